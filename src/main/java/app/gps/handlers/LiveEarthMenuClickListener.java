/*
 * Forwards clicks to one of two static LiveEarthGPSActivity handlers, passing the stored activity
 * and the clicked view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.LiveEarthGPSActivity;

/**
 * Forwards a click to the {@link LiveEarthGPSActivity} handler selected by {@code action}.
 */
public final class LiveEarthMenuClickListener implements View.OnClickListener {
    public final LiveEarthGPSActivity activity;
    public final int action;

    public LiveEarthMenuClickListener(LiveEarthGPSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LiveEarthGPSActivity.onGeoNameRequestClick(activity, view);
                break;
            // Not only 1: every value other than 0 goes to onDarkStyleClick, so this listener
            // never ignores a click.
            default:
                LiveEarthGPSActivity.onDarkStyleClick(activity, view);
                break;
        }
    }
}
