/*
 * Forwards a view click to one of two static activity handlers chosen by the selector. Only the
 * clicked view is passed, since no owner object is kept.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;

public final class MyLocationClickListener implements View.OnClickListener {
    // Picks which activity handler a click is forwarded to.
    public final int selector;

    public MyLocationClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MyLocationGpsActivity.onTopBarClick(view);
                break;
            }
            // Every selector except 0 reaches SatelliteTrackerActivity.onIgnoredClick.
            default: {
                SatelliteTrackerActivity.onIgnoredClick(view);
            }
        }
    }
}
