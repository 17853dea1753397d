package app.reporting;

import java.util.ArrayList;
import java.util.List;

/**
 * The user steps as they stood at one moment: the screen then in front (its title) and the steps
 * recorded up to then, oldest first.
 */
public final class ReproStepsSnapshot {
    public final String screenTitle;
    public final long takenAt;
    public final List<ScreenshotRecord> steps;

    public ReproStepsSnapshot(String screenTitle, long takenAt, List<ScreenshotRecord> steps) {
        this.screenTitle = screenTitle;
        this.takenAt = takenAt;
        this.steps = new ArrayList<>(steps);
    }
}
