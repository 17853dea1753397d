/*
 * Configuration cloned from an existing FlagConfig: each instance keeps the source's flag and
 * passes a new Boolean value to BaseConfig, and copy builds such a clone from itself.
 */
package app.config2;

import config.BaseConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FlagConfig extends BaseConfig {
    public final boolean flag;
    public FlagConfig(FlagConfig from, Boolean value) {
        super(from, value);
        Intrinsics.checkNotNullParameter(from, "from");
        this.flag = from.flag;
    }
    @Override
    public final BaseConfig copy(Boolean newValue) {
        return new FlagConfig(this, newValue);
    }
}
