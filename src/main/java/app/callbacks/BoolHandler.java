package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BoolHandler implements ListenerSet.Event {
    public final int kind;

    public BoolHandler(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Both branches throw NullPointerException for null and ClassCastException for a
        // non-AnalyticsListener argument.
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
