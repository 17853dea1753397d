/*
 * Configuration cloned from another EnabledTimeoutConfig: the Boolean value goes to BaseConfig,
 * timeout and name are copied, and both are read back through TimeoutSettings.
 */
package app.config2;

import config.BaseConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledTimeoutConfig extends BaseConfig implements TimeoutSettings {

    public final boolean enabled;
    public final long timeoutMillis;
    public final String name;

    public EnabledTimeoutConfig(EnabledTimeoutConfig from, Boolean value) {
        super(from, value);
        Intrinsics.checkNotNullParameter(from, "from");
        // enabled is not copied from the source: every instance, including one made by copy,
        // reports isEnabled() as true.
        this.enabled = true;
        this.timeoutMillis = from.timeoutMillis;
        this.name = from.name;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }


    @Override
    public final BaseConfig copy(Boolean value) {
        return new EnabledTimeoutConfig(this, value);
    }

}
