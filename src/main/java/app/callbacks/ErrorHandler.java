package app.callbacks;

import events.Observer;

public final class ErrorHandler implements Observer.ObserverCallback {
    public final int kind;

    public ErrorHandler(Session.Callback callback, Exception error, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Any kind other than 0 falls to default, and a non-Session argument throws
        // ClassCastException in either branch.
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
