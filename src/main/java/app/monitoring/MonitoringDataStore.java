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
import tasks.SwitchRunnable;
import app.tasks.SwitchCallable;

/**
 * All operations are queued under one key, so they run in the order they were submitted and never
 * overlap each other's changes to currentStore.
 */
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
        // The processor gets this store as its owner, and its output is expected to come back
        // through the queued methods.
        this.processor = new CompositeTask(16, this);
    }

    @Override
    public Future start() {
        // Start performs the cleansing lifecycle step (mode 1), not the shutdown step.
        return executor.submitKeyed("sr-monitoring-store-exec", new StoreLifecycleTask(this, 1));
    }

    @Override
    public Future shutdown() {
        return executor.submitKeyed("sr-monitoring-store-exec", new StoreLifecycleTask(this, 0));
    }

    @Override
    public void awaitCompletion() {
        executor.executeKeyed("sr-monitoring-store-exec", new SwitchRunnable(25, this));
    }

    @Override
    public void cancelByName(String sessionId) {
        executor.executeKeyed("sr-monitoring-store-exec", new DispatchRunnable(sessionId, 22, this));
    }

    @Override
    public Future enqueueDirectory(FileTreeNode directory) {
        MonitoringDirectory action = (MonitoringDirectory) directory;
        return executor.submitKeyed("sr-monitoring-store-exec", new MultiTaskCallable(this, 16, action));
    }

    @Override
    public void enqueue(Object analytics) {
        SessionAnalytics sessionAnalytics = (SessionAnalytics) analytics;
        // Enqueue is debounced: the analytics are held and flushed later, unlike store, which
        // processes them right away.
        executor.executeKeyed("sr-monitoring-store-exec", new MonitoringStoreTask(this, sessionAnalytics, 1));
    }

    @Override
    public void store(SessionAnalytics data) {
        executor.executeKeyed("sr-monitoring-store-exec", new MonitoringStoreTask(this, data, 0));
    }

    @Override
    public void drop(ListOperation predicate) {
        // The predicate picks which directories to drop; it runs on the store's queue.
        executor.executeKeyed("sr-monitoring-store-exec", new DispatchRunnable(predicate, 23, this));
    }

    @Override
    public Future retrieve(SessionAnalyticsParser parser, FilterByNames keys) {
        return executor.submitKeyed("sr-monitoring-store-exec", new SwitchCallable(7, parser, keys, this));
    }
}
