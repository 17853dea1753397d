package session2;

/**
 * One stored v3 session (a row of session_table): its serial and id, the user and app it ran for,
 * when it started and how long it ran, whether it was stitched, its sync state and the
 * replay/rating flags.
 */
public final class AnrFeatures {
    public final long sessionSerial;
    public final String sessionId;
    public final int sessionRandomId;
    public final SessionUserData userData;
    public final SessionAppData appData;
    public final int stitchingState;
    public final boolean v2SessionSent;
    public final StartTime startTime;
    public final AppComponent productionUsage;
    public final long duration;
    public final SyncState syncState;
    public final boolean srEnabled;
    public final boolean srEvaluated;
    public final String ratingDialogDetection;

    public AnrFeatures(long sessionSerial, String sessionId, int sessionRandomId, SessionUserData userData,
                       SessionAppData appData, int stitchingState, boolean v2SessionSent, StartTime startTime,
                       AppComponent productionUsage, long duration, SyncState syncState, boolean srEnabled,
                       boolean srEvaluated, String ratingDialogDetection) {
        this.sessionSerial = sessionSerial;
        this.sessionId = sessionId;
        this.sessionRandomId = sessionRandomId;
        this.userData = userData;
        this.appData = appData;
        this.stitchingState = stitchingState;
        this.v2SessionSent = v2SessionSent;
        this.startTime = startTime;
        this.productionUsage = productionUsage;
        this.duration = duration;
        this.syncState = syncState;
        this.srEnabled = srEnabled;
        this.srEvaluated = srEvaluated;
        this.ratingDialogDetection = ratingDialogDetection;
    }
}
