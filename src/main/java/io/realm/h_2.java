package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * Holds a Boolean value; a() fails with ClassCastException if c holds anything else.
 */
public final class h_2 extends e0_2 {

    public h_2(Serializable serializable, RealmAny.Type type, NativeRealmAny any) {
        super(serializable, type, any);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Boolean.class.cast(c));
    }

    public h_2(Object object, RealmAny.Type type) {
        super(object, type);
    }
}
