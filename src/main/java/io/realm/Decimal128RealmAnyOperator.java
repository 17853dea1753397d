/*
 * RealmAny operator for Decimal128 values, whose a() builds the native form.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

import org.bson.types.Decimal128;

public final class Decimal128RealmAnyOperator extends PrimitiveRealmAnyOperator {
    public Decimal128RealmAnyOperator(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        // The cast selects the NativeRealmAny(Decimal128) overload and throws ClassCastException
        // if c holds a non-null, non-Decimal128 value.
        return new NativeRealmAny(Decimal128.class.cast(c));
    }
}
