/*
 * Stores session replay monitoring analytics in a directory tree and defers every operation to a
 * keyed executor. Each operation is submitted under the same key string. The tasks that run there
 * read and replace the shared currentStore directory. Analytics reach disk in one of two ways:
 * store processes them at once, while enqueue passes them through the debouncer. The debouncer
 * holds the pending value in an atomic reference and keeps the scheduled flush in a future.
 * Methods that return a Future give callers a handle on the task's result. The other methods are
 * fire-and-forget.
 */
package app.monitoring;

import com.instabug.bug.CompositeTask;
import app.dispatch3.DispatchRunnable;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.feed.MultiTaskCallable;
import app.files2.FileTreeNode;
import app.files2.FilterByNames;
import app.files2.ListOperation;
import java.util.concurrent.Future;
import task.ConfigurableTask;
import filter.MultiRoleWrapper;
import app.tasks.SwitchCallable;

public final class MonitoringDataStore implements SessionDataStore {
    public MonitoringDirectory currentStore;
    public final MonitoringDirectory.Factory storeFactory;
    public final KeyedExecutorService executor;
    public final ConfigurableTask debouncer;
    public final CompositeTask processor;

    public MonitoringDataStore(OrderedExecutor executor, ConfigurableTask debouncer, MonitoringDirectory.Factory storeFactory) {
        this.executor = executor;
        this.debouncer = debouncer;
        this.storeFactory = storeFactory;
        this.processor = new CompositeTask(16, this);
    }

    @Override
    public Future start() {
        // Runs the lifecycle task in its cleanse mode, which deletes the children of the current
        // store but keeps the store directory itself.
        return executor.submitKeyed("sr-monitoring-store-exec", new StoreLifecycleTask(this, 1));
    }

    @Override
    public Future shutdown() {
        // Runs the lifecycle task in its shutdown mode, which deletes the store together with its
        // children. It then resets the factory name and builds a fresh currentStore.
        return executor.submitKeyed("sr-monitoring-store-exec", new StoreLifecycleTask(this, 0));
    }

    @Override
    public void awaitCompletion() {
        executor.executeKeyed("sr-monitoring-store-exec", new DispatchRunnable(25, this));
    }

    @Override
    public void cancelByName(String sessionId) {
        executor.executeKeyed("sr-monitoring-store-exec", new StoreOperationTask(this, 22, sessionId, null));
    }

    @Override
    public Future enqueueDirectory(FileTreeNode directory) {
        // A directory that is not a MonitoringDirectory fails here with a ClassCastException,
        // before anything is submitted.
        MonitoringDirectory action = (MonitoringDirectory) directory;
        return executor.submitKeyed("sr-monitoring-store-exec", new StoreOperationTask(this, 16, action, null));
    }

    @Override
    public void enqueue(Object analytics) {
        SessionAnalytics sessionAnalytics = (SessionAnalytics) analytics;
        // The analytics are debounced: the first call schedules a flush 3 seconds later. Calls
        // made before that flush has run only replace the held value.
        executor.executeKeyed("sr-monitoring-store-exec", new MonitoringStoreTask(this, sessionAnalytics, 1));
    }

    @Override
    public void store(SessionAnalytics data) {
        // Unlike enqueue, this hands the analytics straight to the processor on the executor, with
        // no delay.
        executor.executeKeyed("sr-monitoring-store-exec", new MonitoringStoreTask(this, data, 0));
    }

    @Override
    public void drop(ListOperation predicate) {
        executor.executeKeyed("sr-monitoring-store-exec", new StoreOperationTask(this, 23, predicate, null));
    }

    @Override
    public Future retrieve(SessionAnalyticsParser parser, FilterByNames keys) {
        return executor.submitKeyed("sr-monitoring-store-exec", new StoreOperationTask(this, 7, parser, keys));
    }

    /** Drops the analytics the debouncer holds (not yet written). */
    @Override
    public void clear() {
        executor.executeKeyed("sr-monitoring-store-exec", () -> ((java.util.concurrent.atomic.AtomicReference) debouncer.tertiary).set(null));
    }

    /**
     * Reads the analytics file of the directory the selector picks in the current store into the
     * builder (one JSON record a line); the future gives the builder's value (null without a
     * store).
     */
    @Override
    public Future execute(app.files2.JsonArrayBuilder arrayBuilder, app.files2.ExistingDirectorySelector existingDirectorySelector) {
        return executor.submitKeyed("sr-monitoring-store-exec", new java.util.concurrent.Callable() {
            @Override
            public Object call() {
                return currentStore != null ? new MultiRoleWrapper(new app.datahub.ReportFileOperation(new AnalyticsFileProvider(), arrayBuilder))
                        .withSpanSelector(existingDirectorySelector).resolveSpan(currentStore) : null;
            }
        });
    }
}
