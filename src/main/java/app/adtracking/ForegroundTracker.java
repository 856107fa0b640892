/*
 * Listens for foreground changes and, on each background-to-foreground transition, records the
 * current time as lastActive. If notifySessions is set, it then passes that time to the state
 * publisher of every session that SessionRegistry.getSessions returns.
 */
package app.adtracking;

import app.adsession.AdSessionEntry;
import app.timing.Timer;

import java.util.Date;

public final class ForegroundTracker implements ActivityLifecycleTracker.Listener {



    public static ForegroundTracker instance = new ForegroundTracker(new ActivityLifecycleTracker());

    public ActivityLifecycleTracker lifecycle;
    public boolean inForeground;
    public boolean notifySessions;
    public Date lastActive;
    public Timer counter;

    public ForegroundTracker(ActivityLifecycleTracker lifecycle) {
        this.counter = new Timer(3);
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(boolean bInForeground) {
        if(!(this.inForeground) && bInForeground) {

            Date activeTime;
            // Both branches build the current time, so the Timer mode does not change the result.
            switch (this.counter.mode) {
                case 3:
                    activeTime = new Date();
                    break;
                default:
                    activeTime = new Date();
            }

            // Only a strictly later time replaces lastActive, so if the clock reads earlier the
            // old value stays and no session is notified.
            if(this.lastActive == null || activeTime.after(lastActive)) {
                this.lastActive = activeTime;

                if(this.notifySessions) {
                    // Each session receives its own clone, so no session can change the stored
                    // Date.
                    for (AdSessionEntry session : (SessionRegistry.instance).getSessions())
                        (session.statePublisher).c( this.lastActive != null ? (Date)this.lastActive.clone() : null);

                }
            }

        }
        // Set on every call, so a background report re-arms the check for the next transition to
        // the foreground.
        this.inForeground = bInForeground;
    }
}
