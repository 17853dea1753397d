package termination;

import app.sdk.api.Request2;

/**
 * The termination uploader's types: the callback of an attachments upload is a request callback
 * (TerminationAttachmentCallback hands it each upload's result).
 */
public final class TerminationUploader {
    public interface AttachmentsCallback extends Request2.RequestCallback {
    }

    private TerminationUploader() {
    }
}
