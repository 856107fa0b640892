/*
 * Defers releasing a PreferenceManagerGps to whatever thread runs this Runnable, picking the async
 * or sync helper by action code.
 */
package app.async;

public final class ReleaseRunnable implements Runnable {

    public final PreferenceManagerGps preferenceManager;
    // Selects which task run() dispatches to.
    public final int action;

    public ReleaseRunnable(PreferenceManagerGps preferenceManagerGps, int i) {
        this.action = i;
        this.preferenceManager = preferenceManagerGps;
    }

    @Override
    public final void run() {
        // Action 0 runs releaseAsync; any other value runs releaseSync, both on the stored
        // manager.
        switch (this.action) {
            case 0:
                PreferenceManagerGpsHelper.releaseAsync(this.preferenceManager);
                return;
            default:
                PreferenceManagerGpsHelper.releaseSync(this.preferenceManager);
                return;
        }
    }
}
