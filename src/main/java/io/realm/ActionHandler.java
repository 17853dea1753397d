/*
 * Obtains dynamic-schema realm instances from RealmCache, either live or pinned to a version. The
 * cache-backed constructor stores an initial schema version in a transaction, but only when no
 * other instance is open, the configuration is writable and no version exists yet. The other
 * constructor wraps an already open shared realm without that step.
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;

public final class ActionHandler extends BaseRealm {

    public final DynamicRealmSchema schema;

    public ActionHandler(RealmCache cache, OsSharedRealm.VersionID versionID) {
        super(cache, null, versionID);
        // A count above zero means other instances for this configuration are already open, so the
        // callback returns without writing.
        RealmCache.invokeWithGlobalRefCount(cache.configuration, new RealmCache.Callback() {
            @Override
            public final void onResult(int count) {
                if (count > 0) {
                    return;
                }
                if (cache.configuration.readOnly) {
                    return;
                }
                BaseRealm realm = ActionHandler.this;
                if (OsObjectStore.getSchemaVersion(realm.sharedRealm) != -1L) {
                    return;
                }
                // First writable instance: set up the schema version if none is stored yet.
                realm.sharedRealm.beginTransaction();
                // The version is read again inside the transaction because it may have been set
                // between the check above and beginTransaction. Only a still missing version (-1)
                // is initialized.
                if (OsObjectStore.getSchemaVersion(realm.sharedRealm) == -1L) {
                    OsObjectStore.initSchemaVersion(realm.sharedRealm);
                }
                realm.sharedRealm.commitTransaction();
            }
        });
        schema = new DynamicRealmSchema(this, null);
    }

    /**
     * LIVE asks the cache for an instance that follows the latest version rather than a fixed one.
     * A null configuration is rejected before the cache is touched.
     */
    public static ActionHandler getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        ArrayList caches = RealmCache.caches;
        return RealmCache.getCache(configuration.path, true).getRealmInstance(configuration, ActionHandler.class, OsSharedRealm.VersionID.LIVE);
    }

    @Override
    public final RealmSchema getSchema() {
        return schema;
    }

    /**
     * Returns an instance of this realm pinned to its current version.
     */
    @Override
    public final BaseRealm freeze() {
        OsSharedRealm.VersionID versionID;
        try {
            // The version ID read here is passed to the cache lookup in place of LIVE, which fixes
            // the returned instance to that version.
            versionID = sharedRealm.getVersionID();
        } catch (IllegalStateException e) {
            OsObjectStore.getSchemaVersion(sharedRealm);
            versionID = sharedRealm.getVersionID();
        }
        ArrayList caches = RealmCache.caches;
        RealmConfiguration configuration = this.configuration;
        return RealmCache.getCache(configuration.path, true).getRealmInstance(configuration, ActionHandler.class, versionID);
    }

    public ActionHandler(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        schema = new DynamicRealmSchema(this, null);
    }
}
