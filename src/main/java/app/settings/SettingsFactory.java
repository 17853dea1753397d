/*
 * Zero-argument Kotlin function used to initialize SessionConfig.settingsLazy; each call returns
 * SessionSettingsImpl.instance.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda implements Function0 {

    public static final SettingsFactory instance = new SettingsFactory();
    public SettingsFactory() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return SessionSettingsImpl.instance;
    }
}
