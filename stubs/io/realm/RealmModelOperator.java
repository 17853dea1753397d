// Stand-in for Realm Java's io.realm.RealmModelOperator, the RealmAny holder of a model object (the tree's
// io.realm.DynamicRealmModelRealmAnyOperator extends it for dynamic objects). Realm's native library cannot load on a desktop JVM; the native
// form is a NativeRealmAny kept in memory that holds the object.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public class RealmModelOperator extends RealmAnyOperator {
    private final RealmModel value;

    RealmModelOperator(RealmModel realmModel) {
        super(RealmAny.Type.OBJECT);
        this.value = realmModel;
    }

    @Override
    public NativeRealmAny a() {
        // Only a stored object has a native form; an unmanaged one cannot be passed on as a RealmAny value.
        if (!(value instanceof io.realm.internal.RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        return new NativeRealmAny((io.realm.internal.RealmObjectProxy) value);
    }

    @Override
    public <T> T d(Class<T> clazz) {
        return clazz.cast(value);
    }

    /** The class of the held object (getTypedClass). */
    @Override
    public Class<?> c() {
        return value.getClass();
    }
}
