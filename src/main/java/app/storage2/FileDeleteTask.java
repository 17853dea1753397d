/*
 * Background job that performs the same delete as FileDeleteOperation and reports the boolean
 * outcome to its callback.
 */
package app.storage2;

import android.net.Uri;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    public final FileDeleteOperation task;
    public final FileCallback callback;

    public FileDeleteTask(FileDeleteOperation task, FileCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FileCallback callback = this.callback;
        try {
            FileDeleteOperation task = this.task;
            Uri uri = task.uri;
            // Deletes inline instead of calling execute, so it does not take the operation's lock.
            boolean deleted = uri != null && uri.getPath() != null && new File(uri.getPath()).delete();
            if (callback != null) {
                callback.onSuccess(deleted);
            }
        } catch (Throwable throwable) {
            if (callback != null) {
                callback.onError(throwable);
            }
        }
    }
}
