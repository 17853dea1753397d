/*
 * Dagger factory for ExploreBundlesCache; each get call builds a new cache object.
 */
package app.cache;

import dagger.internal.Factory;

public final class ExploreBundlesCacheFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first accessed.
         */
        public static final ExploreBundlesCacheFactory INSTANCE = new ExploreBundlesCacheFactory();

        private InstanceHolder() {}
    }

    //@formatter:off
    @Override
    public final Object get() {
        return new ExploreBundlesCache();
    }
    //@formatter:on
}
