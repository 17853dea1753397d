// Part of the in-memory stand-in for Realm's native core: lets io.realm.internal read a store's write count, its
// schema version and the classes of its dynamic schema.
package io.realm;

public final class RealmStoreAccess {
    private RealmStoreAccess() {
    }

    public static long version(RealmConfiguration configuration) {
        return RealmStore.forPath(configuration.canonicalPath).version;
    }

    public static long schemaVersion(RealmConfiguration configuration) {
        return RealmStore.forPath(configuration.canonicalPath).schemaVersion;
    }

    public static void setSchemaVersion(RealmConfiguration configuration, long version) {
        RealmStore.forPath(configuration.canonicalPath).schemaVersion = version;
    }

    public static boolean hasClass(RealmConfiguration configuration, String className) {
        RealmStore store = RealmStore.forPath(configuration.canonicalPath);
        synchronized (store) {
            return store.schemaClasses.containsKey(className);
        }
    }

    /** Adds a class with no fields to the store's schema; Realm refuses a class it already has. */
    public static void createClass(RealmConfiguration configuration, String className) {
        RealmStore store = RealmStore.forPath(configuration.canonicalPath);
        synchronized (store) {
            if (store.schemaClasses.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            store.schemaClasses.put(className, new RealmObjectSchema(className));
        }
    }

    /** Drops a class from the store's schema together with the stored objects of the model of that name. */
    public static boolean removeClass(RealmConfiguration configuration, String className) {
        RealmStore store = RealmStore.forPath(configuration.canonicalPath);
        synchronized (store) {
            boolean removed = store.schemaClasses.remove(className) != null;
            for (java.util.Iterator<Class<?>> it = store.objects.keySet().iterator(); it.hasNext(); ) {
                if (it.next().getSimpleName().equals(className)) {
                    it.remove();
                    removed = true;
                }
            }
            return removed;
        }
    }
}
