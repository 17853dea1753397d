/*
 * Builds a new SessionFeatureFlagsStore from the feature-flag data source and the database
 * manager. As the initializer of SyncHelper.sessionDataCache it runs once, so every sync shares
 * one store.
 */
package app.sync3;

import sessiondb.SessionFeatureFlagsStore;

import featureflags.FeatureFlagsServices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import servicelocator.ServiceLocator;

public final class SessionDataCacheProvider extends Lambda implements Function0 {
    public static final SessionDataCacheProvider INSTANCE = new SessionDataCacheProvider();

    public SessionDataCacheProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionFeatureFlagsStore(FeatureFlagsServices.getDataSource(), ServiceLocator.getDatabaseManager());
    }
}
