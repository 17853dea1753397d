// Stand-in for Realm Java's io.realm.internal.OsRealmConfig: the settings a shared Realm opens a file with.
// Its Builder as the tree's callers fill it: b the schema, c the migration
// callback, e whether change notifications are delivered.
package io.realm.internal;

import io.realm.RealmConfiguration;

public final class OsRealmConfig {
    private OsRealmConfig() {
    }

    public static final class Builder {
        final RealmConfiguration configuration;
        public boolean e = true;
        public OsSchemaInfo b;
        public OsSharedRealm.MigrationCallback c;

        public Builder(RealmConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
