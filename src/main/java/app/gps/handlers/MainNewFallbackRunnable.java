/*
 * Wraps one of two MainNewActivity static tasks as a Runnable. The selector set at construction
 * picks the task, and the stored activity is the task's sole argument.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.MainNewActivity;

public final class MainNewFallbackRunnable implements Runnable {
    // Picks which MainNewActivity task is run.
    public final int selector;
    public final MainNewActivity activity;

    public MainNewFallbackRunnable(MainNewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                MainNewActivity.forwardClickItemRelease12(this.activity);
                break;
            }
            // Every selector except 0 runs forwardClickItemRelease16.
            default: {
                MainNewActivity.forwardClickItemRelease16(this.activity);
            }
        }
    }
}
