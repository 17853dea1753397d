/*
 * Wraps one plain value for a RealmAny and derives value access, equality, hashing and text from
 * it; the constructor taking a NativeRealmAny also passes that native handle to the superclass.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public abstract class PrimitiveRealmAnyOperator extends RealmAnyOperator {

    public final Object c;

    public PrimitiveRealmAnyOperator(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.c = value;
    }

    @Override
    public final <T> T d(Class<T> clazz) {
        return clazz.cast(c);
    }

    public PrimitiveRealmAnyOperator(Object value, RealmAny.Type type) {
        super(type);
        this.c = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) { return false; }
        // Exact runtime classes must match, so equal values held by different subclasses are not
        // equal.
        if (!this.getClass().equals(o.getClass())) { return false; }
        Object otherValue = ((PrimitiveRealmAnyOperator) o).c;
        if (c == null) {
            return otherValue == null;
        }
        return c.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return c == null ? 0 : c.hashCode();
    }

    @Override
    public final String toString() {
        // A null value throws NullPointerException here, though equals and hashCode both accept
        // null.
        return c.toString();
    }
}
