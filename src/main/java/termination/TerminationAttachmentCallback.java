/*
 * Wraps an attachment upload request so that its outcome is logged as a crash warning and then
 * forwarded to the wrapped callback. Success reports the attachment itself rather than the server
 * response.
 */
package termination;

import app.sdk.api.Request2;
import app.session.SessionHelpers;

import attachments.Attachment;

import java.io.IOException;

import org.json.JSONException;

public final class TerminationAttachmentCallback implements Request2.RequestCallback {

    public final Request2.RequestCallback callback;
    public final Attachment attachment;

    public TerminationAttachmentCallback(TerminationUploader.AttachmentsCallback callback, Attachment attachment) {
        this.callback = callback;
        this.attachment = attachment;
    }

    /**
     * Connection errors and disconnects are not forwarded, so the wrapped callback hears nothing
     * in those cases.
     */
    @Override
    public final void onConnectionError(IOException th) {
    }

    @Override
    public final void onFailed(Object error) {
        Throwable th = (Throwable) error;
        // A null error is tolerated here: the log line then ends with the word null.
        String message = th != null ? th.getMessage() : null;

        String stringBuilder = new StringBuilder(
                "Uploading termination attachment failed with error "
        ).append(message).toString();
        SessionHelpers.logCrashWarning(stringBuilder);

        callback.onFailed(th);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onSucceeded(Object response) throws JSONException {
        SessionHelpers.logCrashWarning(
                "Uploading termination attachment succeeded"
        );

        callback.onSucceeded(attachment);
    }
}
