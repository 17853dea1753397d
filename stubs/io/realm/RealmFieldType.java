// Stand-in for Realm Java's io.realm.RealmFieldType: the kinds of field the stand-in's schema describes.
package io.realm;

/**
 * Unlike Realm's enum, these kinds carry no native codes, and of() accepts only the Java types
 * listed in it, throwing for any other.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    DECIMAL128,
    OBJECT_ID,
    UUID,
    MIXED,
    LIST,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    BINARY_LIST,
    DATE_LIST,
    FLOAT_LIST,
    DOUBLE_LIST,
    DECIMAL128_LIST,
    OBJECT_ID_LIST,
    UUID_LIST,
    MIXED_LIST,
    LINKING_OBJECTS;

    /** The field type of a Java field type, as Realm maps them. */
    static RealmFieldType of(Class<?> c) {
        if (c == String.class) {
            return STRING;
        }
        if (c == boolean.class || c == Boolean.class) {
            return BOOLEAN;
        }
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class || c == Short.class || c == byte.class || c == Byte.class) {
            return INTEGER;
        }
        if (c == float.class || c == Float.class) {
            return FLOAT;
        }
        if (c == double.class || c == Double.class) {
            return DOUBLE;
        }
        if (c == java.util.Date.class) {
            return DATE;
        }
        if (c == byte[].class) {
            return BINARY;
        }
        if (c == org.bson.types.Decimal128.class) {
            return DECIMAL128;
        }
        if (c == org.bson.types.ObjectId.class) {
            return OBJECT_ID;
        }
        if (c == java.util.UUID.class) {
            return UUID;
        }
        throw new IllegalArgumentException("Realm doesn't support this field type: " + c.getName());
    }
}
