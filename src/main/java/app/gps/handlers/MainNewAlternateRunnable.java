/*
 * Wraps one of three MainNewActivity static tasks as a Runnable so it can be posted or run later.
 * The selector fixed at construction picks the task, and the stored activity is its only argument.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.MainNewActivity;

public final class MainNewAlternateRunnable implements Runnable {
    // Picks which MainNewActivity task is run.
    public final int selector;
    public final MainNewActivity activity;

    public MainNewAlternateRunnable(MainNewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                MainNewActivity.forwardStreetViewRelease(this.activity);
                break;
            }
            case 1: {
                MainNewActivity.forwardClickItemRelease15(this.activity);
                break;
            }
            // Selector 2 and any other value besides 0 and 1 run forwardCameraRelease.
            default: {
                MainNewActivity.forwardCameraRelease(this.activity);
            }
        }
    }
}
