/*
 * Holds one lazily created shared controller that reacts to foreground changes. It starts the
 * TaskScheduler when the app comes forward. When the app goes back, it removes the scheduled task
 * from the scheduler's handler and clears that handler.
 */
package app.adtracking;

import app.ads.AdProvider;
import app.ads.AdProviderListener;
import app.scheduling.TaskScheduler;
import app.timing.Timer;

final public class AdSessionController implements ActivityLifecycleTracker.Listener, AdProviderListener {


    public float level = 0f ;
    public final Timer limiter;
    public final a1.d_2 helper;
    public AdProvider adProvider;
    public SessionRegistry sessionRegistry;



    public AdSessionController(Timer limiter, a1.d_2 helper) {
        this.limiter = limiter;
        this.helper = helper;
    }

    public static AdSessionController instance;

    @Override
    public final void onStateChanged(boolean bInForeground) {
        if(bInForeground) {
            TaskScheduler.start();
        } else {
            // Clearing the handler after removing the task makes a second background report skip
            // this block.
            if((TaskScheduler.handler) != null) {
                (TaskScheduler.handler).removeCallbacks(TaskScheduler.task);
                TaskScheduler.handler = null;
            }
        }

    }

    public static AdSessionController getInstance() {
        // The first call builds the instance with a Timer created with 2 and a new helper, and
        // later calls return that same object.
        if (instance == null) {
            a1.d_2 helper = new a1.d_2();
            Timer limiter = new Timer(2);
            instance = new AdSessionController(limiter, helper);
        }
        return instance;
    }

}
