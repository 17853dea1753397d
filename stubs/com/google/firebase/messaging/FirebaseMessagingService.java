// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the real one lives in the
// firebase-messaging AAR, whose Play-services dependencies the build does not carry. It is a plain
// Service; a test or the host hands messages and tokens in through the two callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
