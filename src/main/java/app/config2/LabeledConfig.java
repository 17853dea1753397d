/*
 * Configuration cloned from an existing LabeledConfig: label and ratio are copied unchanged while
 * the Boolean value goes to BaseConfig, and copy builds such a clone from itself.
 */
package app.config2;

import config.BaseConfig;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledConfig extends BaseConfig {
    public final String label;
    public final double ratio;

    public LabeledConfig(LabeledConfig labeledConfig, Boolean bool) {
        super(labeledConfig, bool);
        Intrinsics.checkNotNullParameter(labeledConfig, "from");
        this.label = labeledConfig.label;
        this.ratio = labeledConfig.ratio;
    }

    @Override
    public final BaseConfig copy(Boolean bool) {
        return new LabeledConfig(this, bool);
    }
}
