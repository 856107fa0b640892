package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class PairHandler implements ListenerSet.Event {
    public final int kind;

    public PairHandler(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Only kind selects a branch. loadEventInfo and mediaLoadData are not consulted, and every
        // branch treats obj the same.
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
