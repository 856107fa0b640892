// Stand-in for the Firebase Realtime Database (firebase-database 20.x, not served): ValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
