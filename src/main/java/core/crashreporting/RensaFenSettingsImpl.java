package core.crashreporting;

import app.crash.ReproSupport;

import features.FeatureFlags;

/**
 * Both flags start true, so only the platform and feature checks limit steps until a setter
 * changes them.
 */
public final class RensaFenSettingsImpl implements RensaFenSettings {
    public boolean rensaFenEnabled = true;
    public boolean rensaFenAvailable = true;

    public RensaFenSettingsImpl() {
    }

    public void setRensaFenAvailable(boolean value) {
        this.rensaFenAvailable = value;
    }

    public boolean getRensaFenEnabled() {
        return this.rensaFenEnabled;
    }

    public boolean getRensaFenAvailable() {
        return this.rensaFenAvailable;
    }

    public boolean isReproAvailable() {
        return ReproSupport.isSupported();
    }

    public boolean isRensaFenAvailable() {
        // Requires the enabled flag, the REPRO_STEPS feature flag, and both platform support
        // checks; any one false disables steps.
        return this.rensaFenEnabled && FeatureFlags.isEnabled("REPRO_STEPS") && ReproSupport.isSupported() && ReproSupport.isStepsSupported();
    }

    public void setRensaFenEnabled(boolean value) {
        this.rensaFenEnabled = value;
    }

    public boolean canShowRensaFen() {
        // Uses the available flag rather than the enabled one, and skips the general support
        // check.
        return this.rensaFenAvailable && FeatureFlags.isEnabled("REPRO_STEPS") && ReproSupport.isStepsSupported();
    }

    public int getRensaFenLimit() {
        return 5;
    }

    public void setLegacyReproFlag(boolean value) {
        // Always throws NullPointerException; callers must not use this setter.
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
        return getRensaFenLimit();
    }

    @Override
    public boolean isReproEnabled() {
        return this.rensaFenEnabled;
    }

    @Override
    public boolean isStepsEnabled() {
        return this.rensaFenAvailable;
    }

    @Override
    public boolean isStepsAvailable() {
        return canShowRensaFen();
    }

    @Override
    public void setStepsEnabled(boolean enabled) {
        setRensaFenAvailable(enabled);
    }

    @Override
    public void setReproEnabled(boolean enabled) {
        setRensaFenEnabled(enabled);
    }
}
