/*
 * Shared registry with two separate session lists. registeredSessions is read by the lock and
 * foreground broadcasters. sessions is exposed read-only through getSessions as a live view rather
 * than a copy.
 */
package app.adtracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.adsession.AdSessionEntry;

final public class SessionRegistry {

    public static SessionRegistry instance = new SessionRegistry();
    public final ArrayList<AdSessionEntry> registeredSessions = new ArrayList<>();
    public final ArrayList<AdSessionEntry> sessions = new ArrayList<>();

    final public Collection<AdSessionEntry> getSessions() {
        return Collections.unmodifiableCollection(this.sessions);
    }
}
