/*
 * FileOperation that appends one encrypted log entry to a file. execute writes on the caller's
 * thread. executeAsync queues a LogWriteCallbackTask, which does the same write on a dispatcher
 * and reports to a callback.
 */
package app.diskLog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.storage2.FileCallback;
import app.storage2.FileOperation;

import logging.Logger2;

import app.support.InstabugLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import memory.MemoryUtils;

import app.encryption.EncryptionUtils;

import tasks.ActionDispatcher;

public final class LogFileWriter implements FileOperation {
    public final File file;
    public final String content;

    public LogFileWriter(File file, String content) {
        this.file = file;
        this.content = content;
    }

    @Override
    public final Object execute(Context context) {
        try {
            writeLogToFile(context, this.content);
        } catch (IOException e) {
            Log.e("IBG-Core", "Error while writing logsto disk: ", e);
        }
        // Returns the file's Uri even after a failed write, because the IOException is only
        // logged.
        return Uri.fromFile(this.file);
    }

    @Override
    public final void executeAsync(FileCallback callback) {
        ActionDispatcher dispatcher = ActionDispatcher.createDefault();
        // The dispatcher runs LogWriteCallbackTask, which calls writeLogToFile and then the
        // callback.
        dispatcher.addAction(new LogWriteCallbackTask(this, callback));
        dispatcher.dispatch();
    }

    public final void writeLogToFile(Context context, String log) throws IOException {
        String errorMessage;
        if (context == null) {
            errorMessage = "Couldn't write logs to disk due to null context";
        } else if (MemoryUtils.isLowMemory(context)) {
            errorMessage = "Couldn't write logs to disk due to low memory";
        } else {
            // Opens the file in append mode, so each call adds to the end and creates the file if
            // it is missing.
            FileOutputStream out = new FileOutputStream(this.file, true);

            try {
                String encryptedValue = EncryptionUtils.encrypt(log);
                if (encryptedValue != null) {
                    out.write(encryptedValue.getBytes("UTF-8"));
                    // Each encrypted entry is followed by the "\n\r" separator.
                    out.write("\n\r".getBytes("UTF-8"));
                } else {
                    // If encryption returns null, the entry is dropped and reported, but the
                    // opened file is left unchanged.
                    Logger2.reportError(0, "Couldn't write logs to file due to error in encryption", new Exception("Error writing logs exception"));
                }

            } catch (Throwable e) {
                InstabugLogger.logError("IBG-Core", "Error while attamp to write log disk operator" + e.getMessage());
                // Failures while encrypting or writing are logged and swallowed. Only opening or
                // closing the stream can throw an IOException to the caller.
                errorMessage = "Couldn't write logs to disk due to " + e.getMessage();
                Log.e("IBG-Core", errorMessage);

            } finally {
                out.close();
            }

            // Returning here skips the shared error log below, which is only for a null context or
            // low memory.
            return;
        }

        Log.e("IBG-Core", errorMessage);
    }

}
