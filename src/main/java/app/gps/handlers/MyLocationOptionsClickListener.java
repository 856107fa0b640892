/*
 * Sends each click to one of three static MyLocationGpsActivity handlers, passing the activity
 * fixed at construction and the clicked view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity;

/**
 * Forwards a click to the {@link MyLocationGpsActivity} handler selected by {@code action}.
 */
public final class MyLocationOptionsClickListener implements View.OnClickListener {
    public final MyLocationGpsActivity activity;
    public final int action;

    public MyLocationOptionsClickListener(MyLocationGpsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyLocationGpsActivity.onToggleViewClick(activity, view);
                break;
            case 1:
                MyLocationGpsActivity.onSatelliteStyleClick(activity, view);
                break;
            // Any action other than 0 and 1 reaches onZoomInClick, including negative values.
            default:
                MyLocationGpsActivity.onZoomInClick(activity, view);
                break;
        }
    }
}
