/*
 * Lazy initializer that returns the configurations provider from CrashesServiceLocator.
 * FatalHangManager casts the result to ReproConfig to check whether fatal hangs are available.
 */
package app.hangs;

import app.crashes.CrashesServiceLocator;

import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CrashesServiceLocator.INSTANCE.getClass();
        return CrashesServiceLocator.getConfigurationsProvider();
    }
}
