/*
 * Holds the device lock state and pushes changes to web-backed sessions. updateLockState counts
 * the device as locked when either flag is set. Only when that combined value differs from the
 * stored one does it send "locked" or "unlocked" through WebBridge's setDeviceLockState, to each
 * registered session whose publisher's b.get() is non-null. It stores neither flag itself.
 */
package app.adtracking;

import android.annotation.SuppressLint;
import android.content.Context;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

import app.adsession.AdSessionEntry;

final public class ScreenLockTracker {

    public boolean wasLocked = false;
    public WeakReference<Context> contextRef;
    @SuppressLint({"StaticFieldLeak"})
    public static ScreenLockTracker instance = new ScreenLockTracker();
    public boolean locked = false;

    public final void updateLockState(boolean bIsLocked, boolean bWasLocked) {
        // For example, stored wasLocked false and locked true, with new flags (false, false),
        // compares false against true, so each eligible registered session is told "unlocked".
        if((bWasLocked || bIsLocked) != (this.wasLocked || this.locked)) {
            Iterator iteratorWindowView = Collections.unmodifiableCollection(SessionRegistry.instance.registeredSessions).iterator();

            while(iteratorWindowView.hasNext()) {
                Object session = iteratorWindowView.next();
                AdSessionStatePublisher sessionstatepublisher = ((AdSessionEntry)session).statePublisher;
                String state;

                if (bWasLocked || bIsLocked) {
                    state = "locked";
                } else {
                    state = "unlocked";
                }

                boolean encode = sessionstatepublisher.b.get() != null;
                if (encode) {
                    WebBridge.instance.callMethod(sessionstatepublisher.i(), "setDeviceLockState", state);
                }
            }

        }
    }
}
