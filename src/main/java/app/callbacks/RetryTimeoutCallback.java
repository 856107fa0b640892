/*
 * Holds nothing beyond the object itself: the event time, kind, length and start given at
 * construction are dropped, so every instance reacts the same to any listener.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class RetryTimeoutCallback implements ListenerSet.Event {
    public RetryTimeoutCallback(AnalyticsListener.EventTime eventTime, int kind, long length, long start) {}

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
