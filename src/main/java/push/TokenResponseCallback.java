package push;

import com.instabug.library.networkv2.RequestResponse;

import app.sdk.api.Request2;

/**
 * Turns the push token post's response into the token callback's answer: sent when the backend
 * answered with a 2xx status.
 */
public final class TokenResponseCallback implements Request2.RequestCallback {
    public final TokenCallback callback;

    public TokenResponseCallback(TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceeded(Object response) {
        int code = response instanceof RequestResponse ? ((RequestResponse) response).getResponseCode() : 0;
        this.callback.onSucceeded(code >= 200 && code < 300);
    }

    @Override
    public void onFailed(Object error) {
        this.callback.onFailed(error);
    }
}
