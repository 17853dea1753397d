/*
 * Lazily created holder for one NetworkManager: the first getInstance call builds the instance and
 * later calls return it.
 */
package features;

import com.instabug.library.networkv2.NetworkManager;

public final class NetworkHolder {
    public static NetworkHolder instance;

    public final NetworkManager network = new NetworkManager();

    private NetworkHolder() {
    }

    public static NetworkHolder getInstance() {
        if (instance == null) {
            instance = new NetworkHolder();
        }
        return instance;
    }
}
