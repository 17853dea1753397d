/*
 * OAuth token request body pairing a name with a token, both fixed at construction.
 */
package com.mivetor.app.models.api;

public class OauthTokenRequest {
    private final String name;
    private final String token;

    public OauthTokenRequest(String name, String token) {
        this.name = name;
        this.token = token;
    }
}
