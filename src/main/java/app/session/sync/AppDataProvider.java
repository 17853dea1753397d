package app.session.sync;

import session2.StartTime;

/**
 * Decides, from what the app has stored, how a new start relates to the last session and whether
 * sessions are to be synced.
 */
public interface AppDataProvider {
    /** 1 starts a new session, 2 stitches to the last one, 3 when the start time is unknown. */
    int resolveSessionState(StartTime startTime);

    boolean shouldSyncSessions();
}
