/*
 * Creates a new RemoteConfigDispatcher on each provide call, all sharing the one
 * ManualStepsSetting cached in lazyPrefsCache.
 */
package app.di3;

import app.remoteconfig.RemoteConfigDispatcher;

import app.settings4.SwitchSetting;

public final class SessionProvider implements Provider<RemoteConfigDispatcher> {
    @Override // app.di3.Provider
    public final RemoteConfigDispatcher provide() {
        ServiceLocator.instance.getClass();
        SwitchSetting prefsCache = (SwitchSetting) ServiceLocator.lazyPrefsCache.getValue();
        return new RemoteConfigDispatcher(prefsCache);
    }
}
