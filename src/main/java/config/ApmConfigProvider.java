/*
 * Serves the APM feature flags by reading the preferences ServiceLocator gives, on every call,
 * with a default per key when the preferences are missing. The checks nest: isEnabled needs
 * isSdkEnabled, most feature checks need isEnabled, and isUiLoadingEnabled needs
 * isNativeTraceEnabled, so turning off one outer flag turns off everything beneath it. Writes go
 * through the one editor made in the constructor.
 */
package config;

import android.content.SharedPreferences;

import app.runtime.ServiceLocator;

/**
 * The APM configuration kept in the APM preferences: what the features-fetched response set and
 * what the user switched, each read on every call. The editor writes back to the same file.
 */
public class ApmConfigProvider implements ConfigurationProvider, PreferenceStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final Object coreSettings;
    public final Object serviceRegistry;

    public ApmConfigProvider(Object coreSettings, Object serviceRegistry) {
        this.coreSettings = coreSettings;
        this.serviceRegistry = serviceRegistry;
        this.preferences = ServiceLocator.getSharedPreferences();
        // With no preferences there is no editor either, and setExitFlushDisabled then does
        // nothing.
        this.editor = preferences != null ? preferences.edit() : null;
    }

    private boolean flag(String key, boolean fallback) {
        return preferences != null ? preferences.getBoolean(key, fallback) : fallback;
    }

    @Override
    public int getLogLevel() {
        return preferences != null ? preferences.getInt("LOG_LEVEL", 1) : 1;
    }

    @Override
    public boolean isEnabled() {
        // Every flag defaults to true, so with empty preferences this is true; SDK_ENABLED false
        // alone makes it false.
        return isSdkEnabled() && flag("APM_FEATURE_ENABLED", true) && flag("APM_USER_ENABLED", true);
    }

    @Override
    public boolean isSdkEnabled() {
        return flag("SDK_ENABLED", true);
    }

    @Override
    public boolean isReady() {
        // Ready only means the preferences were found at construction; no flag value is checked.
        return preferences != null;
    }

    @Override
    public boolean isTraceFeatureOn() {
        return isEnabled() && flag("TRACES_FEATURE_ENABLED", true);
    }

    @Override
    public boolean isNativeTraceEnabled() {
        return isEnabled() && flag("UI_TRACE_FEATURE_ENABLED", true) && flag("UI_TRACE_USER_ENABLED", true);
    }

    @Override
    public boolean isUiTraceEnabled() {
        return isEnabled() && flag("CUSTOM_UI_TRACE_FEATURE_ENABLED", true);
    }

    @Override
    public boolean isUiLoadingEnabled() {
        // Example: UI_TRACE_USER_ENABLED false makes this false even with
        // UI_LOADING_FEATURE_ENABLED true.
        return isNativeTraceEnabled() && flag("UI_LOADING_FEATURE_ENABLED", true);
    }

    @Override
    public boolean isScreenLoadingEnabled() {
        return isEnabled() && flag("SCREEN_LOADING_FEATURE_ENABLED", true) && flag("SCREEN_LOADING_USER_ENABLED", true);
    }

    @Override
    public boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 16;
    }

    @Override
    public boolean isSessionStoreLimitEnabled() {
        return flag("SESSION_STORE_LIMIT_ENABLED", true);
    }

    @Override
    public int getSessionStoreLimit() {
        // Defaults to 300 entries when unset or when there are no preferences.
        return preferences != null ? preferences.getInt("SESSION_STORE_LIMIT", 300) : 300;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long getNextCheckPoint() {
        return preferences != null ? preferences.getLong("NETWORK_LOGS_NEXT_CHECK_POINT", 0L) : 0L;
    }

    @Override
    public void setExitFlushDisabled(boolean disabled) {
        if (editor != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putBoolean("EXIT_FLUSH_DISABLED", disabled).apply();
        }
    }
}
