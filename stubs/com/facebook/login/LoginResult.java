// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): sign-in with Facebook is
// not available on this build, so no token is ever issued and a sign-in attempt reports an error.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
