package app.logupload;

import upload.UploadCallback;

/**
 * Holds the log uploader in use and hears the outcome of each file it sends.
 */
public abstract class UploadOwner implements UploadCallback {
    public LogUploader uploader;
}
