package settings;

/**
 * The SDK's disk-log settings: the level (0 off, 1 the SDK's own lines, 2 also errors) and the
 * largest size of the logs directory in bytes.
 */
public final class SdkConfig {
    public final int logLevel;
    public final long maxLogDirSize;

    public SdkConfig(int logLevel, long maxLogDirSize) {
        this.logLevel = logLevel;
        this.maxLogDirSize = maxLogDirSize;
    }
}
