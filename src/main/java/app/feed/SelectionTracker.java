package app.feed;

import app.tracking.TrackedItem;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The items being followed: those still pending and those completed. SelectionUpdater moves them
 * between the two sets; the sets may be read while an update runs.
 */
public final class SelectionTracker {
    public final Set<TrackedItem> pendingItems = new CopyOnWriteArraySet<>();
    public final Set<TrackedItem> completedItems = new CopyOnWriteArraySet<>();
}
