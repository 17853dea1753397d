/*
 * Deletes the file at a Uri's path, either directly through execute or on BackgroundExecutor with
 * the result sent to a callback.
 */
package app.storage2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import mv.concurrent.BackgroundExecutor;

public final class FileDeleteOperation implements FileOperation<Boolean, Void> {
    public final Uri uri;

    public FileDeleteOperation(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object execute(Context context) throws IOException {
        synchronized (this) {
            Uri uri = this.uri;
            // Returns false without throwing for a null uri, a uri with no path, or a file that
            // could not be deleted.
            return uri != null && uri.getPath() != null && new File(uri.getPath()).delete();
        }
    }

    @Override
    public final void executeAsync(FileCallback callback) {
        BackgroundExecutor.execute(new FileDeleteTask(this, callback));
    }
}
