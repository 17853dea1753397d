package app.config2;

import config.BaseConfig;

import o00.m_2;

/**
 * Configuration that copies the source's label and ratio unchanged.
 */
public final class LabeledConfig extends BaseConfig {
    public final String label;
    public final double ratio;

    public LabeledConfig(LabeledConfig labeledConfig, Boolean bool) {
        super(labeledConfig, bool);
        m_2.f("from", labeledConfig);
        this.label = labeledConfig.label;
        this.ratio = labeledConfig.ratio;
    }

    @Override
    public final BaseConfig copy(Boolean bool) {
        // Label and ratio stay as in this instance; only the base value comes from the argument.
        return new LabeledConfig(this, bool);
    }
}
