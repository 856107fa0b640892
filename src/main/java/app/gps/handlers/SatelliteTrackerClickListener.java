/*
 * Routes a click, with the stored SatelliteTrackerActivity and the clicked view, to one of two
 * static handlers on that activity. The selector given at construction decides which one runs.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;

public final class SatelliteTrackerClickListener implements View.OnClickListener {
    // Picks which SatelliteTrackerActivity handler a click is forwarded to.
    public final int selector;
    public final SatelliteTrackerActivity activity;

    public SatelliteTrackerClickListener(SatelliteTrackerActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                SatelliteTrackerActivity.onMoreInfoClick(this.activity, view);
                break;
            }
            // Any selector other than 0, negatives included, reaches onBackButtonClick.
            default: {
                SatelliteTrackerActivity.onBackButtonClick(this.activity, view);
            }
        }
    }
}
