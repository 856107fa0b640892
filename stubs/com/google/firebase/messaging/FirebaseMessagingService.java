// Stand-in for Firebase Cloud Messaging (firebase-messaging 23.x, not served): FirebaseMessagingService.
// Nothing delivers messages here, so onMessageReceived is only ever called by the app's own code or tests.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
