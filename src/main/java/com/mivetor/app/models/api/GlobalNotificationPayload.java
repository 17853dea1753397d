/*
 * Request body holding a map from string keys to boolean flags, stored as passed in.
 */
package com.mivetor.app.models.api;

import java.util.HashMap;
import java.util.Map;

public class GlobalNotificationPayload {
    private final Map<String, Boolean> global;

    public GlobalNotificationPayload(HashMap<String, Boolean> global) {
        this.global = global;
    }
}
