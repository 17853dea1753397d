// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the Realm plugin's generated proxies.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {
    // Each generated proxy implements one of each pair: the real name or the short name a shrunk proxy has.
    default void realm$injectObjectContext() {
        w5();
    }

    default ProxyState<?> realmGet$proxyState() {
        return Q8();
    }

    default void w5() {
        realm$injectObjectContext();
    }

    default ProxyState<?> Q8() {
        return realmGet$proxyState();
    }

    /** An unmanaged copy made from a managed object, with the smallest depth it was reached at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
            this.a = minDepth;
            this.b = object;
        }
    }
}
