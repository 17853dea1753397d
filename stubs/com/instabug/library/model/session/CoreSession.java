// A stand-in for the bug-reporting SDK's public CoreSession (the SDK is not served by any
// registry): one finished core session as the sessions sync batches it. Fields carrying
// RuntimeMarker are the ones sent; NamedAlias gives the key each is sent under.
package com.instabug.library.model.session;

import app.annotations.NamedAlias;
import app.annotations.RuntimeMarker;

import session2.AppComponent;

public final class CoreSession {
    @RuntimeMarker @NamedAlias(name = "id")
    public final String id;
    @RuntimeMarker @NamedAlias(name = "uuid")
    public String uuid;
    @RuntimeMarker @NamedAlias(name = "started_at")
    public long startTimestampMicros;
    @RuntimeMarker @NamedAlias(name = "duration")
    public long duration;
    @RuntimeMarker @NamedAlias(name = "email")
    public String userEmail;
    @RuntimeMarker @NamedAlias(name = "name")
    public String userName;
    @RuntimeMarker @NamedAlias(name = "os")
    public String os;
    @RuntimeMarker @NamedAlias(name = "device")
    public String device;
    @RuntimeMarker @NamedAlias(name = "app_token")
    public String appToken;
    @RuntimeMarker @NamedAlias(name = "sdk_version")
    public String sdkVersion;
    @RuntimeMarker @NamedAlias(name = "app_version")
    public String appVersion;
    public boolean usersPageEnabled;
    public AppComponent productionUsage;

    public CoreSession(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isUsersPageEnabled() {
        return usersPageEnabled;
    }

    public AppComponent getProductionUsage() {
        return productionUsage;
    }
}
