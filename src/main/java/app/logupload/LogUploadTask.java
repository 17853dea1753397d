/*
 * Runnable that, when run, hands a set of log files and credentials to the owner's uploader,
 * logging an encoding failure instead of throwing it.
 */
package app.logupload;

import app.support.InstabugLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public final class LogUploadTask implements Runnable {
    public final UploadOwner owner;
    public final File[] files;
    public final String password;
    public final String username;
    public final String appToken;

    public LogUploadTask(UploadOwner owner,
                         File[] files, String password,
                         String username, String appToken) {
        this.owner = owner;
        this.files = files;
        this.password = password;
        this.username = username;
        this.appToken = appToken;
    }

    @Override
    public final void run() {
        // The uploader is read at run time, not at construction, so the task does nothing if the
        // owner has no uploader when it executes.
        LogUploader uploader = owner.uploader;
        if (uploader != null) {
            try {
                // An exception stops the loop inside upload, so later files in the array are
                // skipped.
                uploader.upload(password, username, appToken, Arrays.asList(files));
            } catch (UnsupportedEncodingException e) {
                InstabugLogger.logErrorWithThrowable("IBG-Core", "error while syncing logs", e);
            }
        }
    }
}
