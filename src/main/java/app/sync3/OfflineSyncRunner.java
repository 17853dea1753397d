/*
 * Moves sessions from OFFLINE to READY_FOR_SYNC when a caller's SessionTransform keeps them.
 * runWith reads (key, state) pairs in either state from the SessionDao and filters them through
 * the transform. It then sends the keys of the remaining OFFLINE pairs to one updateSyncState
 * call.
 */
package app.sync3;

import sessiondb.SessionDao;
import session2.SyncState;

import java.util.ArrayList;
import java.util.List;

public final class OfflineSyncRunner implements SyncRunner {
    public static final OfflineSyncRunner instance = new OfflineSyncRunner();
    public static final kotlin.Lazy store;

    @Override
    public final void runWith(final SessionTransform sessionTransform) {
        final List<kotlin.Pair<String, SyncState>> transform = sessionTransform.transform(((SessionDao)OfflineSyncRunner.store.getValue()).getSessionTypesAndCount(new SyncState[] { SyncState.OFFLINE, SyncState.READY_FOR_SYNC }));
        if (!transform.isEmpty()) {
            final ArrayList list = new ArrayList();
            for (final kotlin.Pair<String, SyncState> next : transform) {
                if (next.getSecond() == SyncState.OFFLINE) {
                    list.add(next);
                }
            }
            final ArrayList list2 = new ArrayList<Object>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (final kotlin.Pair pair : (ArrayList<kotlin.Pair>) list) {
                list2.add(pair.getFirst());
            }
            // Skips the DAO update when no OFFLINE pair survived the transform.
            if (!list2.isEmpty()) {
                ((SessionDao)OfflineSyncRunner.store.getValue()).updateSyncState(SyncState.OFFLINE, SyncState.READY_FOR_SYNC, list2);
            }
        }
    }

    static {
        // The DAO is looked up on the first getValue, through SyncStoreProvider.
        store = kotlin.LazyKt.lazy(SyncStoreProvider.instance);
    }

    private OfflineSyncRunner() {
    }
}
