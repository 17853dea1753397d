// Stand-in for Realm Java's io.realm.internal.Property: one property of a schema the generated proxies declare.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;
    private final String linkedClassName;
    /**
     * This stays -1 until the schema built around this property numbers it; Realm Java reads the
     * key from its native core.
     */
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedClassName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedClassName = linkedClassName;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }

    public long getColumnKey() {
        return columnKey;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }
}
