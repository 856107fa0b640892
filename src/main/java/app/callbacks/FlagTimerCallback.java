package app.callbacks;

import events.Observer;

public final class FlagTimerCallback implements Observer.ObserverCallback {
    /**
     * No state is kept, so flag and interval leave invoke unchanged.
     */
    public FlagTimerCallback(Session.Callback callback, boolean flag, int interval) {}

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        ((Session) obj).getClass();
    }
}
