/*
 * Holds two mutable repro-steps flags, both starting true, and combines them with a feature flag
 * and device support checks to answer whether repro steps can be used or shown. The reporting
 * config contract methods at the bottom delegate to these fields and helpers.
 */
package core.crashreporting;

import app.crash.ReproSupport;

import features.FeatureFlags;

public final class ReproStepsSettingsImpl implements ReproStepsSettings {
    public boolean reproStepsEnabled = true;
    public boolean reproStepsAvailable = true;

    public ReproStepsSettingsImpl() {
    }

    public void setReproStepsAvailable(boolean value) {
        this.reproStepsAvailable = value;
    }

    public boolean getReproStepsEnabled() {
        return this.reproStepsEnabled;
    }

    public boolean getReproStepsAvailable() {
        return this.reproStepsAvailable;
    }

    public boolean isReproAvailable() {
        return ReproSupport.isSupported();
    }

    public boolean isReproStepsAvailable() {
        // Requires the enabled flag, the REPRO_STEPS feature flag and both device checks; setting
        // enabled to false alone makes this false.
        return this.reproStepsEnabled && FeatureFlags.isEnabled("REPRO_STEPS") && ReproSupport.isSupported() && ReproSupport.isStepsSupported();
    }

    public void setReproStepsEnabled(boolean value) {
        this.reproStepsEnabled = value;
    }

    public boolean canShowReproSteps() {
        // Uses the available flag rather than the enabled one, and checks steps support without
        // the general support check.
        return this.reproStepsAvailable && FeatureFlags.isEnabled("REPRO_STEPS") && ReproSupport.isStepsSupported();
    }

    public int getReproStepsLimit() {
        return 5;
    }

    public void setLegacyReproFlag(boolean value) {
        throw null;
    }

    @Override
    public boolean isDeviceSupported() {
        return ReproSupport.isSupported();
    }

    // The reporting config contract, over the fields above.

    @Override
    public void setUnsupported(boolean unsupported) {
        setLegacyReproFlag(unsupported);
    }

    @Override
    public int getVersion() {
        // The version reported through the contract is the fixed steps limit, 5.
        return getReproStepsLimit();
    }

    @Override
    public boolean isReproEnabled() {
        return this.reproStepsEnabled;
    }

    @Override
    public boolean isStepsEnabled() {
        // Maps the contract's steps-enabled onto the available flag; setStepsEnabled writes the
        // same field.
        return this.reproStepsAvailable;
    }

    @Override
    public boolean isStepsAvailable() {
        return canShowReproSteps();
    }

    @Override
    public void setStepsEnabled(boolean enabled) {
        setReproStepsAvailable(enabled);
    }

    @Override
    public void setReproEnabled(boolean enabled) {
        setReproStepsEnabled(enabled);
    }
}
