// Part of the in-memory stand-in for Realm's native core: lets io.realm.internal read a store's write count.
package io.realm;

public final class RealmStoreAccess {
    private RealmStoreAccess() {
    }

    public static long version(RealmConfiguration configuration) {
        return RealmStore.forPath(configuration.canonicalPath).version;
    }
}
