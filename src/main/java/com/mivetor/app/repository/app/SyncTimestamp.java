/*
 * Singleton holding the last sync time; 0 means none recorded yet.
 */
package com.mivetor.app.repository.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SyncTimestamp {

    public long lastSyncTime = 0;

    @Inject public SyncTimestamp() {
    }
}
