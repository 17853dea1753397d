// Stand-in for the Facebook Android SDK's AuthenticationToken (a sign-in service, which this build stands in for rather than rebuilds):
// the OpenID token string a Facebook sign-in may return next to its AccessToken. Nothing in this
// build issues one; auth.LoginResult carries it.
package com.facebook;

public final class AuthenticationToken {
    private final String token;

    public AuthenticationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
