package configs;

import kotlin.jvm.functions.Function0;

/**
 * The configuration providers of the crash-side features, each under its tag ("anr", ...).
 */
public final class ConfigurationRegistry {
    private ConfigurationRegistry() {
    }

    /** One feature's entry: its tag and the supplier that builds its configuration provider. */
    public interface Provider {
        Function0 getSupplier();

        String getTag();
    }
}
