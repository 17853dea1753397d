// Stand-in for Realm Java's io.realm.internal.OsSharedRealm: here only the configuration of the in-memory
// store a migration runs on, and the migration callback.
package io.realm.internal;

import io.realm.RealmConfiguration;

public final class OsSharedRealm {
    private final RealmConfiguration configuration;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }
}
