// Stand-in piece for Realm Java: e_2 is the shrunk (R8) name the tree's io.realm.d_2 uses for the migration
// callback BaseRealm makes from a RealmMigration: it runs the migration on a DynamicRealm of the file being opened.
package io.realm;

import io.realm.internal.OsSharedRealm;

final class e_2 implements OsSharedRealm.MigrationCallback {
    private final RealmMigration migration;

    e_2(RealmMigration migration) {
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
