/*
 * Zero-argument Kotlin function returning DefaultSessionDao.instance; OfflineSyncRunner hands it
 * to lazy, so the DAO is fetched on first use.
 */
package app.sync3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sessiondb.DefaultSessionDao;

public final class SyncStoreProvider extends Lambda implements Function0 {
    public static final SyncStoreProvider instance = new SyncStoreProvider();

    public SyncStoreProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultSessionDao.instance;
    }
}
