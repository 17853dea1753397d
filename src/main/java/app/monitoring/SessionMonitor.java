/*
 * Extends the event listener with controls to start a session and to start, pause, stop and enable
 * monitoring.
 */
package app.monitoring;

public interface SessionMonitor extends MonitorEventListener {
    void onSessionStarted(String sessionId);

    void pauseMonitoring();

    void startMonitoring();

    void stopMonitoring();

    void setEnabled(boolean enabled);
}
