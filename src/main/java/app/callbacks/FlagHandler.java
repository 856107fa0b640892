/*
 * Wraps an analytics event for ListenerSet but keeps only kind; the event time and flag are
 * discarded, so dispatch depends on the listener alone.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FlagHandler implements ListenerSet.Event {
    public final int kind;

    public FlagHandler(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Kind 1, or any other nonzero value, takes the default branch.
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
