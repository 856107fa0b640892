/*
 * Routes a click, with the stored SatelliteTrackerActivity and the clicked view, to one of two
 * static handlers on that activity, chosen by the construction-time selector.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;

public final class SatelliteTrackerSecondaryClickListener implements View.OnClickListener {
    // Picks which SatelliteTrackerActivity handler a click is forwarded to.
    public final int selector;
    public final SatelliteTrackerActivity activity;

    public SatelliteTrackerSecondaryClickListener(SatelliteTrackerActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                SatelliteTrackerActivity.onStreetViewClick(this.activity, view);
                break;
            }
            // Every value except 0 reaches onNameCardClick.
            default: {
                SatelliteTrackerActivity.onNameCardClick(this.activity, view);
            }
        }
    }
}
