/*
 * Forwards a click to one of two MainNewActivity static handlers along with the stored activity
 * and clicked view. The selector fixed at construction chooses between them.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MainNewActivity;

public final class MainNewTertiaryClickListener implements View.OnClickListener {
    // Picks which MainNewActivity handler a click is forwarded to.
    public final int selector;
    public final MainNewActivity activity;

    public MainNewTertiaryClickListener(MainNewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MainNewActivity.forwardSatelliteTrackerClick(this.activity, view);
                break;
            }
            // Every selector except 0 falls through to forwardCameraClick.
            default: {
                MainNewActivity.forwardCameraClick(this.activity, view);
            }
        }
    }
}
