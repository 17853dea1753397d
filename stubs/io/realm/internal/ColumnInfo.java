// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column keys a generated proxy uses for the
// fields of its model class, looked up by field name in the class's schema.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.columnKeys = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    /** Records and returns the column key of a field, as the schema of its class gives it. */
    public final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(columnName);
        long key = property.getColumnKey();
        columnKeys.put(javaName, key);
        return key;
    }

    public void copyFrom(ColumnInfo src) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        columnKeys.clear();
        columnKeys.putAll(src.columnKeys);
        copy(src, this);
    }

    /** Copies the column keys of src into dst; each generated ColumnInfo overrides one of copy and b. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        b(src, dst);
    }

    // The same members under the short names that the shrunk proxies in the tree use.
    protected void b(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    public final long a(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, columnName, objectSchemaInfo);
    }
}
