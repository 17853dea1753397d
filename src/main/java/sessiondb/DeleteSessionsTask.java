/*
 * Runs one session-data operation for a list of session ids as a Callable, chosen by taskType.
 * Type 0 prefetches, type 1 prefetches after reading the sync helper, and any other value fetches
 * and returns the data.
 */
package sessiondb;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import app.session.sync.SessionDataController;

import app.sync3.SyncHelper;

public final class DeleteSessionsTask implements Callable {
    public final int taskType;
    public final SessionDataController store;
    /**
     * Passed unchanged to whichever operation runs.
     */
    public final List sessionIds;

    public DeleteSessionsTask(SessionDataController store, List sessionIds, int taskType) {
        this.taskType = taskType;
        this.store = store;
        this.sessionIds = sessionIds;
    }

    /**
     * Same effect as taskType 1, but without reading the sync helper.
     */
    private Object prefetchSessions() {
        this.store.prefetchSessionData(this.sessionIds);
        return Unit.INSTANCE;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, JSONException {
        int i = this.taskType;
        SessionDataController sessionDataController = this.store;
        List list = this.sessionIds;
        switch (i) {
            case 0:
                return prefetchSessions();
            case 1:
                // reads the helper instance, which initializes its class
                SyncHelper syncHelper = SyncHelper.INSTANCE;
                sessionDataController.prefetchSessionData(list);
                return Unit.INSTANCE;
            default:
                SyncHelper syncHelper2 = SyncHelper.INSTANCE;
                // Only this branch returns fetched data; the other branches return the unit value
                // Unit.INSTANCE.
                return sessionDataController.fetchSessionData(list);
        }
    }
}
