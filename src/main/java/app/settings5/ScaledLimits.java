package app.settings5;

import config.LimitsProvider;

/**
 * Limits scaled by the log-trimming scale the device performance class sets
 * (SdkSettings.scale: 1.0 keeps every entry, 0.25 a quarter of them).
 */
public final class ScaledLimits implements LimitsProvider {
    @Override
    public int getLimit(int limit) {
        return Math.round(limit * SdkSettings.getInstance().scale);
    }
}
