package common;

import listeners.ListenerManager;
import tracking.ObjectTracker;

/**
 * Merged task run on a listener manager's executor; kind picks the step. Kind 14 (the web view
 * trace listener manager's clearListeners): every listener leaves the tracker set and the
 * manager's set, as ListenerTask does for one.
 */
public final class FileUrlFunction implements Runnable {
    public final int kind;
    public final Object owner;

    public FileUrlFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind == 14) {
            ListenerManager manager = (ListenerManager) this.owner;
            ObjectTracker.instance.getClass();
            ObjectTracker.trackedSet.removeAll(manager.listeners);
            manager.listeners.clear();
            return;
        }
        throw new IllegalStateException("No step for kind " + this.kind);
    }
}
