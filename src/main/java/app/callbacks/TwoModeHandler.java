/*
 * Two constructors set kind by which overload runs, not by any argument value: the int-then-long
 * form sets 0 and the long-then-int form sets 1.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TwoModeHandler implements ListenerSet.Event {
    public final int kind;

    public TwoModeHandler(AnalyticsListener.EventTime eventTime, int mode, long relativeDistance) {
        // None of the arguments are kept; only which overload ran is recorded.
        this.kind = 0;
    }

    public TwoModeHandler(AnalyticsListener.EventTime eventTime, long absoluteDistance, int direction) {
        this.kind = 1;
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
