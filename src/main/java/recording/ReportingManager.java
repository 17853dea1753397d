package recording;

import holders.CallbackHolder;

/**
 * The state of reporting with a screen recording: whether it is active, and the holder of the
 * callback that receives its result.
 */
public final class ReportingManager {
    private static ReportingManager instance;

    public boolean active;
    public CallbackHolder callbackHolder;

    public static synchronized ReportingManager getInstance() {
        if (instance == null) {
            instance = new ReportingManager();
        }
        return instance;
    }
}
