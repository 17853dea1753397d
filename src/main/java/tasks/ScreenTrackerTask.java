package tasks;

import app.apm.ApmLogger;
import screentracking.ScreenTrackerImpl;

/**
 * Work the screen tracker runs on its executor. Kind 16: the session ended; the tracker keeps no
 * screens of its own in this tree, so the end is only logged (reading).
 */
public final class ScreenTrackerTask implements Runnable {
    public final ScreenTrackerImpl tracker;
    public final int kind;
    public final String sessionId;

    public ScreenTrackerTask(ScreenTrackerImpl tracker, int kind, String sessionId) {
        this.tracker = tracker;
        this.kind = kind;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ApmLogger.logTaggedMessage("Screen tracking ended for session " + sessionId);
        }
    }
}
