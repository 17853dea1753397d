// A stand-in for the bug-reporting SDK's public SessionsBatchDTO (the SDK is not served by any
// registry): one request's worth of sessions, the values they share, each session's own values and
// the production usage of the batch's last session.
package com.instabug.library.model.session;

import java.util.List;
import java.util.Map;

import session2.AppComponent;

public final class SessionsBatchDTO {
    public final Map<String, Object> commonKeys;
    public final List<SessionRemoteEntity> sessions;
    public AppComponent productionUsage;

    public SessionsBatchDTO(Map<String, Object> commonKeys, List<SessionRemoteEntity> sessions) {
        this.commonKeys = commonKeys;
        this.sessions = sessions;
    }

    public void setProductionUsage(AppComponent productionUsage) {
        this.productionUsage = productionUsage;
    }
}
