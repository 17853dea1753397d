package connectivity;

/** The last network state the connectivity receiver saw (1 = up, 0 = down). */
public final class NetworkMonitor {
    public static volatile int currentState;

    private NetworkMonitor() {
    }
}
