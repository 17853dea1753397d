package app.monitoring;

import kotlin.jvm.internal.Intrinsics;
import replay.SessionReplayApi;

/**
 * Captures every configuration flag at construction time, so later configuration changes do not
 * alter an existing snapshot. The five fields after ibgLogsEnabled hold the server-side
 * availability (network logs, user steps, screenshots, IBG logs, session replay), in that order.
 */
public final class SessionConfigSnapshot {
    public final boolean networkLogsAvailable;
    public final boolean screenshotsAvailable;
    public final boolean ibgLogsEnabled;
    public final boolean networkLogsEnabled;
    public final boolean ibgLogsAvailable;
    public final boolean sampled;
    public final boolean screenshotsEnabled;
    public final boolean sessionReplayAvailable;
    public final boolean userStepsAvailable;
    public final boolean userStepsEnabled;

    /**
     * The sampled flag comes from the caller, not from the configurations object.
     */
    public SessionConfigSnapshot(SessionReplayApi configurations, boolean sampled) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.sampled = sampled;
        this.networkLogsEnabled = configurations.isNetworkLogsEnabled();
        this.userStepsEnabled = configurations.isUserStepsEnabled();
        this.screenshotsEnabled = configurations.isScreenshotsEnabled();
        this.ibgLogsEnabled = configurations.isIbgLogsEnabled();
        this.networkLogsAvailable = configurations.isNetworkLogsAvailable();
        this.userStepsAvailable = configurations.isUserStepsAvailable();
        this.screenshotsAvailable = configurations.isReproScreenshotsAvailable2();
        this.ibgLogsAvailable = configurations.isIbgLogsAvailable();
        this.sessionReplayAvailable = configurations.isSrAvailable();
    }
}
