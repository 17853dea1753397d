package app.userattrs;

public final class UserAttrsSyncRequest {
    public final UserAttrsSyncer syncer;
    /**
     * The syncer and this callback are only held here.
     */
    public final CacheKeyUrl callback;

    public UserAttrsSyncRequest(UserAttrsSyncer syncer, CacheKeyUrl callback) {
        this.syncer = syncer;
        this.callback = callback;
    }
}
