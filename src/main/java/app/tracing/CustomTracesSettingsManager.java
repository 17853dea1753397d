/*
 * Lazily builds custom-trace settings from shared preferences and keeps them in a static cache.
 * getSettings reads the four preference keys only while the cache is null, falling back to
 * defaults for any value it cannot read. Later calls return the cached object without rereading
 * preferences. reset replaces the cache with defaults and writes those defaults back to
 * preferences.
 */
package app.tracing;

import android.content.SharedPreferences;

import app.course.ContentUtils;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;

public final class CustomTracesSettingsManager {
    /**
     * Null until the first getSettings or reset; once set, preference changes made elsewhere are
     * not seen until reset replaces it.
     */
    public static CustomTracesSettings cachedSettings;
    public static final CustomTracesSettingsManager INSTANCE = new CustomTracesSettingsManager();

    public static CustomTracesSettings getSettings() {
        if (cachedSettings == null) {
            boolean enabled = false;
            PrefsEditor prefsEditor = PrefsEditor.getInstance();
            if (prefsEditor != null) {
                enabled = prefsEditor.getBoolean("custom_traces", false);
            }
            int maxCount = 15;
            // The count is read from the raw SharedPreferences only when ContentUtils resolves an
            // instance; otherwise it stays at 15, which is also the default when the key is
            // absent.
            if (ContentUtils.resolveInstance() != null) {
                SharedPreferences sharedPreferences = PrefsEditor.getInstance().preferences;
                if (sharedPreferences != null) {
                    maxCount = sharedPreferences.getInt("ib_custom_traces_count", 15);
                }
            }
            boolean recordLaunchTrace = false;
            prefsEditor = PrefsEditor.getInstance();
            if (prefsEditor != null) {
                recordLaunchTrace = prefsEditor.getBoolean("record_sdk_launch_trace", false);
            }
            boolean recordFeatureTrace = false;
            prefsEditor = PrefsEditor.getInstance();
            if (prefsEditor != null) {
                recordFeatureTrace = prefsEditor.getBoolean("record_sdk_feature_trace", false);
            }
            cachedSettings = new CustomTracesSettings(maxCount, enabled, recordLaunchTrace, recordFeatureTrace);
        }
        CustomTracesSettings customTracesSettings = cachedSettings;
        if (customTracesSettings != null) {
            return customTracesSettings;
        }
        return new CustomTracesSettings();
    }

    public static void reset() {
        // Setting the cache first means getSettings below returns this default object without
        // reading preferences, so 15 is written back as the count.
        cachedSettings = new CustomTracesSettings();
        PrefsEditor prefsEditor = PrefsEditor.getInstance();
        if (prefsEditor != null) {
            SharedPreferences.Editor editor = prefsEditor.editor;
            if (editor != null) {
                // Each key is written and applied on its own; apply persists asynchronously, so
                // the stored values may lag the cache briefly.
                editor.putBoolean("custom_traces", false);
                editor.apply();
            }
        }
        prefsEditor = PrefsEditor.getInstance();
        if (prefsEditor != null) {
            SharedPreferences.Editor editor = prefsEditor.editor;
            if (editor != null) {
                editor.putBoolean("record_sdk_launch_trace", false);
                editor.apply();
            }
        }
        prefsEditor = PrefsEditor.getInstance();
        if (prefsEditor != null) {
            SharedPreferences.Editor editor = prefsEditor.editor;
            if (editor != null) {
                editor.putBoolean("record_sdk_feature_trace", false);
                editor.apply();
            }
        }
        ProcessInfo.getInstance();
        int maxCount = getSettings().maxCount;
        if (PrefsEditor.getInstance() != null) {
            SharedPreferences.Editor editor = PrefsEditor.getInstance().editor;
            if (editor != null) {
                editor.putInt("ib_custom_traces_count", maxCount);
                editor.apply();
            }
        }
    }

    /**
     * Private, so INSTANCE is the only instance; the static methods do not use it.
     */
    private CustomTracesSettingsManager() {
    }
}
