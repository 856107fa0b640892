/*
 * Lets one listener class serve three MainActivity buttons. The stored activity and the clicked
 * view are passed to a static handler, which is picked by the selector given at construction.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    // Picks which MainActivity handler a click is forwarded to.
    public final int selector;
    public final MainActivity activity;

    /**
     * Arguments come as activity then selector, the reverse of the field order above.
     */
    public MainMenuClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                MainActivity.onDrawerClick(this.activity, view);
                break;
            }
            case 1: {
                MainActivity.onStreetViewClick(this.activity, view);
                break;
            }
            // Every value other than 0 and 1 runs onMyLocationClick.
            default: {
                MainActivity.onMyLocationClick(this.activity, view);
            }
        }
    }
}
