// Stand-in for Firebase core (com.google.firebase:firebase-common, used with products not served here):
// FirebaseApp.initializeApp. There is no project to connect to; the app object only marks the call.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {}

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
