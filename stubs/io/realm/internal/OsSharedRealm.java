// Stand-in for Realm Java's io.realm.internal.OsSharedRealm: here only the configuration of the in-memory
// store a migration runs on, the migration callback, and the tables of the store's dynamic schema.
package io.realm.internal;

import io.realm.RealmConfiguration;

public final class OsSharedRealm {
    private final RealmConfiguration configuration;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The version of the store a Realm reads: the number of writes committed to it. */
    public VersionID getVersionID() {
        return new VersionID(io.realm.RealmStoreAccess.version(configuration), 0);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }

    public static final class VersionID implements Comparable<VersionID> {
        public static final VersionID LIVE = new VersionID(0, 0);
        public final long version;
        public final long index;

        public VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version) * 31 + Long.hashCode(index);
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    /** Adds the class of a table name to the store's schema and returns its table. */
    public Table createTable(String tableName) {
        io.realm.RealmStoreAccess.createClass(configuration, Table.getClassNameForTable(tableName));
        return new Table(tableName);
    }

    public boolean hasTable(String tableName) {
        return io.realm.RealmStoreAccess.hasClass(configuration, Table.getClassNameForTable(tableName));
    }

    public Table getTable(String tableName) {
        if (!hasTable(tableName)) {
            throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(tableName) + "' doesn't exist in this Realm.");
        }
        return new Table(tableName);
    }

    /**
     * Opens the file the settings name. When the file's schema is older than the configuration's and the
     * settings carry a migration callback, the callback migrates it first and the file gets the new version.
     */
    public static OsSharedRealm getInstance(OsRealmConfig.Builder config, VersionID version) {
        OsSharedRealm sharedRealm = new OsSharedRealm(config.configuration);
        long stored = io.realm.RealmStoreAccess.schemaVersion(config.configuration);
        long wanted = config.configuration.getSchemaVersion();
        if (stored != -1 && stored < wanted && config.c != null) {
            config.c.onMigrationNeeded(sharedRealm, stored, wanted);
            io.realm.RealmStoreAccess.setSchemaVersion(config.configuration, wanted);
        }
        return sharedRealm;
    }
}
