/*
 * Gathers session replay's remote config keys, each paired with the default used until config
 * supplies a value, as constants built once by the static block when the class loads. Readers take
 * the key from a pair's first element and the default from its second. The pairs are untyped, so
 * each caller must cast the second element to the box type the block put there.
 */
package sessionreplay;

import kotlin.Pair;

/**
 * Remote config keys and their defaults for session replay. Replay is off by default, and the
 * callback key enables the user sync filter in SyncEvaluator.
 */
public final class SessionReplayConfig {

    /**
     * The sole instance: the constructor is private and every member is static, so it carries no
     * state.
     */
    public final static SessionReplayConfig instance = new SessionReplayConfig();
    public final static Pair sessionReplayEnabled;
    public final static Pair sessionReplayNetwork;
    public final static Pair sessionReplayNetworkLimit;
    public final static Pair sessionReplayInstabugLog;
    public final static Pair sessionReplayInstabugLogLimit;
    public final static Pair sessionReplayUserSteps;
    public final static Pair sessionReplayScreenshots;
    public final static Pair sessionReplayScreenshotsCompression;
    public final static Pair sessionReplayMaxSdkMb;
    public final static Pair sessionReplayMaxLogs;
    public final static Pair sessionReplaySamplingRate;
    public final static Pair sessionReplayMaxSessionMb;
    public final static Pair sessionReplayMaxSessionScreenshotsMb;
    public final static Pair sessionReplayMonitoringAvailable;
    public final static Pair srSessionLink;
    public final static Pair sessionReplayCallbackEnabled;

    private SessionReplayConfig() {
    }

    static {
        // Replay as a whole stays off unless config turns it on, while every on/off switch below
        // defaults to on.
        sessionReplayEnabled = new Pair("session_replay_enabled", false);

        // One boxed true, shared by every entry that is on by default.
        Boolean true_ = true;
        sessionReplayNetwork = new Pair("session_replay_network", true_);

        // Integer literals autobox to Integer here, so this and the other whole-number defaults
        // must be read back as Integer, not Long.
        sessionReplayNetworkLimit = new Pair("session_replay_network_limit", 10240);
        sessionReplayInstabugLog = new Pair("session_replay_instabug_log", true_);
        sessionReplayInstabugLogLimit = new Pair("session_replay_instabug_log_limit", 500);
        sessionReplayUserSteps = new Pair("session_replay_user_steps", true_);
        sessionReplayScreenshots = new Pair("session_replay_screenshots", true_);
        // Screenshot compression factor; 0.25 is the default.
        sessionReplayScreenshotsCompression = new Pair("session_replay_screenshots_compression", Float.valueOf(0.25F));
        // The megabyte limits are explicit Float boxes, so reading them back as Integer or Double
        // throws ClassCastException.
        sessionReplayMaxSdkMb = new Pair("session_replay_max_sdk_mb", Float.valueOf(50.0F));
        sessionReplayMaxLogs = new Pair("session_replay_max_logs", 500);
        sessionReplaySamplingRate = new Pair("session_replay_sampling_rate", 30);
        sessionReplayMaxSessionMb = new Pair("session_replay_max_session_mb", Float.valueOf(15.0F));
        sessionReplayMaxSessionScreenshotsMb = new Pair("session_replay_max_session_screenshots_mb", Float.valueOf(2.0F));
        sessionReplayMonitoringAvailable = new Pair("session_replay_monitoring_available", true_);
        // The default link value is the literal "broken_link" until config supplies one.
        srSessionLink = new Pair("sr_session_link", "broken_link");
        sessionReplayCallbackEnabled = new Pair("session_replay_callback_enabled", true_);
    }
}
