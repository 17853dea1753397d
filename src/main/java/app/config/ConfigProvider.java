package app.config;

import app.sdk.SdkConfig;

/**
 * Holds the SDK's cache settings; config stays null until one is given, which leaves the
 * defaults of its readers (seven days of cache, sync on).
 */
public final class ConfigProvider {
    private static final ConfigProvider instance = new ConfigProvider();
    public volatile SdkConfig config;

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return instance;
    }
}
