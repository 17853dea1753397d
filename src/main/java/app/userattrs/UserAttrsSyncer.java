package app.userattrs;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;
import java.util.concurrent.TimeUnit;
import app.session.storage.SessionStore;

/**
 * Holds what user attribute syncing needs: the store, the network manager and a debouncer.
 */
public final class UserAttrsSyncer {
    public final SessionStore store;
    public final NetworkManager networkManager;
    /**
     * Debounce window of 2000 ms.
     */
    public final TaskDebouncer debouncer = new TaskDebouncer(
            TimeUnit.SECONDS.toMillis(2));

    public UserAttrsSyncer(NetworkManager networkManager, SessionStore store) {
        this.store = store;
        this.networkManager = networkManager;
    }
}
