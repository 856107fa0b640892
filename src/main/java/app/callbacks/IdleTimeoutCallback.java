package app.callbacks;

import events.Observer;

public final class IdleTimeoutCallback implements Observer.ObserverCallback {
    /**
     * Instances keep no state, so invoke behaves the same for any arguments.
     */
    public IdleTimeoutCallback(Session.Callback callback, int kind, long length, long start) {}

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        ((Session) obj).getClass();
    }
}
