/*
 * Sits between the network layer and another callback. It parses a successful response's body text
 * into a JSONObject and forwards failures and connection errors unchanged.
 */
package surveynetwork;

import app.sdk.api.Request2;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the body of the IP resolving response into the JSON object its handler reads.
 */
public final class CountryRequestCallback implements Request2.RequestCallback {
    public final Request2.RequestCallback handler;

    public CountryRequestCallback(Request2.RequestCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onSucceeded(Object response) throws JSONException {
        Object body = ((RequestResponse) response).getResponseBody();
        // A null body reaches the handler as null. A body that is not JSON throws JSONException
        // out of onSucceeded before the handler is called.
        handler.onSucceeded(body != null ? new JSONObject(body.toString()) : null);
    }

    @Override
    public void onFailed(Object error) {
        handler.onFailed(error);
    }

    @Override
    public void onConnectionError(IOException error) {
        handler.onConnectionError(error);
    }
}
