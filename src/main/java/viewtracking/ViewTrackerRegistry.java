package viewtracking;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The view trackers that are running.
 */
public final class ViewTrackerRegistry {
    public final Set<Object> trackers = new CopyOnWriteArraySet<>();
}
