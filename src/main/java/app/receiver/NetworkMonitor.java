package app.receiver;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK core's network callback: it keeps connectivity.NetworkMonitor's state (1 = up,
 * 0 = down). badge says whether the callback is registered on connectionMonitor.
 */
public final class NetworkMonitor {
    public static final NetworkMonitor instance = new NetworkMonitor();
    public static volatile boolean badge;
    public static volatile ConnectivityManager connectionMonitor;
    public static final Lazy networkCallback = LazyKt.lazy(() -> new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connectivity.NetworkMonitor.currentState = 1;
        }

        @Override
        public void onLost(Network network) {
            connectivity.NetworkMonitor.currentState = 0;
        }
    });

    private NetworkMonitor() {
    }
}
