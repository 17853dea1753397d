// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): sign-in with Facebook is
// not available on this build, so no token is ever issued and a sign-in attempt reports an error.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final Date expires;

    public AccessToken(String token, Date expires) {
        this.token = token;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
