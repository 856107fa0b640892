/*
 * Specializes the lifecycle tracker for web-backed ad sessions. Each reported foreground change is
 * sent as "foregrounded" or "backgrounded" through WebBridge's setState, to every registered
 * session whose publisher's b.get() is non-null, with the publisher's a as an extra argument. Its
 * hasFocusedView lets a stop callback still count the app as foreground while any tracked
 * session's view has window focus.
 */
package app.adtracking;

import android.annotation.SuppressLint;
import android.view.View;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Collections;
import java.util.Iterator;

import app.adsession.AdSessionEntry;

final public class WebForegroundMonitor extends ActivityLifecycleTracker {

    @SuppressLint({"StaticFieldLeak"})
    public static WebForegroundMonitor instance = new WebForegroundMonitor();

    @Override
    final public void onForegroundChanged(boolean bInForeground) {
        for(AdSessionEntry session: Collections.unmodifiableCollection(SessionRegistry.instance.registeredSessions)) {
            AdSessionStatePublisher sessionstatepublisher = session.statePublisher;
            boolean encode = sessionstatepublisher.b.get() != null;
            if (encode) {
                String state;

                if (bInForeground) {
                    state = "foregrounded";
                } else {
                    state = "backgrounded";
                }

                WebBridge.instance.callMethod(sessionstatepublisher.i(), "setState", state, sessionstatepublisher.a);
            }
        }
    }

    @Override
    final public boolean hasFocusedView() {
        // This scans sessions, not registeredSessions. It skips views that the reference no longer
        // returns and stops at the first focused one.
        Iterator iteratorWindowView = SessionRegistry.instance.getSessions().iterator();

        while(iteratorWindowView.hasNext()) {
            AdSessionEntry session = (AdSessionEntry)iteratorWindowView.next();
            View topLevelView = session.viewRef.get();
            if(topLevelView != null) {
                boolean focused = topLevelView.hasWindowFocus();
                if(focused) {
                    return true;
                }
            }
        }
        return false;
    }

}
