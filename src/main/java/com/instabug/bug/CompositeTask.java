package com.instabug.bug;

import app.monitoring.MonitoringDataStore;
import app.monitoring.MonitoringStoreTask;
import app.monitoring.SessionAnalytics;

/**
 * R8 merged-lambda group: (kind, owner); process(value) runs the kind's body with the value.
 * Kind 16 is the replay monitoring store's processor: a (debounced) analytics record is written
 * into its session's file on the store's executor.
 */
public final class CompositeTask {
    public final int kind;
    public final Object owner;

    public CompositeTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void process(Object value) {
        switch (this.kind) {
            case 16: {
                MonitoringDataStore store = (MonitoringDataStore) this.owner;
                store.executor.executeKeyed("sr-monitoring-store-exec", new MonitoringStoreTask(store, (SessionAnalytics) value, 2));
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }

    /** The name the debounce flush (app.support.TaskRunnable case 3) calls. */
    public final void b(Object value) {
        process(value);
    }
}
