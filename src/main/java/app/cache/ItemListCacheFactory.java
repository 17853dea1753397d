/*
 * Dagger factory for ItemListCache; each get call constructs a new cache object.
 */
package app.cache;

import dagger.internal.Factory;

public final class ItemListCacheFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created once, the first time InstanceHolder is accessed.
         */
        public static final ItemListCacheFactory INSTANCE = new ItemListCacheFactory();

        private InstanceHolder() {}
    }

    //@formatter:off
    @Override
    public final Object get() {
        return new ItemListCache();
    }
    //@formatter:on
}
