/*
 * Token response body that exposes only the token string; the expiry and id fields have no
 * getters.
 */
package com.mivetor.app.models.api;

public class AuthTokenResponseBody {
    private int expiresAt;
    private int expiresIn;
    private String token;
    private String tokenId;
    private String tokenType;

    public final String getToken() {
        return token;
    }
}
