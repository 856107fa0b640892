/*
 * A ListenerSet event whose kind is the constructor's last int; the index and event time are
 * ignored, so dispatch reflects kind alone.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ValueHandler implements ListenerSet.Event {
    public final int kind;

    public ValueHandler(AnalyticsListener.EventTime eventTime, int index, int kind) {
        // index and kind share the int type, so the caller's argument order alone decides which
        // value becomes kind.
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
