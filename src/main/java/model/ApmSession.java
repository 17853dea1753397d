package model;

/**
 * A stored APM session as read back from apm_session_table.
 */
public final class ApmSession extends SessionEntity {
    public ApmSession(String sessionId, String coreSessionId, String os, String appVersion, String uuid, long duration, long startedAt, long startUptimeInNanos, String coreSessionVersion, int terminationCode) {
        super(sessionId, coreSessionId, os, appVersion, uuid, duration, startedAt, startUptimeInNanos, coreSessionVersion, terminationCode);
    }
}
