/*
 * Keeps no state: the event time, kind, length and start passed in are discarded, so all instances
 * dispatch identically to any listener.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IdleTimeoutCallback implements ListenerSet.Event {
    public IdleTimeoutCallback(AnalyticsListener.EventTime eventTime, int kind, long length, long start) {}

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
