// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): sign-in with Facebook is
// not available on this build, so no token is ever issued and a sign-in attempt reports an error.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
