/*
 * Decides whether to run a user attributes sync and sends the request when it is due. It compares
 * the time since the last stored sync with the stored TTL. When the TTL has passed and a request
 * exists, it sends the request through the syncer's network manager. A SyncResponseCallback wraps
 * the caller's callback.
 */
package app.userattrs;

import app.sdk.api.Request2;
import com.instabug.library.util.TimeUtils;
import app.session.storage.SessionStore;

public final class UserAttrsSyncTask implements Runnable {
    public final UserAttrsSyncer syncer;
    public final Request2 request;
    public final Request2.RequestCallback callback;

    public UserAttrsSyncTask(UserAttrsSyncer syncer, Request2 request, Request2.RequestCallback callback) {
        this.syncer = syncer;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        long now = TimeUtils.currentTimeMillis();
        SessionStore store = syncer.store;

        // Sync only once the stored TTL has passed since the last sync
        if (now - store.getLongValue("key_user_attrs_last_sync") > store.getLongValue("key_user_attrs_ttl")) {
            if (request != null) {
                // Without a request, nothing is sent and the callback is never called.
                SyncResponseCallback cb = new SyncResponseCallback(syncer, callback);

                syncer.networkManager.doRequest("CORE", 1, request, cb);
            }
        }
    }
}
