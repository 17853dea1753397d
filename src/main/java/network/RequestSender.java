/*
 * Posts a push token as the "push_token" parameter to /push_token through one shared
 * NetworkManager; the caller's step runs only for a 2xx answer, and a failure is just logged.
 */
package network;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.support.InstabugLogger;

/**
 * Sends the app's push notification token to the SDK backend (POST /push_token); the given step
 * runs once the backend took it (a 2xx answer).
 */
public final class RequestSender {
    private static final NetworkManager networkManager = new NetworkManager();

    public static void send(String token, Runnable onSent) {
        Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.endpoint = "/push_token";
        builder.method = "POST";
        builder.addParameter(new KeyValuePair<>("push_token", token));
        networkManager.doRequest("CORE", 1, builder.build(), new Request2.RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                // A response that is not a RequestResponse counts as code 0 and is skipped; for
                // example 201 runs onSent, while 304 does not.
                int code = response instanceof RequestResponse ? ((RequestResponse) response).getResponseCode() : 0;
                if (code >= 200 && code < 300) {
                    onSent.run();
                }
            }

            @Override
            public void onFailed(Object error) {
                // onSent is not run here, so the caller learns of a failure only through the log.
                InstabugLogger.logError("IBG-Core", "sending the push notification token failed: " + error);
            }
        });
    }
}
