package app.hangs;

import app.crashes.CrashesServiceLocator;

import o00.n_2;

/**
 * Lazy supplier of the configurations provider that decides whether fatal hangs are enabled.
 */
public final class ConfigFactory extends n_2 implements n00.a_2 {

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
