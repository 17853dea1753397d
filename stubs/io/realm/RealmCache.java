// Stand-in for Realm Java's io.realm.RealmCache: the Realm instances open on one Realm file, here on one in-memory
// store. It hands out instances of a Realm class at a version and tells callbacks how many instances are open.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class RealmCache {
    static final ArrayList<RealmCache> caches = new ArrayList<>();

    private final String realmPath;
    RealmConfiguration configuration;

    interface Callback {
        void onResult(int count);
    }

    private RealmCache(String realmPath) {
        this.realmPath = realmPath;
    }

    static RealmCache getCache(String realmPath, boolean createIfNotExists) {
        synchronized (caches) {
            for (RealmCache cache : caches) {
                if (cache.realmPath.equals(realmPath)) {
                    return cache;
                }
            }
            if (!createIfNotExists) {
                return null;
            }
            RealmCache cache = new RealmCache(realmPath);
            caches.add(cache);
            return cache;
        }
    }

    /** An instance of realmClass on this cache's file: a Realm, or a class-named Realm built on this cache. */
    <E extends BaseRealm> E getRealmInstance(RealmConfiguration configuration, Class<E> realmClass, OsSharedRealm.VersionID version) {
        synchronized (caches) {
            if (this.configuration == null) {
                this.configuration = configuration;
            } else if (!this.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                throw new IllegalArgumentException("Wrong Realm file: " + configuration.canonicalPath);
            }
        }
        if (realmClass == Realm.class) {
            return realmClass.cast(Realm.getInstance(configuration));
        }
        if (realmClass == DynamicRealm.class) {
            return realmClass.cast(new DynamicRealm(configuration));
        }
        try {
            java.lang.reflect.Constructor<E> constructor = realmClass.getDeclaredConstructor(RealmCache.class, OsSharedRealm.VersionID.class);
            constructor.setAccessible(true);
            E realm = constructor.newInstance(this, version);
            realm.store.openRealms.add(realm);
            realm.refCount = 1;
            return realm;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("The type of Realm class must be Realm or DynamicRealm: " + realmClass, e);
        }
    }

    /** Tells the callback how many Realm instances are open on the configuration's file. */
    static void invokeWithGlobalRefCount(RealmConfiguration configuration, Callback callback) {
        RealmStore store = RealmStore.forPath(configuration.canonicalPath);
        callback.onResult(store.openRealms.size());
    }

    /**
     * Copies the app's asset assetFileName to file unless file exists already, as Realm does before it opens a
     * Realm made from an asset. The in-memory stores do not read the copied file.
     */
    static void copyFileIfNeeded(String assetFileName, File file) {
        if (file.exists()) {
            return;
        }
        try (InputStream in = BaseRealm.applicationContext.getAssets().open(assetFileName);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RealmException("Could not copy the asset file: " + assetFileName, e);
        }
    }
}
