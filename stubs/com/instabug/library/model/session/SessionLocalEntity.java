// A stand-in for the bug-reporting SDK's public SessionLocalEntity (the SDK is not served by any
// registry): one core session as the session table stores it.
package com.instabug.library.model.session;

public final class SessionLocalEntity {
    public final String id;
    public String uuid;
    public long startTimestampMicros;
    public long startNanoTime;
    public long duration;
    public String userEmail;
    public String userName;
    public String os;
    public String device;
    public String appToken;
    public String sdkVersion;
    public String appVersion;
    public boolean usersPageEnabled;
    public int syncStatus;

    public SessionLocalEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
