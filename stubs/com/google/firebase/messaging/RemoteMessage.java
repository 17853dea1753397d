// Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessagingService here): a push
// message carries its key/value data.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}
