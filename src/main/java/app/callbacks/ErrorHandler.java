package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ErrorHandler implements ListenerSet.Event {
    public final int kind;

    public ErrorHandler(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.kind = kind;
    }

    // Every kind only casts and null-checks the listener.
    @Override
    public final void invoke(Object obj) {
        // Any kind other than 0 falls to default, and a non-AnalyticsListener argument throws
        // ClassCastException in either branch.
        switch (kind) {
            case 0: { ((AnalyticsListener) obj).getClass(); break; }
            default: { ((AnalyticsListener) obj).getClass(); break; }
        }
    }
}
