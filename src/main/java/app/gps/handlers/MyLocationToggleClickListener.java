/*
 * Keeps a MyLocationGpsActivity and an action code, and on each click calls one of three static
 * handlers with that activity and the view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity;

/**
 * Forwards a click to the {@link MyLocationGpsActivity} handler selected by {@code action}.
 */
public final class MyLocationToggleClickListener implements View.OnClickListener {
    public final MyLocationGpsActivity activity;
    public final int action;

    public MyLocationToggleClickListener(MyLocationGpsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyLocationGpsActivity.onBackClick(activity, view);
                break;
            case 1:
                MyLocationGpsActivity.onNightStyleClick(activity, view);
                break;
            // Any action outside 0 and 1, e.g. 2 or -1, calls onShareClick.
            default:
                MyLocationGpsActivity.onShareClick(activity, view);
                break;
        }
    }
}
