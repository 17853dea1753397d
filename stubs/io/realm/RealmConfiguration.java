// Stand-in for Realm Java's io.realm.RealmConfiguration: names the Realm file (here: the in-memory store of
// that name), its schema version and migration.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

/**
 * Holds the name, directory, schema version, migration and initial-data transaction that a Builder
 * gathers. Unlike Realm, modules(), allowWritesOnUiThread(), allowQueriesOnUiThread() and
 * compactOnLaunch() ignore their arguments, there is no asset-file or read-only mode, and the
 * schema mediator is always the default module's.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static RealmProxyMediator defaultMediator;
    private static boolean mediatorLooked;

    public final String canonicalPath;
    public final String c;
    public final String path;
    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Realm.Transaction initialDataTransaction;
    /** The in-memory stores are always writable: the Builder offers no read-only mode. */
    public final boolean readOnly = false;

    RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        // Unlike Realm, which resolves the path with File.getCanonicalPath, this takes the
        // absolute path, so ".." segments and symbolic links stay as written.
        this.canonicalPath = new File(builder.directory, builder.fileName).getAbsolutePath();
        this.c = canonicalPath;
        this.path = canonicalPath;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.initialDataTransaction = builder.initialDataTransaction;
    }

    /** The mediator the Realm plugin generates for the app's default module, found by name as Realm does; null when absent. */
    static synchronized RealmProxyMediator defaultMediator() {
        if (!mediatorLooked) {
            mediatorLooked = true;
            try {
                java.lang.reflect.Constructor<?> c = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor();
                c.setAccessible(true);
                defaultMediator = (RealmProxyMediator) c.newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                defaultMediator = null;
            }
        }
        return defaultMediator;
    }

    /** The mediator of the schema this configuration opens: the app's default module. */
    public RealmProxyMediator getSchemaMediator() {
        return defaultMediator();
    }

    public String getPath() {
        return canonicalPath;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /** The app asset a new Realm file is copied from: none here, as the Builder offers no assetFile(). */
    public String getAssetFilePath() {
        return null;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    public static class Builder {
        private File directory = new File(System.getProperty("java.io.tmpdir"));
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private Realm.Transaction initialDataTransaction;

        public Builder() {
            if (BaseRealm.applicationContext != null) {
                directory = BaseRealm.applicationContext.getFilesDir();
            }
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialDataTransaction = transaction;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
