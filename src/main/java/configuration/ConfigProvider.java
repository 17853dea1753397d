package configuration;

import settings.SdkConfig;

/**
 * Holds the SDK's disk-log configuration; null until one is given, which leaves disk logs off.
 */
public final class ConfigProvider {
    public static final ConfigProvider instance = new ConfigProvider();
    public volatile SdkConfig sdkConfig;

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return instance;
    }
}
