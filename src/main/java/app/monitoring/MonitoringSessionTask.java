/*
 * Runs one of three monitor lifecycle steps, chosen by mode. Mode 0 ends a session: it clears the
 * session id and, only when the monitor is enabled, rebuilds the directory from a provider whose
 * name is reset, waits on the data store and shuts down logging. Mode 1 starts the data store,
 * which cleanses it. Any other mode handles SR being disabled: it clears the session id and shuts
 * the monitor down.
 */
package app.monitoring;

import app.files2.NamedFactory;
import logging.InstabugSdk;

public final class MonitoringSessionTask implements Runnable {
    public final int mode;
    public final SessionReplayMonitor owner;

    public MonitoringSessionTask(SessionReplayMonitor monitor, int mode) {
        this.mode = mode;
        this.owner = monitor;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                SessionReplayMonitor monitor = this.owner;
                InstabugSdk.logDebug("[Monitoring] Session ended", "IBG-SR");
                monitor.sessionId = null;
                // A disabled monitor stops after clearing the id, so its directory and logging
                // monitor are left as they are.
                SessionReplayMonitor it = monitor.enabled ? monitor : null;
                if (it != null) {
                    NamedFactory provider = it.directoryProvider;
                    provider.setName(null);
                    it.directory = (MonitoringDirectory) provider.invoke();
                    it.dataStore.awaitCompletion();
                    it.loggingMonitor.shutdown();
                }
                return;
            case 1:
                SessionReplayMonitor monitor2 = this.owner;
                InstabugSdk.logDebug("[Monitoring] Cleansing monitoring data", "IBG-SR");
                monitor2.dataStore.start();
                return;
            default:
                SessionReplayMonitor monitor3 = this.owner;
                InstabugSdk.logDebug("[Monitoring] SR got disabled", "IBG-SR");
                monitor3.sessionId = null;
                monitor3.shutdown();
                return;
        }
    }
}
