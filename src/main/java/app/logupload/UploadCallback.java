/*
 * Forwards the result of one log upload request to the uploader's listener. Success reports the
 * request's file part content rather than the server response, and failure passes the error on as
 * a Throwable.
 */
package app.logupload;

import java.io.IOException;

import org.json.JSONException;

import upload.FilePart;

import app.sdk.api.Request2;

public final class UploadCallback implements Request2.RequestCallback {
    public final LogUploader uploader;
    public final Request2 request;

    public UploadCallback(LogUploader uploader, Request2 request) {
        this.uploader = uploader;
        this.request = request;
    }

    /**
     * Passes the uploaded file part's content on to the uploader's callback.
     */
    @Override
    public final void onSucceeded(Object response) throws JSONException {
        FilePart filePart = this.request.filePart;

        if (filePart != null) {

            // The cast assumes the file part content is a String path.
            String path = (String) filePart.content;

            Request2.RequestCallback callback = uploader.listener;
            // Without a listener, the result is dropped.
            if (callback != null) {
                callback.onSucceeded(path);
            }
        }
    }

    /**
     * Passes the error on to the uploader's callback.
     */
    @Override
    public final void onFailed(Object error) {
        Request2.RequestCallback callback = uploader.listener;
        if (callback != null) {
            // Any error that is not a Throwable makes this cast throw ClassCastException.
            callback.onFailed((Throwable) error);
        }
    }

    @Override
    public final void onConnectionError(IOException error) {
        /* no-op */
    }

    @Override
    public final void onDisconnected() {
    }
}
