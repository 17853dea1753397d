package app.config2;

import config.BaseConfig;

import o00.m_2;

/**
 * Configuration that copies its flag from the source instance.
 */
public final class FlagConfig extends BaseConfig {
    public final boolean flag;
    public FlagConfig(FlagConfig from, Boolean value) {
        super(from, value);
        m_2.f("from", from);
        this.flag = from.flag;
    }
    @Override
    public final BaseConfig copy(Boolean newValue) {
        // Returns a new instance; this one is left unchanged.
        return new FlagConfig(this, newValue);
    }
}
