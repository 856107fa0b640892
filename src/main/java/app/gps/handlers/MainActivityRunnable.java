/*
 * When run, calls one of five static MainActivity methods with the stored activity, chosen by
 * action. It takes no input, returns nothing, and runs on whatever thread executes it.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.MainActivity;

/**
 * Runs the {@link MainActivity} task selected by {@code action}.
 */
public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MainActivity.releaseStreetViewClickLock(activity);
                break;
            case 1:
                MainActivity.releaseOnClickItemLock18(activity);
                break;
            case 2:
                MainActivity.releaseOnClickItemLock22(activity);
                break;
            case 3:
                MainActivity.releaseOnClickItemLock26(activity);
                break;
            // Any action other than 0 to 3, e.g. 4 or -1, runs releaseNavigateClickLock.
            default:
                MainActivity.releaseNavigateClickLock(activity);
                break;
        }
    }
}
