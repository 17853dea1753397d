/*
 * RealmAny operator for Date values, whose a() builds the native form.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;

public final class DateRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public DateRealmAnyOperator(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        // The cast selects the NativeRealmAny(Date) overload and throws ClassCastException if c
        // holds a non-null, non-Date value.
        return new NativeRealmAny(Date.class.cast(c));
    }
}
