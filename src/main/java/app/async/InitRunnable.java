/*
 * Defers initialization of a PreferenceManagerGps to whatever thread runs this Runnable, picking
 * the async or sync helper by action code.
 */
package app.async;

public final class InitRunnable implements Runnable {

    public final PreferenceManagerGps preferenceManager;
    // Selects which task run() dispatches to.
    public final int action;

    public InitRunnable(PreferenceManagerGps preferenceManagerGps, int i) {
        this.action = i;
        this.preferenceManager = preferenceManagerGps;
    }

    @Override
    public final void run() {
        // Action 0 runs initAsync; any other value runs initSync, both on the stored manager.
        switch (this.action) {
            case 0:
                PreferenceManagerGpsHelper.initAsync(this.preferenceManager);
                return;
            default:
                PreferenceManagerGpsHelper.initSync(this.preferenceManager);
                return;
        }
    }
}
