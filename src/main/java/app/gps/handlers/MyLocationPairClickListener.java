/*
 * Forwards a click, with the stored MyLocationGpsActivity, to one of two static handlers on that
 * class.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity;

/**
 * Forwards a click to the {@link MyLocationGpsActivity} handler selected by {@code action}.
 */
public final class MyLocationPairClickListener implements View.OnClickListener {
    public final MyLocationGpsActivity activity;
    public final int action;

    public MyLocationPairClickListener(MyLocationGpsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyLocationGpsActivity.onStyleCardToggleClick(activity, view);
                break;
            // Every value but 0 goes to onCopyClick, so this listener has no code that does
            // nothing.
            default:
                MyLocationGpsActivity.onCopyClick(activity, view);
                break;
        }
    }
}
