package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the login call: either user credentials or a sign-in provider's token, with the
 * policies the user accepted.
 */
public class Login {

    public enum GrantType {
        @SerializedName("credentials") CREDENTIALS,
        @SerializedName("provider") PROVIDER
    }

    // A sign-in provider; its name in lower case is the provider of a token request.
    public enum Provider {
        GOOGLE,
        FACEBOOK,
        LINKEDIN
    }

    private final GrantType grantType;
    private final String username;
    private final String password;
    private final String accessToken;
    private final String authToken;
    private final List<Policy> policies;

    public Login(GrantType grantType, String username, String password, String accessToken, String authToken, List<Policy> policies) {
        this.grantType = grantType;
        this.username = username;
        this.password = password;
        this.accessToken = accessToken;
        this.authToken = authToken;
        this.policies = policies;
    }
}
