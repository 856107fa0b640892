/*
 * A ListenerSet event whose only state is kind; the event time and index are dropped, so dispatch
 * never depends on which index was reported.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexHandler implements ListenerSet.Event {
    public final int kind;

    public IndexHandler(AnalyticsListener.EventTime eventTime, int index, int kind) {
        // kind is stored unchecked, so negative values also reach the default branch.
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
