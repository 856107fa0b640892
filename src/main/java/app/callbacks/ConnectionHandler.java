package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class ConnectionHandler implements ListenerSet.Event {
    public final int kind;

    public ConnectionHandler(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Kind 0 and every other value behave alike: null throws NullPointerException, and a
        // non-AnalyticsListener throws ClassCastException.
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
