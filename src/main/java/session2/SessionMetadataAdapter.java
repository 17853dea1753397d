/*
 * Exposes a stored session record through the Session interface, reading each value from the
 * wrapped AnrFeatures on every call and reporting the fixed version V3.
 */
package session2;

import session.Session;

public final class SessionMetadataAdapter implements Session {
    public final AnrFeatures features;

    public SessionMetadataAdapter(AnrFeatures features) {
        this.features = features;
    }

    @Override
    public final String getId() {
        return features.sessionId;
    }

    @Override
    public final String getVersion() {
        return "V3";
    }

    @Override
    public final long getStartTimestampMicros() {
        StartTime h = features.startTime;
        // Falls back to the background start time while the foreground start is unset, so a record
        // without a foreground start still reports a start time.
        return h.isForegroundUnset() ? h.backgroundMicroStartTime : h.foregroundMicroStartTime;
    }

    @Override
    public final long getStartNanoTime() {
        return features.startTime.startNanoTime;
    }

    @Override
    public final String getAppVersion() {
        return features.appData.appVersion;
    }

    @Override
    public final String getOs() {
        return features.appData.os;
    }

    @Override
    public final String getUuid() {
        return features.userData.uuid;
    }
}
