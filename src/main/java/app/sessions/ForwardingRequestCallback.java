/*
 * Passes failure and success results from a request on to a wrapped callback, casting each to its
 * expected type. Connection errors and disconnects are dropped.
 */
package app.sessions;

import com.instabug.library.networkv2.RequestResponse;

import app.sdk.api.Request2;

import java.io.IOException;

import org.json.JSONException;

public final class ForwardingRequestCallback implements Request2.RequestCallback {
    public final Request2.RequestCallback delegate;

    public ForwardingRequestCallback(Request2.RequestCallback callback) {

        this.delegate = callback;
    }

    @Override
    public void onConnectionError(IOException exception) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onFailed(Object error) {
        // An error that is not a Throwable makes this cast throw ClassCastException before the
        // delegate is reached.
        Throwable t = (Throwable) error;
        this.delegate.onFailed(t);
    }

    @Override
    public void onSucceeded(Object result) throws JSONException {
        RequestResponse response = (RequestResponse) result;
        this.delegate.onSucceeded(response);
    }

}
