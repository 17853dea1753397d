/*
 * Keeps session settings in public mutable fields on one shared instance. Each setter stores its
 * argument as given, with no range check, so zero or negative values are kept too. Five getters
 * read fields back: getMaxDuration returns sessionTimeout and getLimit returns rateLimit. The
 * other three return retryCount, tracingEnabled and reportingEnabled, which no method here writes.
 */
package app.settings;

/**
 * The session settings SessionConfig.applySessionConfig writes from the remote configuration,
 * kept in memory. The session timeout is the session's maximum duration and the rate limit its
 * limit; retry count, tracing and reporting have no setter here and keep their stored values.
 */
public final class SessionSettingsImpl implements SessionSettings {
    public static final SessionSettingsImpl instance = new SessionSettingsImpl();

    public boolean verboseLogging;
    public boolean uploadOnWifi;
    /**
     * Starts at 360 until setSessionTimeout overwrites it, and getMaxDuration returns it
     * unchanged.
     */
    public long sessionTimeout = 360;
    public boolean debugMenuEnabled;
    /**
     * Starts at 10, and getLimit returns it, so until setRateLimit runs the limit reads 10.
     */
    public int rateLimit = 10;
    public int batchSize;
    public int sampleLimit = 100;
    public long pollInterval;
    public int bufferSize;
    public int networkFailureLimit = 100;
    public int anrCountLimit = 100;
    public int frozenHangLimit = 100;
    /**
     * Without a setter, retryCount reads 0 unless code assigns the public field directly.
     */
    public int retryCount;
    /**
     * tracingEnabled and reportingEnabled stay false unless assigned directly.
     */
    public boolean tracingEnabled;
    public boolean reportingEnabled;

    @Override
    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    @Override
    public void setUploadOnWifi(boolean enabled) {
        uploadOnWifi = enabled;
    }

    @Override
    public void setSessionTimeout(long timeout) {
        sessionTimeout = timeout;
    }

    @Override
    public void setDebugMenuEnabled(boolean enabled) {
        debugMenuEnabled = enabled;
    }

    @Override
    public void setRateLimit(int limit) {
        rateLimit = limit;
    }

    @Override
    public void setBatchSize(int size) {
        batchSize = size;
    }

    @Override
    public void setSampleLimit(int limit) {
        sampleLimit = limit;
    }

    @Override
    public void setPollInterval(long millis) {
        pollInterval = millis;
    }

    @Override
    public void setBufferSize(int size) {
        bufferSize = size;
    }

    @Override
    public void setNetworkFailureLimit(int limit) {
        networkFailureLimit = limit;
    }

    @Override
    public void setAnrCountLimit(int limit) {
        anrCountLimit = limit;
    }

    @Override
    public void setFrozenHangLimit(int limit) {
        frozenHangLimit = limit;
    }

    @Override
    public long getMaxDuration() {
        return sessionTimeout;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public int getLimit() {
        return rateLimit;
    }

    @Override
    public boolean isTracingEnabled() {
        return tracingEnabled;
    }

    @Override
    public boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
