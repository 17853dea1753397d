package screentracking;

import java.util.concurrent.Executor;

import mv.concurrent.BackgroundExecutor;

/**
 * The screen tracker; its work runs one task at a time on its executor.
 */
public class ScreenTrackerImpl implements ScreenTracker {
    public final Executor executor = BackgroundExecutor.getExecutor("ScreenTracker");
}
