/*
 * Push token registration body. The one-argument constructor fixes app and platform, while the
 * empty one leaves all three fields null.
 */
package com.mivetor.app.models.api;

public class RegisterPushToken {
    private String app;
    private String platform;
    private String token;

    public RegisterPushToken(String token) {
        this.app = "app2";
        this.platform = "gcm";
        this.token = token;
    }

    public RegisterPushToken() {
        // empty constructor
    }
}
