package app.callbacks;

import events.Observer;

public final class ModeHandler implements Observer.ObserverCallback {
    public final int kind;

    public ModeHandler(Session.Callback callback, int mode) {
        // mode becomes kind. 0 and 1 have their own branches, any other value uses default, and
        // all act alike.
        this.kind = mode;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            case 1: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
