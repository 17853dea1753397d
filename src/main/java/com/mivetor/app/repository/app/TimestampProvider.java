/*
 * Provider that builds a fresh SyncTimestamp on every get, shared through a lazily loaded
 * InstanceHolder.
 */
package com.mivetor.app.repository.app;

import javax.inject.Provider;

public final class TimestampProvider implements Provider {

    @Override
    public final Object get() {
        return new SyncTimestamp();
    }

    public static final class InstanceHolder {

        public static final TimestampProvider instance = new TimestampProvider();

        private InstanceHolder() {
        }
    }
}
