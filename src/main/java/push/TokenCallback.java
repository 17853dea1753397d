/*
 * Turns the push-token request outcome into the stored sent flag: failure clears it, success
 * stores the returned Boolean, and disconnects or connection errors leave it unchanged.
 */
package push;

import java.io.IOException;

import app.sdk.api.Request2;

import features.FeatureFlags;

public final class TokenCallback implements Request2.RequestCallback {
    @Override // app.sdk.api.Request2.RequestCallback
    public final void onDisconnected() {
    }

    @Override // app.sdk.api.Request2.RequestCallback
    public final void onFailed(Object obj) {
        FeatureFlags.setPushNotificationTokenSent(false);
    }

    @Override // app.sdk.api.Request2.RequestCallback
    public final void onConnectionError(IOException iOException) {
    }

    @Override // app.sdk.api.Request2.RequestCallback
    public final void onSucceeded(Object obj) {
        // A null result throws NullPointerException, and a non-Boolean throws ClassCastException.
        FeatureFlags.setPushNotificationTokenSent(((Boolean) obj).booleanValue());
    }
}
