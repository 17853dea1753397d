// Stand-in for Realm Java's io.realm.DynamicRealm: a Realm on the same in-memory store that edits its schema
// by class name, as migrations do.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this);
        store.openRealms.add(this);
        refCount = 1;
    }

    public DynamicRealm(OsSharedRealm sharedRealm) {
        this(sharedRealm.getConfiguration());
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public DynamicRealm freeze() {
        return this;
    }
}
