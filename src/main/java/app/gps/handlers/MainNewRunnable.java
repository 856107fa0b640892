/*
 * Wraps one of three MainNewActivity static tasks as a Runnable for later execution. The
 * construction-time selector picks which task runs against the stored activity.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.MainNewActivity;

public final class MainNewRunnable implements Runnable {
    // Picks which MainNewActivity task is run.
    public final int selector;
    public final MainNewActivity activity;

    public MainNewRunnable(MainNewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                MainNewActivity.forwardEarthMapRelease(this.activity);
                break;
            }
            case 1: {
                MainNewActivity.forwardSatelliteNavRelease(this.activity);
                break;
            }
            // Selector 2 and every value outside 0 and 1 run forwardClickItemRelease14.
            default: {
                MainNewActivity.forwardClickItemRelease14(this.activity);
            }
        }
    }
}
