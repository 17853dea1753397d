/*
 * Dagger factory that creates a new SyncHelper on each get call; InstanceHolder keeps one shared
 * factory, created when the holder class is first used.
 */
package app.config;

import dagger.internal.Factory;

public final class SyncHelperFactory implements Factory {

    public static final class InstanceHolder {
        public static final SyncHelperFactory INSTANCE = new SyncHelperFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new SyncHelper();
    }
}
