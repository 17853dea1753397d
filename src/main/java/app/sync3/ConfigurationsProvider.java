/*
 * Zero-argument function returning the SessionConfigs singleton; SessionExecutor wraps it in a
 * Lazy, so the configurations are fetched on first getValue().
 */
package app.sync3;

import app.settings.SessionConfigs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationsProvider extends Lambda implements Function0 {
    public static final ConfigurationsProvider INSTANCE = new ConfigurationsProvider();

    public ConfigurationsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionConfigs.INSTANCE;
    }
}
