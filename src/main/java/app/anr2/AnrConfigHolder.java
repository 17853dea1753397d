/*
 * Registers a configuration provider under the fixed tag "anr", whose supplier is the shared
 * AnrConfigSupplier instance that returns the ANR migrator.
 */
package app.anr2;

import configs.ConfigurationRegistry;

import kotlin.jvm.functions.Function0;

public final class AnrConfigHolder implements ConfigurationRegistry.Provider {
    public final String tag;

    public final AnrConfigSupplier supplier;

    public AnrConfigHolder() {
        tag = "anr";
        supplier = AnrConfigSupplier.instance;
    }

    @Override
    public final Function0 getSupplier() {
        return supplier;
    }

    @Override
    public final String getTag() {
        return tag;
    }
}
