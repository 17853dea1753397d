/*
 * Stands for a RealmAny that holds nothing. d returns null for whatever class is asked for, a
 * builds a new empty NativeRealmAny on each call, and toString prints "null".
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class NullRealmAnyOperator extends RealmAnyOperator {
    @Override
    public final <T> T d(Class<T> clazz) {
        return null;
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny();
    }

    public NullRealmAnyOperator() {
        super(RealmAny.Type.NULL);
    }

    public NullRealmAnyOperator(RealmAny.Type valueType, NativeRealmAny nativeRealmAny) {
        super(valueType, nativeRealmAny);
    }

    @Override public boolean equals(Object obj) {
        // Equality checks only the exact runtime class. Every instance of this class equals every
        // other one, whatever type or native value it was built with.
        return obj != null && NullRealmAnyOperator.class.equals(obj.getClass());
    }

    @Override public int hashCode() {
        return super.hashCode();
    }

    @Override public String toString() {
        return "null";
    }
}
