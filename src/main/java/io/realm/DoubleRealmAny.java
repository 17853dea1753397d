package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * This represents a RealmAny of type Double.
 */
public final class DoubleRealmAny extends RealmValueWrapper {

    @Override
    public final NativeRealmAny toNativeRealmAny() {
        // The cast selects the Double overload and throws ClassCastException if value holds
        // another type.
        return new NativeRealmAny(Double.class.cast(value));
    }

    public DoubleRealmAny(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }
}
