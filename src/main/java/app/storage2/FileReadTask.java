/*
 * Background job that runs readText and hands the text, or the IOException, to a callback.
 */
package app.storage2;

import java.io.IOException;

public final class FileReadTask implements Runnable {
    public final FileReadOperation reader;
    public final FileCallback callback;

    public FileReadTask(FileReadOperation reader, FileCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FileCallback callback = this.callback;
        // With no callback the file is not read at all. Only IOException is caught, so other
        // errors escape run.
        if (callback != null) {
            try {
                callback.onSuccess(this.reader.readText());
            } catch (IOException e) {
                callback.onError(e);
            }
        }
    }
}
