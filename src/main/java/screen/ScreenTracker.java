package screen;

import screentracking.ScreenTrackerImpl;

/**
 * The screen tracker the service locator keeps.
 */
public final class ScreenTracker extends ScreenTrackerImpl {
}
