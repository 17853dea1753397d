package sessions;

/**
 * The marker files that record a session's start time in its directory: the start time followed
 * by "-sst" (e.g. "1700000000000-sst"); readers touch the instance before listing them.
 */
public final class StartTimeMarkers {
    public static final StartTimeMarkers instance = new StartTimeMarkers();

    private StartTimeMarkers() {
    }
}
