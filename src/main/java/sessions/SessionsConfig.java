/*
 * Immutable holder for the session sync settings: the interval in minutes, the sessions per
 * request and the sync mode.
 */
package sessions;


public final class SessionsConfig {
    public final int syncIntervalsInMinutes;
    public final int maxSessionsPerRequest;
    public final int syncMode;

    public SessionsConfig(int syncIntervalsInMinutes, int maxSessionsPerRequest, int syncMode) {
        this.syncIntervalsInMinutes = syncIntervalsInMinutes;
        this.maxSessionsPerRequest = maxSessionsPerRequest;
        this.syncMode = syncMode;
    }

    @Override
    public final String toString() {
        // For the mapper's defaults this renders as {syncIntervalsInMinutes = 720,
        // maxSessionsPerRequest = 10, syncMode = 2}.
        StringBuilder sb = new StringBuilder();
        sb.append("{syncIntervalsInMinutes = ");
        sb.append(syncIntervalsInMinutes);
        sb.append(", maxSessionsPerRequest = ");
        sb.append(maxSessionsPerRequest);
        sb.append(", syncMode = ");
        return sb.append(syncMode).append("}").toString();
    }
}
