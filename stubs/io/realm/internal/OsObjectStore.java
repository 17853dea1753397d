// Stand-in for Realm Java's io.realm.internal.OsObjectStore, the native helpers for a Realm file's schema metadata.
// Realm's native library cannot load on a desktop JVM; these act on the in-memory store the shared Realm opens.
package io.realm.internal;

import io.realm.RealmStoreAccess;

public final class OsObjectStore {
    /** The schema version of a file that has none yet. */
    public static final long SCHEMA_NOT_VERSIONED = -1L;

    private OsObjectStore() {
    }

    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return RealmStoreAccess.schemaVersion(sharedRealm.getConfiguration());
    }

    /** Gives a file without schema metadata its metadata: the in-memory store keeps only the version, still unset. */
    public static void initSchemaVersion(OsSharedRealm sharedRealm) {
        if (getSchemaVersion(sharedRealm) == SCHEMA_NOT_VERSIONED) {
            RealmStoreAccess.setSchemaVersion(sharedRealm.getConfiguration(), SCHEMA_NOT_VERSIONED);
        }
    }

    /** Removes a class and its objects from the file; false when the file has no such class. */
    public static boolean deleteTableForObject(OsSharedRealm sharedRealm, String className) {
        return RealmStoreAccess.removeClass(sharedRealm.getConfiguration(), className);
    }
}
