/*
 * Backs EarlyCaptureStore with the preferences from EarlyCaptureStorage, keeping the flag under
 * an_crash_early_capture, the same key the config listener reads from JSON. Whether capture is
 * active needs both the stored flag and ReproSupport, while isEnabled only asks the crash feature
 * settings.
 */
package crash;

import android.content.SharedPreferences;

import app.crash.ReproSupport;

import core.crashreporting.CrashReportingFeatures;

import kotlin.jvm.internal.Intrinsics;

public final class EarlyCaptureStoreImpl implements EarlyCaptureStore {

    public final EarlyCaptureStorage storage;
    public final CrashReportingFeatures crashConfigurationProvider;

    public EarlyCaptureStoreImpl(EarlyCaptureStorage storage, CrashReportingFeatures crashConfigurationProvider) {
        Intrinsics.checkNotNullParameter(crashConfigurationProvider, "crashConfigurationProvider");
        this.storage = storage;
        this.crashConfigurationProvider = crashConfigurationProvider;
    }

    @Override
    public final boolean isEnabled() {
        return this.crashConfigurationProvider.isCrashReportingAvailable();
    }

    @Override
    public final void reset() {
        // Starting the client: from here on an uncaught crash is kept for the next start.
        EarlyCrashHandler.install();
    }

    @Override
    public final boolean isEarlyCaptureActive() {
        // Short-circuits: when the flag is not stored, ReproSupport is never asked.
        return isEarlyCaptureStored() && ReproSupport.isSupported();
    }

    @Override
    public final boolean isEarlyCaptureStored() {
        SharedPreferences prefs = (SharedPreferences) storage.minimalPrefs.getValue();
        // A missing file and a missing key both read as false.
        return prefs != null ? prefs.getBoolean("an_crash_early_capture", false) : false;
    }

    @Override
    public final void setEarlyCapture(boolean enabled) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.minimalEditor.getValue();
        if (editor != null) {
            SharedPreferences.Editor result = editor.putBoolean("an_crash_early_capture", enabled);
            if (result != null) {
                // apply updates memory at once and writes to disk in the background. The same
                // lazily made editor is reused by every call.
                result.apply();
            }
        }
    }
}
