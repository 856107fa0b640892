/*
 * Binds one LiveEarthGPSActivity instance and an action code, then forwards each click to one of
 * three static handlers on that class together with the clicked view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.LiveEarthGPSActivity;

/**
 * Forwards a click to the {@link LiveEarthGPSActivity} handler selected by {@code action}.
 */
public final class LiveEarthFooterClickListener implements View.OnClickListener {
    public final LiveEarthGPSActivity activity;
    public final int action;

    public LiveEarthFooterClickListener(LiveEarthGPSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LiveEarthGPSActivity.onCurrentLocationClick(activity, view);
                break;
            case 1:
                LiveEarthGPSActivity.onSearchClick(activity, view);
                break;
            // Catches every action other than 0 and 1, so any unexpected code goes to
            // onStreetStyleClick.
            default:
                LiveEarthGPSActivity.onStreetStyleClick(activity, view);
                break;
        }
    }
}
