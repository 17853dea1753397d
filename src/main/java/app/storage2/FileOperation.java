/*
 * Common shape of file jobs: a blocking execute that returns a result, and an executeAsync that
 * reports through a FileCallback.
 */
package app.storage2;

import android.content.Context;

import java.io.IOException;

public interface FileOperation<T, N> {
    Object execute(Context context) throws IOException;

    void executeAsync(FileCallback callback);
}
