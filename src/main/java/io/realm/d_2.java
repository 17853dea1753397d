package io.realm;

import io.realm.internal.OsRealmConfig;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import migrations.DataMigration;

/**
 * Runs a migration on a closed Realm file. It is called with the number of instances currently
 * open.
 */
public final class d_2 implements l0_2.a_2 {
    public final n0_2 a;
    public final AtomicBoolean b;
    public final DataMigration c;

    public d_2(n0_2 configuration, AtomicBoolean fileNotFound, DataMigration migration) {
        this.a = configuration;
        this.b = fileNotFound;
        this.c = migration;
    }

    @Override
    public final void a(int currentInstanceCount) {
        n0_2 configuration = a;
        // Migration needs exclusive access, so any open instance makes this throw instead of
        // migrating.
        if (currentInstanceCount != 0) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: "
                    + configuration.c);
        }

        File realmFile = new File(configuration.c);
        // A missing file sets the shared flag b to true and returns without opening anything, so
        // the caller can see no migration ran.
        if (!realmFile.exists()) {
            // the file is missing: flag it and skip the migration
            b.set(true);
            return;
        }

        OsSchemaInfo schemaInfo = new OsSchemaInfo(configuration.j.e().values());
        // A migration passed in takes precedence over the configuration's g. When both are null,
        // no callback is installed.
        DataMigration migration = c != null ? c : configuration.g;

        e_2 migrationCallback = migration != null
                ? new e_2(migration)
                : null;

        OsRealmConfig.b_2 configBuilder;
        configBuilder = new OsRealmConfig.b_2(configuration);
        configBuilder.e = false;
        configBuilder.b = schemaInfo;
        configBuilder.c = migrationCallback;
        // The shared realm is opened only to run the migration and is closed at once.
        OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configBuilder, OsSharedRealm.a_2.n);
        if (sharedRealm != null) {
            sharedRealm.close();
        }
    }
}
