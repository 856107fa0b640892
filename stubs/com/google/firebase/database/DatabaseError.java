// Stand-in for the Firebase Realtime Database (firebase-database 20.x, not served): DatabaseError.
// The in-memory database never fails, so nothing makes one here.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
