package app.storage2;

import android.net.Uri;

/**
 * Background runnable that writes the operation's content to its file and reports the file's uri
 * (or the failure) to an optional callback.
 */
public final class FileWriteTask implements Runnable {
    public final FileWriteOperation writer;
    public final FileCallback callback;

    public FileWriteTask(FileWriteOperation writer, FileCallback callback) {
        this.writer = writer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FileCallback callback = this.callback;
        try {
            Uri uri = (Uri) this.writer.execute(null);
            if (callback != null) {
                callback.onSuccess(uri.toString());
            }
        } catch (Throwable throwable) {
            if (callback != null) {
                callback.onError(throwable);
            }
        }
    }
}
