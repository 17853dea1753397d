/*
 * Finds the session-replay directory under an app-internal base directory and runs work on it
 * through a keyed executor. File operations and span-id updates are both queued under the key
 * "SR-dir-exec". SessionReplayMarker describes this directory's work as running one at a time, in
 * order.
 */
package sessionreplay;

import android.content.Context;

import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.files2.Operation;
import di2.ApplicationContextSupplier;
import di2.InternalDirResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Future;

public final class SessionReplayDirectory implements SessionReplayMarker {

    /**
     * Shared with SessionReplayStore, which submits its own writes under the same key.
     */
    public final KeyedExecutorService executor;
    public String currentSpanId;
    public final Function0 ctxGetter;
    public final Function1 baseDirectoryGetter;

    public SessionReplayDirectory(OrderedExecutor executor, ApplicationContextSupplier ctxGetter, InternalDirResolver baseDirectoryGetter) {
        Intrinsics.checkNotNullParameter(ctxGetter, "ctxGetter");
        Intrinsics.checkNotNullParameter(baseDirectoryGetter, "baseDirectoryGetter");
        this.executor = executor;
        this.ctxGetter = ctxGetter;
        this.baseDirectoryGetter = baseDirectoryGetter;
    }

    public final Future executeOnDirectory(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The task pairs the operation with this directory; the returned Future completes when the
        // task has run.
        DirectoryTask task = new DirectoryTask(this, operation, 0);
         return executor.submitKeyed("SR-dir-exec", task);
    }

    /**
     * Returns null when the context supplier yields null or when no base directory resolves for
     * the context.
     */
    public final File getSessionReplayDir() {
        Context context = (Context) ctxGetter.invoke();
        if (context != null) {
            File baseDir = (File) baseDirectoryGetter.invoke(context);
            if (baseDir != null) {
                return new File(baseDir, "session-replay");
            }
        }
        return null;
    }

    /**
     * The span id is not assigned here: a SpanIdSetter task queued under the directory key sets
     * it, so work submitted earlier still sees the previous id.
     */
    public final void setCurrentSpanIdAsync(String spanId) {
        KeyedExecutorService executor = this.executor;
        executor.executeKeyed("SR-dir-exec", new SpanIdSetter(executor, this, spanId));
    }
}
