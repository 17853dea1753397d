package app.monitoring;

import app.datahub.ReportFileOperation;
import app.files2.DirectoryDeleter;
import app.files2.FilterByNames;
import app.files2.ListOperation;

import filter.MultiRoleWrapper;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

/**
 * The monitoring data store's queued operations (R8-merged bodies, by kind):
 * 16 makes the given directory the current store; 22 moves the current store to the named
 * session's directory; 23 deletes the session directories the selector picks; 7 reads the
 * analytics of the named sessions. (Ending the running span is DispatchRunnable's case 25.)
 */
public final class StoreOperationTask implements Runnable, Callable {
    public final MonitoringDataStore store;
    public final int kind;
    public final Object argument;
    public final Object secondArgument;

    public StoreOperationTask(MonitoringDataStore store, int kind, Object argument, Object secondArgument) {
        this.store = store;
        this.kind = kind;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    @Override
    public void run() {
        call();
    }

    @Override
    public Object call() {
        MonitoringDataStore store = this.store;
        switch (kind) {
            case 16:
                store.currentStore = (MonitoringDirectory) argument;
                return store.currentStore;
            case 22: {
                MonitoringDirectory.Factory factory = store.storeFactory;
                factory.directoryName = (String) argument;
                store.currentStore = factory.invoke();
                return store.currentStore;
            }
            case 23:
                if (store.currentStore != null) {
                    new MultiRoleWrapper(new DirectoryDeleter()).withSelector((ListOperation) argument).resolveSpans(store.currentStore);
                }
                return null;
            case 7: {
                if (store.currentStore == null) {
                    return EmptyList.INSTANCE;
                }
                List analytics = new MultiRoleWrapper(new ReportFileOperation(new AnalyticsFileProvider(), (SessionAnalyticsParser) argument))
                        .withSelector((FilterByNames) secondArgument).resolveSpans(store.currentStore);
                return analytics != null ? analytics : EmptyList.INSTANCE;
            }
            default:
                return null;
        }
    }
}
