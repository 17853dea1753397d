package config;

/**
 * What the APM features read of their configuration: the feature flags the backend sends, the
 * user's own switches, the log level and the session store limit.
 */
public interface ConfigurationProvider {
    int getLogLevel();

    boolean isEnabled();

    boolean isSdkEnabled();

    boolean isReady();

    boolean isTraceFeatureOn();

    boolean isNativeTraceEnabled();

    boolean isUiTraceEnabled();

    boolean isUiLoadingEnabled();

    boolean isScreenLoadingEnabled();

    boolean isSupported();

    boolean isSessionStoreLimitEnabled();

    int getSessionStoreLimit();

    long getCurrentTime();

    long getNextCheckPoint();

    /** Stores whether the session data is not flushed when the app exits. */
    void setExitFlushDisabled(boolean disabled);
}
