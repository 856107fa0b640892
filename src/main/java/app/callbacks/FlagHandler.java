package app.callbacks;

import events.Observer;

public final class FlagHandler implements Observer.ObserverCallback {
    public final int kind;

    public FlagHandler(Session.Callback callback, boolean flag, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Negative or large kind values are accepted and take the default branch.
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
