/*
 * Posts each runnable to a Handler bound to the main Looper, so tasks run on the main thread in
 * the order posted.
 */
package mv.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
