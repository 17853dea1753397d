package app.tracking;

/**
 * An item whose progress a tracker follows: first pending, then completed (app.feed.SelectionUpdater
 * moves it between the two).
 */
public interface TrackedItem {
}
