package com.mivetor.app.repository.app;

import factories.Provider2;

public final class TimestampProvider implements Provider2 {

    @Override
    public final Object get() {
        return new SyncTimestamp();
    }

    /**
     * Lazily holds a single provider instance through class-loading.
     */
    public static final class InstanceHolder {

        public static final TimestampProvider instance = new TimestampProvider();

        private InstanceHolder() {
        }
    }
}
