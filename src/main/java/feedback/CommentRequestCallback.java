/*
 * Adapts the request callback for adding a comment to a result listener. Failures are logged with
 * a fixed tag, using a fallback message when the throwable has none, and then forwarded. Non-null
 * JSON responses are forwarded as successes.
 */
package feedback;

import logging.SdkLogger;

import app.sdk.api.Request2;

import java.io.IOException;

import org.json.JSONObject;


public final class CommentRequestCallback implements Request2.Callback {
    public final CommentResultListener listener;
    public CommentRequestCallback(CommentResultListener handler) {
        this.listener = handler;
    }
    public void onFailure(Object error) {
        Throwable throwable = (Throwable) error;
        SdkLogger.logErrorWithThrowable("IBG-FR", throwable.getMessage() != null ? throwable.getMessage() : "something went wrong while trying to add new comment", throwable);
        listener.onError(throwable);
    }

    public void onCancel() {
    }

    public void onSuccess(Object response) {
        JSONObject object = (JSONObject) response;
        // A null response leads to no listener call at all.
        if(object != null) {
            listener.onSuccess(object);
        }
    }

    public void onIOError(IOException e) {
    }
}
