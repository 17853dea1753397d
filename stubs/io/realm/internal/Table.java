// Stand-in for Realm Java's io.realm.internal.Table (Realm's native core cannot load on a desktop JVM): one
// in-memory table of rows, each row a map from column key to value. The static "native" calls of the
// generated proxies find the table by its pointer, which here is a number handed out per table.
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final long NO_MATCH = -1;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    private static final String TABLE_PREFIX = "class_";
    private static final Map<Long, Table> TABLES = new HashMap<>();
    private static long nextPointer = 1;

    public final long nativeTableRefPtr;
    public final long l;
    public final long nativePtr;
    private final String name;
    final Map<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextObjectKey;

    /**
     * Rows belong to this object, so a second Table made with the same name starts empty. In Realm
     * Java, tables of one name share the file's rows.
     */
    public Table(String name) {
        this.name = name;
        synchronized (TABLES) {
            // The pointer is a counter from 1 across all tables, not a native address as in Realm
            // Java.
            this.nativeTableRefPtr = nextPointer++;
            TABLES.put(nativeTableRefPtr, this);
        }
        this.l = nativeTableRefPtr;
        this.nativePtr = nativeTableRefPtr;
    }

    static Table of(long pointer) {
        synchronized (TABLES) {
            Table table = TABLES.get(pointer);
            if (table == null) {
                throw new IllegalStateException("No table at " + pointer);
            }
            return table;
        }
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName == null || !tableName.startsWith(TABLE_PREFIX) ? tableName : tableName.substring(TABLE_PREFIX.length());
    }

    public long getNativePtr() {
        return nativeTableRefPtr;
    }

    // The same members under the short names that the shrunk proxies in the tree call.
    public String o() {
        return getName();
    }

    public UncheckedRow q(long objectKey) {
        return getUncheckedRow(objectKey);
    }

    public void C(long columnKey, long rowKey) {
        setNull(columnKey, rowKey);
    }

    public void D(long columnKey, long rowKey, String value) {
        setString(columnKey, rowKey, value);
    }

    public void A(long columnKey, long rowKey, long value) {
        setLink(columnKey, rowKey, value, false);
    }

    public void B(long columnKey, long rowKey, long value) {
        setLong(columnKey, rowKey, value, false);
    }

    public void z(long columnKey, long rowKey, double value) {
        setDouble(columnKey, rowKey, value, false);
    }

    /** The tables of the in-memory store are always writable, so this check always passes. */
    public void d() {
        checkImmutable();
    }

    /**
     * This is empty here; Realm Java throws IllegalStateException when the table is changed
     * outside a write transaction.
     */
    public void checkImmutable() {
    }

    public void y(long columnKey, long rowKey, boolean value) {
        setBoolean(columnKey, rowKey, value, false);
    }

    public void setLong(long columnKey, long rowKey, long value) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value) {
        set(columnKey, rowKey, value);
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public long size() {
        return rows.size();
    }

    /**
     * Keys count up from 0 and are never reused: after rows 0, 1 and 2 and the removal of 1, the
     * next key is 3. Realm Java's core chooses its own keys.
     */
    synchronized long newRow() {
        long key = nextObjectKey++;
        rows.put(key, new HashMap<>());
        return key;
    }

    Map<Long, Object> row(long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    boolean has(long objectKey) {
        return rows.containsKey(objectKey);
    }

    Object get(long columnKey, long objectKey) {
        return row(objectKey).get(columnKey);
    }

    void set(long columnKey, long objectKey, Object value) {
        row(objectKey).put(columnKey, value);
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        row(objectKey);
        return new UncheckedRow(this, objectKey);
    }

    public void moveLastOver(long objectKey) {
        rows.remove(objectKey);
    }

    /**
     * Every setter here ignores isDefault and stores the value without looking at the column.
     * Realm Java's core rejects a wrong type or a null in a required column.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void setNull(long columnKey, long rowKey) {
        set(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setString(long columnKey, long rowKey, String value) {
        set(columnKey, rowKey, value);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setFloat(long columnKey, long rowKey, float value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return nativeFindFirstString(nativeTableRefPtr, columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return nativeFindFirstInt(nativeTableRefPtr, columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return nativeFindFirstNull(nativeTableRefPtr, columnKey);
    }

    private long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            if (Objects.equals(e.getValue().get(columnKey), value)) {
                return e.getKey();
            }
        }
        return NO_MATCH;
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return of(nativeTablePtr).findFirst(columnKey, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return of(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).findFirst(columnKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long rowKey, double value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long rowKey, float value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    /** A link is kept as the object key of the row it points at. */
    public static void nativeSetLink(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long rowKey) {
        of(nativeTablePtr).set(columnKey, rowKey, null);
    }

    /** Set by the schema that hands this table out: removes the class's objects from the store. */
    public Runnable onClear;

    // Short (R8) name: e() for clear(), which removes every row of the table.
    public void e() {
        // nextObjectKey is not reset, so rows made after a clear keep counting up from the last
        // key.
        rows.clear();
        if (onClear != null) {
            onClear.run();
        }
    }
}
