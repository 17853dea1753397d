/*
 * Holds repro settings in memory, with screenshot availability persisted in a preferences store.
 * Checks for screenshots, steps, video and logs combine the in-memory flags, the stored value, the
 * "REPRO_STEPS" feature flag and device support.
 */
package app.repro;

import app.crash2.CrashPreferences;
import app.crash2.CrashPrefsStore;
import app.crash2.CrashRsaFlags;

import app.crash.ReproSupport;

import features.FeatureFlags;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class ReproConfigs implements ReproConfigurations {
    public boolean enabled = true;
    /**
     * Constant true, so isReproEnabled returns true whatever setEnabled receives.
     */
    public final boolean available = true;
    public boolean reproRunning = false;

    public final int mode = 4;

    /**
     * Store keyed on the rsaAvailability setting; the property reference below names the entry
     * read and written.
     */
    public final CrashPreferences store =
        CrashPrefsStore.fromKeyValue(CrashRsaFlags.rsaAvailability);

    /**
     * Single reference used by both isReproScreenshotsAvailable and setReproScreenshotsAvailable,
     * so reads see earlier writes.
     */
    public static final KProperty[] screenshotPropertyRefs = new KProperty[] {
        new PropertyReference1Impl(ReproConfigs.class, "isReproScreenshotsAvailable", "isReproScreenshotsAvailable()Z", 0)
    };

    @Override
    public final boolean isReproEnabled() {
        return available;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isReproRunning() {
        return reproRunning;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isReproScreenshotsAvailable() {
        KProperty property = screenshotPropertyRefs[0];
        // Unboxes the stored value, so the store must return a non-null Boolean.
        return (Boolean)store.getValue(property);
    }

    @Override
    public final boolean isReproScreenshotsEnabled() {
        // All four must hold; when repro is not running, the stored value, feature flag and
        // support are not consulted.
        return reproRunning &&
               isReproScreenshotsAvailable() &&
               FeatureFlags.isEnabled("REPRO_STEPS") &&
               ReproSupport.isSupported();
    }

    @Override
    public final void setReproRunning(boolean reproRunning) {
        this.reproRunning = reproRunning;
    }

    @Override
    public final boolean isReproStepsEnabled() {
        // Depends on the enabled flag, not on running state, unlike the screenshot check.
        return enabled &&
               FeatureFlags.isEnabled("REPRO_STEPS") &&
               ReproSupport.isSupported();
    }

    @Override
    public final int getMode() {
        return mode;
    }

    @Override
    public final void setReproScreenshotsAvailable(boolean rsaEnabled) {
        KProperty property = screenshotPropertyRefs[0];
        Boolean value = rsaEnabled;
        store.setValue(property, value);
    }

    /** The repro video is made of the repro screenshots, so it is on exactly when they are. */
    @Override
    public final boolean isVideoEnabled() {
        return isReproScreenshotsEnabled();
    }

    /** Logs are attached while repro is enabled and running. */
    @Override
    public final boolean isLogsEnabled() {
        return enabled && reproRunning;
    }
}
