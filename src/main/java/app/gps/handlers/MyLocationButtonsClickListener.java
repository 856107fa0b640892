/*
 * Holds a MyLocationGpsActivity and an action code and forwards each click, with that activity and
 * the view, to one of four static handlers on the activity class.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity;

/**
 * Forwards a click to the {@link MyLocationGpsActivity} handler selected by {@code action}.
 */
public final class MyLocationButtonsClickListener implements View.OnClickListener {
    public final MyLocationGpsActivity activity;
    public final int action;

    public MyLocationButtonsClickListener(MyLocationGpsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyLocationGpsActivity.onPremiumClick(activity, view);
                break;
            case 1:
                MyLocationGpsActivity.onCurrentLocationClick(activity, view);
                break;
            case 2:
                MyLocationGpsActivity.onStreetStyleClick(activity, view);
                break;
            // Action 3 and every value outside 0 to 2 call onZoomOutClick, so an unknown code
            // still triggers a handler.
            default:
                MyLocationGpsActivity.onZoomOutClick(activity, view);
                break;
        }
    }
}
