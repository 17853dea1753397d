package tracking;

/**
 * The crash module's analytics tracker, as the crash service locator builds it.
 */
public final class EventTracker {
}
