/*
 * Routes a click, with the stored MainActivity and clicked view, to one of two static MainActivity
 * handlers chosen at construction.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MainActivity;

public final class MainTertiaryClickListener implements View.OnClickListener {
    // Picks which MainActivity handler a click is forwarded to.
    public final int selector;
    public final MainActivity activity;

    public MainTertiaryClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MainActivity.onPremiumClick(this.activity, view);
                break;
            }
            // Any selector other than 0 goes to onCameraClick.
            default: {
                MainActivity.onCameraClick(this.activity, view);
            }
        }
    }
}
