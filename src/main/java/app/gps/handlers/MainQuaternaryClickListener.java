/*
 * Routes a click, with the stored MainActivity and the clicked view, to one of two static
 * MainActivity handlers chosen by the selector.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MainActivity;

public final class MainQuaternaryClickListener implements View.OnClickListener {
    // Picks which MainActivity handler a click is forwarded to.
    public final int selector;
    public final MainActivity activity;

    public MainQuaternaryClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MainActivity.onNavigateClick(this.activity, view);
                break;
            }
            // Any value other than 0 goes to onTrafficLightsClick.
            default: {
                MainActivity.onTrafficLightsClick(this.activity, view);
            }
        }
    }
}
