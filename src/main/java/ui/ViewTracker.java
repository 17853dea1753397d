package ui;

/**
 * Tracks the screens the user sees.
 */
public interface ViewTracker {
}
