package app.settings;

import n00.Function0;

import o00.Lambda;

/**
 * Supplies the settings singleton to settingsLazy on first access.
 */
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
