/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and while
 * enabled reports each change first to the overridable onForegroundChanged hook, then to an
 * optional Listener. A start always marks the app foreground. A stop re-checks the process
 * importance and falls back to hasFocusedView, so stopping one activity while the app stays
 * visible reports nothing. The foreground flag is updated even while disabled, so turning enabled
 * on later reports only later changes.
 */
package app.adtracking;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public boolean enabled;
    public boolean foreground;
    public Listener listener;

    /**
     * Reads this process's memory state from the platform. Only IMPORTANCE_FOREGROUND counts
     * directly; any other importance defers to hasFocusedView, which returns false unless a
     * subclass overrides it.
     */
    public final boolean checkForeground() {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND? true :this.hasFocusedView();
    }

    public void onForegroundChanged(boolean bInForeground) {

    }

    public boolean hasFocusedView() {
        return false;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only a background-to-foreground transition acts here, so repeated starts while already
        // in the foreground do nothing.
        if(!this.foreground) {
            this.foreground = true;

            if(this.enabled) {
                this.onForegroundChanged(true);
                if(this.listener != null) {
                    this.listener.onStateChanged(true);
                }

            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean bForeground = this.checkForeground();
        if(this.foreground != bForeground) {
            this.foreground = bForeground;

            if(this.enabled) {
                this.onForegroundChanged(bForeground);
                if(this.listener != null) {
                    this.listener.onStateChanged(bForeground);
                }

            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public interface Listener {
        void onStateChanged(boolean inForeground);
    }
}
