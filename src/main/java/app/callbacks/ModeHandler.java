/*
 * Copies its mode argument straight into kind and discards the event time; invoke switches on that
 * kind across three branches that all treat the listener alike.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ModeHandler implements ListenerSet.Event {
    public final int kind;

    public ModeHandler(AnalyticsListener.EventTime eventTime, int mode) {
        // A mode of 2 or more, or a negative mode, selects the default branch.
        this.kind = mode;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            case 1: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
