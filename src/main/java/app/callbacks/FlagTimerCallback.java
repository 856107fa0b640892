/*
 * Builds a ListenerSet event that keeps none of its constructor arguments, so instances made from
 * different event times, flags or intervals behave identically when dispatched.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FlagTimerCallback implements ListenerSet.Event {
    public FlagTimerCallback(AnalyticsListener.EventTime eventTime, boolean flag, int interval) {}

    // Only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
