// Stand-in piece for Realm Java: the migration callback BaseRealm makes from a RealmMigration, as the tree's
// io.realm.RealmFileMigrator uses it: it runs the migration on a DynamicRealm of the file being opened.
package io.realm;

import io.realm.internal.OsSharedRealm;

final class RealmMigrationCallback implements OsSharedRealm.MigrationCallback {
    private final RealmMigration migration;

    RealmMigrationCallback(RealmMigration migration) {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        DynamicRealm realm = new DynamicRealm(sharedRealm);
        try {
            migration.migrate(realm, oldVersion, newVersion);
        } finally {
            realm.close();
        }
    }
}
