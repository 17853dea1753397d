package app.sync3;

import n00.a_2;
import o00.n_2;

import sessiondb.DefaultSessionDao;

/**
 * Supplies DefaultSessionDao.instance as the session store.
 */
public final class SyncStoreProvider extends n_2 implements a_2 {
    public static final SyncStoreProvider instance = new SyncStoreProvider();

    public SyncStoreProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultSessionDao.instance;
    }
}
