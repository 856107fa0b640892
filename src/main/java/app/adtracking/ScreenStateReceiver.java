/*
 * Turns screen-off and screen-on broadcasts into lock updates on the shared ScreenLockTracker,
 * passing the tracker's own wasLocked through unchanged. Any other action returns without touching
 * the tracker.
 */
package app.adtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final public class ScreenStateReceiver extends BroadcastReceiver {



    public final ScreenLockTracker tracker;

    public ScreenStateReceiver() {
        this.tracker = ScreenLockTracker.instance;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // locked is written only after updateLockState runs, because that method compares the new
        // flags against the previously stored state.
        boolean screenOff;
        if(intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            (this.tracker).updateLockState(true, (this.tracker).wasLocked);
            screenOff = true;
        } else {
            if(!intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                return;
            }

            (this.tracker).updateLockState(false, (this.tracker).wasLocked);
            screenOff = false;
        }

        (this.tracker).locked = screenOff;
    }
}
