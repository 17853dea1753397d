/*
 * Contract for running file work asynchronously; start, enqueueDirectory and shutdown each return
 * a Future.
 */
package app.files2;

import java.util.concurrent.Future;

public interface AsyncFileExecutor {
    public void cancelByName(String str);

    public void awaitCompletion();

    public Future start();

    public Future enqueueDirectory(FileTreeNode directory);

    public Future shutdown();
}
