/*
 * Configuration cloned from another ForcedConfig with a new Boolean value, with forced and
 * enabledByDefault carried over unchanged.
 */
package app.config2;

import config.BaseConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ForcedConfig extends BaseConfig {
    public final boolean forced;
    public final boolean enabledByDefault;

    public ForcedConfig(ForcedConfig forcedConfig, Boolean bool) {
        super(forcedConfig, bool);
        Intrinsics.checkNotNullParameter(forcedConfig, "from");
        this.forced = forcedConfig.forced;
        this.enabledByDefault = forcedConfig.enabledByDefault;
    }

    @Override
    public final BaseConfig copy(Boolean bool) {
        return new ForcedConfig(this, bool);
    }

    @Override
    public final boolean isForced() {
        // The result is true when either the inherited value field or the copied forced flag is
        // true, so a source with forced set keeps every copy forced.
        return this.value || this.forced;
    }
}
