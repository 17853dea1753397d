/*
 * Returns the SessionConfigs singleton; SessionSyncer casts SyncHelper.configurations to
 * SessionConfigurations to read the sync batch size.
 */
package app.sync3;

import app.settings.SessionConfigs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncConfigurationsProvider extends Lambda implements Function0 {
    public static final SyncConfigurationsProvider INSTANCE = new SyncConfigurationsProvider();

    public SyncConfigurationsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionConfigs.INSTANCE;
    }
}
