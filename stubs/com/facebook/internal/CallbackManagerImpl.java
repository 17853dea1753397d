// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): sign-in with Facebook is
// not available on this build, so no token is ever issued and a sign-in attempt reports an error.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    // No Facebook activity is ever started, so no result belongs to this manager.
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
