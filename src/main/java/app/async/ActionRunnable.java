/*
 * Wraps one of two static calls in a Runnable so it can be handed to a thread or executor, with
 * the action code choosing which.
 */
package app.async;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ActionRunnable implements Runnable {

    // Selects which task run() dispatches to.
    public final int action;

    public ActionRunnable(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        // Action 0 calls AnalyticsClient.a(); every other value, negatives included, calls
        // VungleThreadPoolExecutor.b().
        switch (this.action) {
            case 0:
                AnalyticsClient.a();
                return;
            default:
                VungleThreadPoolExecutor.b();
                return;
        }
    }
}
