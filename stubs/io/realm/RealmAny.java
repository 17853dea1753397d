// Stand-in for Realm Java's io.realm.RealmAny: a field value of one of several types. Realm's native library
// cannot load on a desktop JVM; this one holds the value through its RealmAnyOperator in memory.
package io.realm;

import org.bson.types.Decimal128;

public class RealmAny {
    public enum Type {
        INTEGER(Long.class), BOOLEAN(Boolean.class), STRING(String.class), BINARY(byte[].class),
        DATE(java.util.Date.class), FLOAT(Float.class), DOUBLE(Double.class), DECIMAL128(Decimal128.class),
        OBJECT_ID(org.bson.types.ObjectId.class), OBJECT(RealmModel.class), UUID(java.util.UUID.class), NULL(null);

        private final Class<?> typedClass;

        Type(Class<?> typedClass) {
            this.typedClass = typedClass;
        }

        public Class<?> getTypedClass() {
            return typedClass;
        }
    }

    private final RealmAnyOperator operator;

    public RealmAny(RealmAnyOperator operator) {
        this.operator = operator;
    }

    public Type getType() {
        return operator.getType();
    }

    public Class<?> getValueClass() {
        return operator.c();
    }

    public <T> T getValue(Class<T> clazz) {
        return operator.d(clazz);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RealmAny && operator.equals(((RealmAny) other).operator);
    }

    @Override
    public int hashCode() {
        return operator.hashCode();
    }

    @Override
    public String toString() {
        return operator.toString();
    }
}
