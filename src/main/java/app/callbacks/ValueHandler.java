package app.callbacks;

import events.Observer;

public final class ValueHandler implements Observer.ObserverCallback {
    public final int kind;

    public ValueHandler(Session.Callback callback, int index, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Kind 0 and the default branch behave alike, so kind changes no outcome.
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
