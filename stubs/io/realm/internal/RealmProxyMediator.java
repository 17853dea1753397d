// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator, the base of the generated module mediator;
// the in-memory stand-in reads the module's schema (primary keys) through it.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.Map;

public abstract class RealmProxyMediator {
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();
}
