package app.apm.config;

import config.ApmConfigProvider;
import filter.MultiRoleWrapper;
import settings.FlowsSettingsImpl;

/**
 * The APM settings of the app flows over the APM config, the store limits and the preferences.
 */
public final class ApmConfigImpl extends FlowsSettingsImpl implements ApmConfig {
    public final PreferencesStore preferencesStore;

    public ApmConfigImpl(ApmConfigProvider configProvider, MultiRoleWrapper limits, PreferencesStore preferencesStore) {
        super(configProvider, limits);
        this.preferencesStore = preferencesStore;
    }
}
