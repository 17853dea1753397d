package session;

/**
 * One core session as the SDK's features see it: its ids, when it started, and the app and OS it
 * ran on.
 */
public interface Session {
    String getId();

    String getVersion();

    long getStartTimestampMicros();

    long getStartNanoTime();

    String getAppVersion();

    String getOs();

    String getUuid();

    /** The v3 session's random id (session_random_id), -1 for sessions that have none. */
    default int getRandomId() {
        return -1;
    }

    /**
     * The stored session (a session_table record) with the fields whose bit in mask is clear taken
     * from the arguments. The bits number the 14 fields of a session_table row as
     * session2.AnrFeatures orders them (3 user, 4 app, 5 stitching state, 6 v2 sent, 7 start time,
     * 8 production usage, 9 duration, 10 sync state, 11 replay enabled, 13 rating detection); the
     * record holds no sync state or rating detection (the dao keeps them), so those are not copied.
     */
    static Session copy(Session session, model.UserData userData, model.AppData appData, int stitchingState, boolean v2SessionSent,
                        session2.StartTime startTime, String productionUsage, long duration, session2.SyncState syncState,
                        boolean srEnabled, String ratingDialogDetection, int mask) {
        model.SessionRecord r = (model.SessionRecord) session;
        boolean keepStart = (mask & 1 << 7) != 0;
        return new model.SessionRecord(r.id, r.uuid, (mask & 1 << 8) != 0 ? r.version : productionUsage,
                (mask & 1 << 3) != 0 ? r.userData : userData, (mask & 1 << 4) != 0 ? r.appData : appData,
                keepStart ? r.metrics : new model.SessionMetrics(startTime.foregroundMicroStartTime, startTime.backgroundMicroStartTime),
                r.extraAttributes, keepStart ? r.startTimestampMicros : startTime.foregroundMicroStartTime,
                keepStart ? r.startNanoTime : startTime.startNanoTime, (mask & 1 << 9) != 0 ? r.duration : duration,
                (mask & 1 << 6) != 0 ? r.s2s : v2SessionSent, (mask & 1 << 5) != 0 ? r.startState : stitchingState,
                r.processId, r.runningProcess, (mask & 1 << 11) != 0 ? r.srEnabled : srEnabled, r.srReady);
    }
}
