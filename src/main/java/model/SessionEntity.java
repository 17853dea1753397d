package model;

import session.Session;

/**
 * One APM session as stored in apm_session_table. The fields keep the order of the table's mapper:
 * session id, core session id, os, app version, uuid, duration, start time, start uptime, core
 * session version and a closing code. Read as a Session, the getters name the columns.
 */
public class SessionEntity implements Session {
    public final String sessionId;
    public final String id;
    public final String deviceId;
    public final String coreId;
    public final String appToken;
    public final String appVersion;
    public final String osVersion;
    public final long duration;
    public final long appLaunchDuration;
    public final long startUptimeInNanos;
    public final String agentVersion;
    public final int sessionNumber;

    public SessionEntity(String sessionId, String deviceId, String appToken, String appVersion, String osVersion, long duration, long appLaunchDuration, long startUptimeInNanos, String agentVersion, int sessionNumber) {
        this.sessionId = sessionId;
        this.id = sessionId;
        this.deviceId = deviceId;
        this.coreId = deviceId;
        this.appToken = appToken;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.duration = duration;
        this.appLaunchDuration = appLaunchDuration;
        this.startUptimeInNanos = startUptimeInNanos;
        this.agentVersion = agentVersion;
        this.sessionNumber = sessionNumber;
    }

    @Override
    public String getId() {
        return sessionId;
    }

    @Override
    public String getVersion() {
        return agentVersion;
    }

    @Override
    public long getStartTimestampMicros() {
        return appLaunchDuration;
    }

    @Override
    public long getStartNanoTime() {
        return startUptimeInNanos;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getOs() {
        return appToken;
    }

    @Override
    public String getUuid() {
        return osVersion;
    }
}
