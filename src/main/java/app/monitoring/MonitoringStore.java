/*
 * Event listener that can also drop one session by id and shut down.
 */
package app.monitoring;

public interface MonitoringStore extends MonitorEventListener {

    void removeSession(String sessionId);

    void shutdown();
}
