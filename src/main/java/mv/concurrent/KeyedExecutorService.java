/*
 * Extends ExecutorService with methods that take a string key alongside the task, one
 * fire-and-forget and one returning a FutureTask.
 */
package mv.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public interface KeyedExecutorService extends ExecutorService {
    void executeKeyed(String key, Runnable runnable);

    <T> FutureTask<T> submitKeyed(String key, Callable<T> callable);
}
