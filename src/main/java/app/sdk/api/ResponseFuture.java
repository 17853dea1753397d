/*
 * Future that a request completes with a Runnable rather than with the response itself.
 * onSucceeded and onFailed set the inner SettableFuture to a DispatchTask that calls handleSuccess
 * or handleFailure, while a disconnect or connection error cancels it instead. Callers take the
 * Runnable from get and must run it themselves to reach the abstract handlers. The Future methods
 * otherwise forward to the inner future.
 */
package app.sdk.api;

import mv.concurrent.SettableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
public abstract class ResponseFuture<T, K> implements Request2.RequestCallback<T, K>, Future {
    public final SettableFuture<Runnable> queue;

    public ResponseFuture() {
        this(null);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.queue.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Reads through the inner future's own future field, while the timed get below goes
        // through SettableFuture.get.
        return (Runnable) this.queue.future.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.queue.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.queue.isDone();
    }

    /**
     * Disconnects and IO errors cancel the future if onSuccess or onFailure has not completed it.
     */
    @Override
    public final void onDisconnected() {
        this.queue.cancel(false);
    }

    @Override
    public final void onConnectionError(IOException exception) {
        this.queue.cancel(false);
    }

    @Override
    public final void onFailed(K failure) {
        // Mode 1 selects handleFailure in DispatchTask; the handler runs only when the task
        // returned by get is run.
        this.queue.set(new DispatchTask(this, failure, 1));
    }

    @Override
    public final void onSucceeded(T response) {
        this.queue.set(new DispatchTask(this, response, 0));
    }

    /**
     * The argument is ignored; both constructors end up here and just create the inner future.
     */
    public ResponseFuture(Object ignored) {
        SettableFuture<Runnable> settableFuture = new SettableFuture<>();
        this.queue = settableFuture;
    }

    public abstract void handleFailure(K failure);

    public abstract void handleSuccess(T response);

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Only the time unit is null-checked; a null unit throws before any waiting.
        Intrinsics.checkNotNullExpressionValue(timeUnit, "get(...)");
        return (Runnable) this.queue.get(timeout, timeUnit);
    }
}
