/*
 * Turns a Boolean held in the inherited value c into a NativeRealmAny. a() casts c to Boolean, so
 * a c of any other type throws ClassCastException.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class BooleanRealmAnyOperator extends PrimitiveRealmAnyOperator {

    public BooleanRealmAnyOperator(Serializable serializable, RealmAny.Type type, NativeRealmAny any) {
        super(serializable, type, any);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Boolean.class.cast(c));
    }

    public BooleanRealmAnyOperator(Object object, RealmAny.Type type) {
        super(object, type);
    }
}
