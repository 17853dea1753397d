/*
 * Writes a string to a file as UTF-8, replacing any previous content, and returns the file's Uri.
 * executeAsync hands the same work to BackgroundExecutor through FileWriteTask.
 */
package app.storage2;

import android.content.Context;
import android.net.Uri;

import logging.SdkLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import mv.concurrent.BackgroundExecutor;

public final class FileWriteOperation implements FileOperation<Uri, Context> {
    public final String content;
    public final File file;

    public FileWriteOperation(File file, String content) {
        this.content = content;
        this.file = file;
    }

    @Override
    public final Object execute(Context context) throws IOException {
        // Runs under the operation's lock, so two execute calls on the same instance write one
        // after the other.
        synchronized (this) {
            File file = this.file;
            File parent = file.getParentFile();
            // Missing parent directories are created first. If that fails, createNewFile or the
            // output stream throws an IOException.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // An existing file is only logged at debug level, since it is overwritten below.
            if (!file.createNewFile()) {
                SdkLogger.logDebug("IBG-Core", "State file: " + file.getAbsolutePath() + "already exists");
            }
            OutputStreamWriter streamWriter = null;
            try {
                // Opening with append false truncates the file, so no part of longer old content
                // remains after the write.
                FileOutputStream outputStream = new FileOutputStream(file, false);
                streamWriter = new OutputStreamWriter(outputStream, Charset.forName("UTF8"));
                streamWriter.write(this.content);
            } catch (Throwable e) {
                if (streamWriter != null) {
                    streamWriter.close();
                }
                throw e;
            }
            streamWriter.close();
            // Closing flushes the writer, and the Uri is returned only after both the write and
            // the close succeed.
            return Uri.fromFile(file);
        }
    }

    @Override
    public final void executeAsync(FileCallback callback) {
        BackgroundExecutor.execute(new FileWriteTask(this, callback));
    }
}
