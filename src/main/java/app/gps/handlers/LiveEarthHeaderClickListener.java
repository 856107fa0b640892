/*
 * Pairs a LiveEarthGPSActivity with a fixed action code and, on each click, passes both the
 * activity and the view to one of three static handlers.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.LiveEarthGPSActivity;

/**
 * Forwards a click to the {@link LiveEarthGPSActivity} handler selected by {@code action}.
 */
public final class LiveEarthHeaderClickListener implements View.OnClickListener {
    public final LiveEarthGPSActivity activity;
    public final int action;

    public LiveEarthHeaderClickListener(LiveEarthGPSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LiveEarthGPSActivity.onBackClick(activity, view);
                break;
            case 1:
                LiveEarthGPSActivity.onClearTextClick(activity, view);
                break;
            // Any action except 0 and 1, negatives included, ends in onSatelliteStyleClick.
            default:
                LiveEarthGPSActivity.onSatelliteStyleClick(activity, view);
                break;
        }
    }
}
