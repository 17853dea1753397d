package tracking;

/**
 * Tracks the network requests a screen load waits for.
 */
public interface RequestTracker extends loadingstore.ScreenLoadingStore {
}
