package sessionreplay;

import kotlin.Pair;

/**
 * Remote config keys and their defaults for session replay. Replay is off by default, and the
 * callback key enables the user sync filter in SyncEvaluator.
 */
public final class NorlaVoConfig {

    public final static NorlaVoConfig instance = new NorlaVoConfig();
    public final static Pair norlaVoEnabled;
    public final static Pair norlaVoNetwork;
    public final static Pair norlaVoNetworkLimit;
    public final static Pair norlaVoInstabugLog;
    public final static Pair norlaVoInstabugLogLimit;
    public final static Pair norlaVoUserSteps;
    public final static Pair norlaVoScreenshots;
    public final static Pair norlaVoScreenshotsCompression;
    public final static Pair norlaVoMaxSdkMb;
    public final static Pair norlaVoMaxLogs;
    public final static Pair norlaVoSamplingRate;
    public final static Pair norlaVoMaxSessionMb;
    public final static Pair norlaVoMaxSessionScreenshotsMb;
    public final static Pair norlaVoMonitoringAvailable;
    public final static Pair srSessionLink;
    public final static Pair norlaVoCallbackEnabled;

    private NorlaVoConfig() {
    }

    static {
        norlaVoEnabled = new Pair("session_replay_enabled", false);

        Boolean true_ = true;
        norlaVoNetwork = new Pair("session_replay_network", true_);

        norlaVoNetworkLimit = new Pair("session_replay_network_limit", 10240);
        norlaVoInstabugLog = new Pair("session_replay_instabug_log", true_);
        norlaVoInstabugLogLimit = new Pair("session_replay_instabug_log_limit", 500);
        norlaVoUserSteps = new Pair("session_replay_user_steps", true_);
        norlaVoScreenshots = new Pair("session_replay_screenshots", true_);
        // Screenshot compression factor; 0.25 is the default.
        norlaVoScreenshotsCompression = new Pair("session_replay_screenshots_compression", Float.valueOf(0.25F));
        norlaVoMaxSdkMb = new Pair("session_replay_max_sdk_mb", Float.valueOf(50.0F));
        norlaVoMaxLogs = new Pair("session_replay_max_logs", 500);
        norlaVoSamplingRate = new Pair("session_replay_sampling_rate", 30);
        norlaVoMaxSessionMb = new Pair("session_replay_max_session_mb", Float.valueOf(15.0F));
        norlaVoMaxSessionScreenshotsMb = new Pair("session_replay_max_session_screenshots_mb", Float.valueOf(2.0F));
        norlaVoMonitoringAvailable = new Pair("session_replay_monitoring_available", true_);
        // The default link value is the literal "broken_link" until config supplies one.
        srSessionLink = new Pair("sr_session_link", "broken_link");
        norlaVoCallbackEnabled = new Pair("session_replay_callback_enabled", true_);
    }
}
