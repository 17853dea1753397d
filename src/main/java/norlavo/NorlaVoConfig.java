package norlavo;

import core.LocatedTarget;

/**
 * Remote config keys and their defaults for session replay. Replay is off by default, and the
 * callback key enables the user sync filter in SyncEvaluator.
 */
public final class NorlaVoConfig {

    public final static NorlaVoConfig instance = new NorlaVoConfig();
    public final static LocatedTarget norlaVoEnabled;
    public final static LocatedTarget norlaVoNetwork;
    public final static LocatedTarget norlaVoNetworkLimit;
    public final static LocatedTarget norlaVoInstabugLog;
    public final static LocatedTarget norlaVoInstabugLogLimit;
    public final static LocatedTarget norlaVoUserSteps;
    public final static LocatedTarget norlaVoScreenshots;
    public final static LocatedTarget norlaVoScreenshotsCompression;
    public final static LocatedTarget norlaVoMaxSdkMb;
    public final static LocatedTarget norlaVoMaxLogs;
    public final static LocatedTarget norlaVoSamplingRate;
    public final static LocatedTarget norlaVoMaxSessionMb;
    public final static LocatedTarget norlaVoMaxSessionScreenshotsMb;
    public final static LocatedTarget norlaVoMonitoringAvailable;
    public final static LocatedTarget srSessionLink;
    public final static LocatedTarget norlaVoCallbackEnabled;

    private NorlaVoConfig() {
    }

    static {
        norlaVoEnabled = new LocatedTarget("session_replay_enabled", false);

        Boolean true_ = true;
        norlaVoNetwork = new LocatedTarget("session_replay_network", true_);

        norlaVoNetworkLimit = new LocatedTarget("session_replay_network_limit", 10240);
        norlaVoInstabugLog = new LocatedTarget("session_replay_instabug_log", true_);
        norlaVoInstabugLogLimit = new LocatedTarget("session_replay_instabug_log_limit", 500);
        norlaVoUserSteps = new LocatedTarget("session_replay_user_steps", true_);
        norlaVoScreenshots = new LocatedTarget("session_replay_screenshots", true_);
        // Screenshot compression factor; 0.25 is the default.
        norlaVoScreenshotsCompression = new LocatedTarget("session_replay_screenshots_compression", Float.valueOf(0.25F));
        norlaVoMaxSdkMb = new LocatedTarget("session_replay_max_sdk_mb", Float.valueOf(50.0F));
        norlaVoMaxLogs = new LocatedTarget("session_replay_max_logs", 500);
        norlaVoSamplingRate = new LocatedTarget("session_replay_sampling_rate", 30);
        norlaVoMaxSessionMb = new LocatedTarget("session_replay_max_session_mb", Float.valueOf(15.0F));
        norlaVoMaxSessionScreenshotsMb = new LocatedTarget("session_replay_max_session_screenshots_mb", Float.valueOf(2.0F));
        norlaVoMonitoringAvailable = new LocatedTarget("session_replay_monitoring_available", true_);
        // The default link value is the literal "broken_link" until config supplies one.
        srSessionLink = new LocatedTarget("sr_session_link", "broken_link");
        norlaVoCallbackEnabled = new LocatedTarget("session_replay_callback_enabled", true_);
    }
}
