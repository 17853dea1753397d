package app.userattrs;

import userattrs.UserAttrsMapper;

/**
 * Pairs the syncer with the mapper that handles the attributes it produces.
 */
public final class UserAttrsSyncRequest {
    public final UserAttrsSyncer syncer;
    public final UserAttrsMapper callback;

    public UserAttrsSyncRequest(UserAttrsSyncer syncer, UserAttrsMapper callback) {
        this.syncer = syncer;
        this.callback = callback;
    }
}
