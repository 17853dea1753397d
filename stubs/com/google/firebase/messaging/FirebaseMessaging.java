// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (see FirebaseMessagingService here): the
// token comes from Google's messaging service through Play services, which this build does not
// carry, so the token request never succeeds, as on a device without them. (The task comes from the
// real play-services-tasks; failing it would need play-services-basement, which this build lacks.)
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return new TaskCompletionSource<String>().getTask();
    }
}
