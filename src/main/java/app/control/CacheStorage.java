package app.control;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A file store whose watchers and cleansing consent are identified by integer ids.
 */
public interface CacheStorage {
    void addWatcher(int i);
    void consentOnCleansing(int i);
    File getDirectory();
    List getFiles() throws InterruptedException, ExecutionException;
    void removeWatcher(int i);

    // What the gesture tracker asks of it for repro interactions (a screenshot per step): this
    // store takes none, so gestures are kept only as user steps (app.steps.StepTask).
    default boolean isEnabled() {
        return false;
    }

    default void markDoubleTap() {
    }

    default void recordInteraction(app.gesture2.ViewTarget target, String gesture, String screen,
            java.util.concurrent.Future<app.reporting.ScreenshotEntry> entry) {
    }
}
