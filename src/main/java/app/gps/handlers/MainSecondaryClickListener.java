/*
 * Routes a click, with the stored MainActivity and the clicked view, to one of two static
 * MainActivity handlers picked by the selector.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MainActivity;

public final class MainSecondaryClickListener implements View.OnClickListener {
    // Picks which MainActivity handler a click is forwarded to.
    public final int selector;
    public final MainActivity activity;

    public MainSecondaryClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MainActivity.onSatelliteMapClick(this.activity, view);
                break;
            }
            // Every selector except 0 reaches onEarthMapClick.
            default: {
                MainActivity.onEarthMapClick(this.activity, view);
            }
        }
    }
}
