package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

/**
 * Can be built by deserialization with the no-argument constructor, or locally from an expiry and
 * a token.
 */
public class LoginSession {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_at")
    private Long expiresAt; // this is expressed in epoch seconds
    @SerializedName("userId")
    private String userId;

    public LoginSession() { }

    /**
     * expiryDateS must be in epoch seconds, not milliseconds.
     */
    public LoginSession(Long expiryDateS, String accessToken) {
        this.accessToken = accessToken;
        this.expiresAt = expiryDateS;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * expiresAt is expressed in epoch seconds, so must be multiplied by 1000
     * to be compared to System.currentTimeMillis(), which is the device's current date and time expressed
     * in milliseconds since the start of the epoch
     * @return true if current device time is greater than access token expiry
     */
    public boolean isExpired() {
        // Unboxes expiresAt, so this throws NullPointerException when it was never set.
        long currentDeviceTimeMs = System.currentTimeMillis();
        // For example, expiresAt 1000 gives 1,000,000 ms; the long multiplication does not
        // overflow for real timestamps.
        return currentDeviceTimeMs > expiresAt * 1000;
    }

    /**
     * @return true if current device time is 48 hours greater than access token expiry
     */
    public final boolean isBeyondRefreshWindow() {
        // 172800000 ms is 48 h × 3600 s × 1000 ms.
        long currentDeviceTimeMs = System.currentTimeMillis();
        // Like isExpired, this needs a non-null expiresAt.
        return currentDeviceTimeMs > (expiresAt * 1000) + 172800000L;
    }
}
