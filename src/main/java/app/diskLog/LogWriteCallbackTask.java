/*
 * Action2 queued by LogFileWriter.executeAsync. It writes the writer's content using the
 * application context captured when the task was built. Afterwards it reports either the file Uri
 * or the IOException to the optional callback.
 */
package app.diskLog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.control.ContextProvider;
import app.storage2.FileCallback;

import java.io.IOException;

import tasks.Action2;

public final class LogWriteCallbackTask implements Action2 {
    public final FileCallback callback;
    public final LogFileWriter writer;
    public final Context context;

    public LogWriteCallbackTask(LogFileWriter writer, FileCallback callback) {
        this.writer = writer;
        this.callback = callback;
        // The SDK's application context, which writeLogToFile needs to write.
        this.context = ContextProvider.getApplicationContext();
    }

    @Override
    public final void run() {
        FileCallback callback = this.callback;
        LogFileWriter writer = this.writer;
        try {
            String logs = writer.content;
            writer.writeLogToFile(context, logs);
        } catch (IOException e) {
            // Only an IOException reaches onError. A null context, low memory or a failed
            // encryption returns normally inside writeLogToFile, so onSuccess still fires.
            Log.e("IBG-Core", "Error while writing logs to disk: ", e);
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        // Runs only after a write that did not fail.
        if (callback != null) {
            callback.onSuccess(Uri.fromFile(writer.file));
        }
    }
}
