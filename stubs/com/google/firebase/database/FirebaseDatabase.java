// Stand-in for the Firebase Realtime Database (firebase-database 20.x, not served). An in-memory tree:
// it serves what the app wrote during this run, and nothing else (no server, no persistence).
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Stores value at the path's segments (null removes it), making the maps on the way. */
    @SuppressWarnings("unchecked")
    synchronized void write(String[] segments, Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < segments.length - 1; i++) {
            Object child = node.get(segments[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(segments[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) {
            node.remove(segments[segments.length - 1]);
        } else {
            node.put(segments[segments.length - 1], value);
        }
    }

    /** The value at the path's segments, or null where nothing was written. */
    @SuppressWarnings("unchecked")
    synchronized Object read(String[] segments) {
        Object node = root;
        for (String segment : segments) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(segment);
        }
        return node;
    }
}
