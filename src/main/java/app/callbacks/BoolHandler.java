package app.callbacks;

import events.Observer;

public final class BoolHandler implements Observer.ObserverCallback {
    public final int kind;

    public BoolHandler(Session.Callback callback, boolean flag, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Both branches throw NullPointerException for null and ClassCastException for a
        // non-Session argument.
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
