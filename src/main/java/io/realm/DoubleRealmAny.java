/*
 * Double-typed RealmAny whose native conversion wraps the held value as a Double.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * This represents a RealmAny of type Double.
 */
public final class DoubleRealmAny extends PrimitiveRealmAnyOperator {

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Double.class.cast(c));
    }

    public DoubleRealmAny(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }
}
