/*
 * Runs one of two deletions on the data store's current directory, chosen by mode. Mode 0 shuts
 * down: it deletes the directory together with its children, clears the factory's directory name
 * and replaces currentStore with a new directory from the factory. Any other mode cleanses: it
 * deletes only the children, so currentStore stays in place. Both modes return TRUE, so the
 * future's value does not reflect what was deleted.
 */
package app.monitoring;

import app.files2.ChildrenGetter;
import app.files2.ChildrenWithSelf;
import app.files2.DirectoryDeleter;
import filter.MultiRoleWrapper;
import java.util.concurrent.Callable;
import logging.InstabugSdk;

public final class StoreLifecycleTask implements Callable {
    public final int mode;
    public final MonitoringDataStore owner;

    public StoreLifecycleTask(MonitoringDataStore owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0:
                MonitoringDataStore monitoringDataStore = this.owner;
                InstabugSdk.logDebug("[Monitoring] Shutting down data store", "IBG-SR");
                new MultiRoleWrapper(new DirectoryDeleter()).withSelector(new ChildrenWithSelf()).resolveSpans(monitoringDataStore.currentStore);
                MonitoringDirectory.Factory factory = monitoringDataStore.storeFactory;
                // The name is cleared before invoke, so the new store is built without the
                // previous name.
                factory.directoryName = null;
                monitoringDataStore.currentStore = factory.invoke();
                return Boolean.TRUE;
            default:
                MonitoringDataStore monitoringDataStore2 = this.owner;
                InstabugSdk.logDebug("[Monitoring] Cleansing data store", "IBG-SR");
                new MultiRoleWrapper(new DirectoryDeleter()).withSelector(new ChildrenGetter()).resolveSpans(monitoringDataStore2.currentStore);
                return Boolean.TRUE;
        }
    }
}
