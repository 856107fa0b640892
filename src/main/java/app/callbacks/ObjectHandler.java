/*
 * An observer callback that keeps only kind; the Session.Callback and Timer passed in are
 * discarded, so notification depends on nothing but its argument's type.
 */
package app.callbacks;

import events.Observer;
import timing.Timer;

public final class ObjectHandler implements Observer.ObserverCallback {
    public final int kind;

    public ObjectHandler(int kind, Session.Callback callback, Timer timer) {
        this.kind = kind;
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
