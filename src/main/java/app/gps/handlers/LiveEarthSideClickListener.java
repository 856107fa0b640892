/*
 * Keeps a LiveEarthGPSActivity and an action code, and sends each click with that activity to one
 * of three static handlers on the same class.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.LiveEarthGPSActivity;

/**
 * Forwards a click to the {@link LiveEarthGPSActivity} handler selected by {@code action}.
 */
public final class LiveEarthSideClickListener implements View.OnClickListener {
    public final LiveEarthGPSActivity activity;
    public final int action;

    public LiveEarthSideClickListener(LiveEarthGPSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LiveEarthGPSActivity.onGeoNameSearchClick(activity, view);
                break;
            case 1:
                LiveEarthGPSActivity.onStyleCardToggleClick(activity, view);
                break;
            // Action 2 and every other value outside 0 and 1 reach onTwoThreeDClick.
            default:
                LiveEarthGPSActivity.onTwoThreeDClick(activity, view);
                break;
        }
    }
}
