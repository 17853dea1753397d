package app.crash5;

import app.callbacks.DeferredCallback;
import crashmodel.CrashReport;

/**
 * The callback of one crash upload: the crash store completes queue with the step to run after
 * the request (recording the upload or the rate limit on the uploader).
 */
public final class CrashUploadCallback extends DeferredCallback {

    public final CrashUploader uploader;
    public final CrashReport crash;

    public CrashUploadCallback(CrashUploader uploader, CrashReport crash) {
        this.uploader = uploader;
        this.crash = crash;
    }
}
