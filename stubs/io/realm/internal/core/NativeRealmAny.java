// Stand-in for Realm Java's io.realm.internal.core.NativeRealmAny: the value of a RealmAny field as the native core
// holds it. Realm's native library cannot load on a desktop JVM, so this one keeps the plain Java value (for an
// object, the row key of the managed object) in memory.
package io.realm.internal.core;

import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.bson.types.Decimal128;

public class NativeRealmAny {
    private final Object value;
    private final long realmModelRowKey;

    public NativeRealmAny() {
        this.value = null;
        this.realmModelRowKey = -1;
    }

    public NativeRealmAny(Boolean value) {
        this.value = value;
        this.realmModelRowKey = -1;
    }

    public NativeRealmAny(Number value) {
        this.value = value;
        this.realmModelRowKey = -1;
    }

    public NativeRealmAny(Date value) {
        this.value = value;
        this.realmModelRowKey = -1;
    }

    public NativeRealmAny(Decimal128 value) {
        this.value = value;
        this.realmModelRowKey = -1;
    }

    public NativeRealmAny(RealmObjectProxy proxy) {
        this.value = proxy;
        this.realmModelRowKey = proxy.realmGet$proxyState().row.getObjectKey();
    }

    public Object getValue() {
        return value;
    }

    public long getRealmModelRowKey() {
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalStateException("This RealmAny does not hold a Realm object");
        }
        return realmModelRowKey;
    }
}
