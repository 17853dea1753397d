package tracking;

/**
 * Follows the UI traces: told when one ends.
 */
public interface Tracker {
    void onTraceEnded();
}
