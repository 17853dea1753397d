// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): sign-in with Facebook is
// not available on this build, so no token is ever issued and a sign-in attempt reports an error.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
