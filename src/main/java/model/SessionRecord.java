/*
 * Holds one stored session row with its user, app, metrics and extra attributes, and answers the
 * Session getters from it. The id comes from the record's uuid, the version is fixed, and the app
 * version, os and user uuid are read through the nested AppData and UserData.
 */
package model;

import session.Session;

/**
 * A session as stored in session_table for the sessions sync.
 */
public final class SessionRecord implements Session {
    public final long id;
    public final String uuid;
    public final String version;
    public final UserData userData;
    public final AppData appData;
    public final SessionMetrics metrics;
    public final ExtraAttributes extraAttributes;
    public final long startTimestampMicros;
    public final long startNanoTime;
    public final long duration;
    public final boolean s2s;
    public final int startState;
    public final int processId;
    public final String runningProcess;
    public final boolean srEnabled;
    public final boolean srReady;

    /**
     * Each value is stored as given, and the nested objects are kept by reference.
     */
    public SessionRecord(long id, String uuid, String version, UserData userData, AppData appData, SessionMetrics metrics, ExtraAttributes extraAttributes, long startTimestampMicros, long startNanoTime, long duration, boolean s2s, int startState, int processId, String runningProcess, boolean srEnabled, boolean srReady) {
        this.id = id;
        this.uuid = uuid;
        this.version = version;
        this.userData = userData;
        this.appData = appData;
        this.metrics = metrics;
        this.extraAttributes = extraAttributes;
        this.startTimestampMicros = startTimestampMicros;
        this.startNanoTime = startNanoTime;
        this.duration = duration;
        this.s2s = s2s;
        this.startState = startState;
        this.processId = processId;
        this.runningProcess = runningProcess;
        this.srEnabled = srEnabled;
        this.srReady = srReady;
    }

    @Override
    public String getId() {
        // The session id is this record's own uuid string, not the numeric row id.
        return uuid;
    }

    /** The core session's version as the features read it: "V3", as session2.SessionMetadataAdapter gives it (the field holds the production usage). */
    @Override
    public String getVersion() {
        return "V3";
    }

    @Override
    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    @Override
    public long getStartNanoTime() {
        return startNanoTime;
    }

    @Override
    public String getAppVersion() {
        // appData must be non-null here and in getOs, or these getters throw a
        // NullPointerException.
        return appData.appVersion;
    }

    @Override
    public String getOs() {
        return appData.os;
    }

    @Override
    public String getUuid() {
        // This is the user's uuid from userData, which can differ from the record's own uuid
        // returned by getId.
        return userData.uuid;
    }

    @Override
    public int getRandomId() {
        // The random id is answered with the process id passed at construction.
        return processId;
    }
}
