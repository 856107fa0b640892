/*
 * Wraps one of two MainNewActivity static tasks as a Runnable, chosen by the selector given at
 * construction and run with the stored activity.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.MainNewActivity;

public final class MainNewLoadRunnable implements Runnable {
    // Picks which MainNewActivity task is run.
    public final int selector;
    public final MainNewActivity activity;

    public MainNewLoadRunnable(MainNewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                MainNewActivity.forwardClickItemRelease13(this.activity);
                break;
            }
            // Any selector other than 0 runs forwardClickItemRelease17.
            default: {
                MainNewActivity.forwardClickItemRelease17(this.activity);
            }
        }
    }
}
