package app.callbacks;

import events.Observer;

public final class TwoModeHandler implements Observer.ObserverCallback {
    public final int kind;

    /**
     * The overload picked, not the argument values, fixes kind, and this one gives 0.
     */
    public TwoModeHandler(Session.Callback callback, int mode, long relativeDistance) {
        this.kind = 0;
    }

    /**
     * Gives kind 1. Two int arguments match both overloads ambiguously, so cast one to long.
     */
    public TwoModeHandler(Session.Callback callback, long absoluteDistance, int direction) {
        this.kind = 1;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: { ((Session) obj).getClass(); break; }
            default: { ((Session) obj).getClass(); break; }
        }
    }
}
