package app.reporting;

import java.io.File;

import app.di3.ServiceLocator;

/**
 * The screenshots of the visual user steps, kept in the lifecycle monitor's directory; a step's
 * screenshot file is deleted by name once the step is sent or dropped.
 */
public final class VisualUserStepManager {

    private VisualUserStepManager() {
    }

    /** Deletes the screenshot file with this name; TRUE when it was deleted. */
    public static Boolean deleteScreenshot(String name) {
        File directory = ServiceLocator.getLifecycleMonitor().getDirectory();
        if (directory == null || name == null) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(new File(directory, name).delete());
    }
}
