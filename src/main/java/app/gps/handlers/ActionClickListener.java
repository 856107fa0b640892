/*
 * Turns a single int into a click target: onClick calls one of three static handlers, each on a
 * different activity class, and passes only the clicked view, so no activity instance is held.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity;
import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;

/**
 * Forwards a click to the static handler selected by {@code action}.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyLocationGpsActivity.onPlaceholderClick(view);
                break;
            case 1:
                PlanToNavigateActivity.onIgnoreTapClick(view);
                break;
            // Every value other than 0 and 1, negatives included, reaches this handler, so an
            // unexpected action code never throws here.
            default:
                SatelliteTrackerActivity.onIgnoredTap(view);
                break;
        }
    }
}
