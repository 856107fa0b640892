/*
 * Forwards a click to one of two MainNewActivity static handlers, passing along the stored
 * activity and the clicked view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MainNewActivity;

public final class MainNewClickListener implements View.OnClickListener {
    // Picks which MainNewActivity handler a click is forwarded to.
    public final int selector;
    public final MainNewActivity activity;

    public MainNewClickListener(MainNewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MainNewActivity.forwardDrawerClick(this.activity, view);
                break;
            }
            // Only selector 0 reaches forwardDrawerClick; every other value, negatives included,
            // goes to forwardStreetViewClick.
            default: {
                MainNewActivity.forwardStreetViewClick(this.activity, view);
            }
        }
    }
}
