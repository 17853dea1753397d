package push;

import java.io.IOException;

import app.sdk.api.Request2;

import flags.FeatureFlags;

/**
 * Records whether the token post succeeded in the sent flag.
 */
public final class TokenCallback implements Request2.RequestCallback {
    @Override // app.sdk.api.Request2.RequestCallback
    public final void onCancel() {
    }

    @Override // app.sdk.api.Request2.RequestCallback
    public final void onFailure(Object obj) {
        // Clearing the flag lets the next start retry.
        FeatureFlags.setPushNotificationTokenSent(false);
    }

    @Override // app.sdk.api.Request2.RequestCallback
    public final void onIoError(IOException iOException) {
    }

    @Override // app.sdk.api.Request2.RequestCallback
    public final void onSuccess(Object obj) {
        // Assumes the success payload is a Boolean.
        FeatureFlags.setPushNotificationTokenSent(((Boolean) obj).booleanValue());
    }
}
