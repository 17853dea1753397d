package settings;

import config.LimitsProvider;
import filter.MultiRoleWrapper;

/**
 * Crash report limits from the device's log limits: at most 200 threads and 100 frames a thread,
 * scaled like every other store of the SDK.
 */
public final class CrashSettingsImpl implements CrashSettings {
    public static final int THREADS_LIMIT = 200;
    public static final int FRAMES_LIMIT = 100;
    public final LimitsProvider limits;

    public CrashSettingsImpl(MultiRoleWrapper limits) {
        this.limits = (LimitsProvider) limits.delegate;
    }

    @Override
    public int getStartIndex() {
        return this.limits.getLimit(THREADS_LIMIT);
    }

    @Override
    public int getEndIndex() {
        return this.limits.getLimit(FRAMES_LIMIT);
    }
}
