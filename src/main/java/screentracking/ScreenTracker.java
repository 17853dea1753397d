package screentracking;

/**
 * Tracks the screens of an APM session.
 */
public interface ScreenTracker {
}
