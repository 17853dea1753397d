/*
 * Carries one SessionAnalytics value into a data store operation, chosen by mode. The two-argument
 * constructor fixes the mode at 2. Mode 0 hands the data to the processor. Mode 1 debounces: it
 * stores the value in the debouncer's atomic reference and schedules a flush only if none is
 * pending. Any other mode writes the analytics into the file of the current store's directory
 * whose name matches their session id.
 */
package app.monitoring;

import com.instabug.bug.CompositeTask;
import app.datahub.ReportFileOperation;
import app.files2.FileByNameFinder;
import filter.MultiRoleWrapper;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import logging.InstabugSdk;
import app.support.TaskRunnable;
import task.ConfigurableTask;

public final class MonitoringStoreTask implements Runnable {
    public final int mode;
    public final SessionAnalytics data;
    public final MonitoringDataStore owner;

    public MonitoringStoreTask(MonitoringDataStore store, SessionAnalytics data) {
        this.mode = 2;
        this.data = data;
        this.owner = store;
    }

    @Override
    public void run() {
        MonitoringDataStore store = this.owner;
        SessionAnalytics sessionAnalytics = this.data;
        switch (this.mode) {
            case 0:
                store.processor.process(sessionAnalytics);
                return;
            case 1: {
                ConfigurableTask debouncer = store.debouncer;
                CompositeTask job = store.processor;
                ((AtomicReference) debouncer.tertiary).set(sessionAnalytics);
                Future future = (Future) debouncer.secondary;
                // Schedule a flush only when none is pending
                if (future == null || future.isDone()) {
                    TaskRunnable flush = new TaskRunnable(debouncer, 3, job);
                    // The new future is saved back as secondary, so later calls can see that a
                    // flush is pending.
                    debouncer.secondary = ((ScheduledExecutorService) debouncer.primary).schedule(flush, 3000L, TimeUnit.MILLISECONDS);
                }
                return;
            }
            default:
                InstabugSdk.logDebug("[Monitoring] Flushing monitoring data to data store", "IBG-SR");
                new MultiRoleWrapper(new ReportFileOperation(new AnalyticsFileProvider(), sessionAnalytics)).withSpanSelector(new FileByNameFinder(sessionAnalytics.sessionId, 0)).resolveSpan(store.currentStore);
                return;
        }
    }

    public MonitoringStoreTask(MonitoringDataStore store, SessionAnalytics data, int mode) {
        this.mode = mode;
        this.owner = store;
        this.data = data;
    }
}
