package deps;

import app.battery.BatteryLevelReceiver;
import app.runtime.ValueSupplier;
import metrics.SessionComponents;

/**
 * What the UI trace tracker reaches through suppliers, so each is looked up when a trace needs it:
 * the session listener registry, the battery level monitor, the battery broadcast receiver and
 * the session controller.
 */
public final class TraceDeps {
    public ValueSupplier fileCacheStorageSupplier;
    /** Gives the battery level monitor the trace's battery listener registers with. */
    public ValueSupplier networkInfoSupplier;
    /** Gives the battery broadcast receiver (null when there is no context). */
    public ValueSupplier performanceTrackerSupplier;
    /** The session controller, which knows the current session. */
    public Object taskScheduler;

    /** Makes sure the session listener registry exists before a trace's monitors start. */
    public void prepareMonitors() {
        ValueSupplier registry = this.fileCacheStorageSupplier;
        if (registry != null) {
            registry.invoke();
        }
    }

    /** A trace ended: its battery listener leaves the receiver, which unregisters when it has none left. */
    public void releaseMonitors(SessionComponents components) {
        ValueSupplier receiverSupplier = this.performanceTrackerSupplier;
        BatteryLevelReceiver receiver = receiverSupplier != null ? (BatteryLevelReceiver) receiverSupplier.invoke() : null;
        if (receiver != null && components.powerManagementCallback != null) {
            receiver.unregisterListener(components.powerManagementCallback);
        }
    }
}
