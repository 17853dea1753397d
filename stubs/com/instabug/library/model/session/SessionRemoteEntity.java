// A stand-in for the bug-reporting SDK's public SessionRemoteEntity (the SDK is not served by any
// registry): one session of a sessions batch, its id and the values it does not share with the
// batch.
package com.instabug.library.model.session;

import java.util.Map;

public final class SessionRemoteEntity {
    public final String id;
    public final Map<String, Object> fields;

    public SessionRemoteEntity(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }
}
