// Stand-in for the Firebase Realtime Database (firebase-database 20.x, not served): DatabaseReference,
// a path into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] segments;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.segments = parts.toArray(new String[0]);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, String.join("/", segments) + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        database.write(segments, value);
        return Tasks.forResult(null);
    }

    /** Delivers the current value once, later, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(database.read(segments));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
