package app.callbacks;

import events.Observer;

public final class RetryTimeoutCallback implements Observer.ObserverCallback {
    /**
     * No field is kept, so length and start never affect invoke.
     */
    public RetryTimeoutCallback(Session.Callback callback, int kind, long length, long start) {}

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        ((Session) obj).getClass();
    }
}
