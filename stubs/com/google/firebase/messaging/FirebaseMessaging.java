// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (see FirebaseMessagingService here): the
// token comes from Google's messaging service through Play services, which this build does not
// carry, so the token request fails as it does on a device without them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Task.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
