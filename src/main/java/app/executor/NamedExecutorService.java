/*
 * ExecutorService adapter over an OrderedExecutor, held as a KeyedExecutorService. Only execute
 * and submit(Callable) go through the keyed methods with the fixed name as key. Shutdown,
 * termination, invokeAll, invokeAny and the two submit(Runnable) forms go straight to the delegate
 * and ignore the name.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * ExecutorService wrapper that passes a fixed name to its delegate
 * for execute and submit(Callable); other calls are forwarded unchanged.
 */
public final class NamedExecutorService implements ExecutorService {

    public final String name;
    public final KeyedExecutorService delegate;

    public NamedExecutorService(OrderedExecutor delegate, String name) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // The name is not null-checked, unlike the delegate, so a null name is passed on as the
        // key.
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // Every runnable given to execute carries the same key, so all of them are submitted under
        // this one name.
        delegate.executeKeyed(name, command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        // This overload does not pass the name; work submitted this way is not keyed.
        return delegate.submit(task);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Callables are the only submit form routed with the key. The returned Future comes from
        // submitKeyed.
        return delegate.submitKeyed(name, task);
    }
}
