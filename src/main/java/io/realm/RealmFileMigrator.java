/*
 * Migrates a Realm file in place, acting as a RealmCache callback that receives the number of open
 * instances for its configuration. It refuses when any instance is open. When the file at
 * configuration.c is missing, it sets the shared flag b and returns. Otherwise it opens the file
 * once through OsSharedRealm with the expected schema and a migration callback, then closes it.
 */
package io.realm;

import io.realm.internal.OsRealmConfig;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;


public final class RealmFileMigrator implements RealmCache.Callback {
    public final RealmConfiguration a;
    public final AtomicBoolean b;
    public final RealmMigration c;

    public RealmFileMigrator(RealmConfiguration configuration, AtomicBoolean fileNotFound, RealmMigration migration) {
        this.a = configuration;
        this.b = fileNotFound;
        this.c = migration;
    }

    @Override
    public final void onResult(int currentInstanceCount) {
        RealmConfiguration configuration = a;
        // Only a count of zero lets the migration go ahead.
        if (currentInstanceCount != 0) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: "
                    + configuration.c);
        }

        File realmFile = new File(configuration.c);
        if (!realmFile.exists()) {
            // the file is missing: flag it and skip the migration
            b.set(true);
            return;
        }

        OsSchemaInfo schemaInfo = new OsSchemaInfo(configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
        // The migration passed to the constructor wins over the configuration's own; with neither,
        // no callback is attached.
        RealmMigration migration = c != null ? c : configuration.getMigration();

        RealmMigrationCallback migrationCallback = migration != null
                ? new RealmMigrationCallback(migration)
                : null;

        OsRealmConfig.Builder configBuilder;
        configBuilder = new OsRealmConfig.Builder(configuration);
        configBuilder.e = false;
        configBuilder.b = schemaInfo;
        configBuilder.c = migrationCallback;
        OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configBuilder, OsSharedRealm.VersionID.LIVE);
        if (sharedRealm != null) {
            sharedRealm.close();
        }
    }
}
