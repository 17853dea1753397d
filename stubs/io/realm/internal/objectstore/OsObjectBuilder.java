// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: gathers the column values of one
// object, then writes them as a new row of an in-memory Table or over the row with the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OsObjectBuilder implements java.io.Closeable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored here, while Realm's builder reads them, for instance to skip
     * fields whose value is unchanged.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        put(columnKey, null);
    }

    public void addString(long columnKey, String value) {
        put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, long value) {
        put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        put(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        put(columnKey, value);
    }

    public void addDate(long columnKey, java.util.Date value) {
        put(columnKey, value);
    }

    /** A linked object is written as the object key of its row; an unmanaged one as null. */
    public void addObject(long columnKey, RealmModel value) {
        put(columnKey, value instanceof RealmObjectProxy && value != null && ((RealmObjectProxy) value).realmGet$proxyState().row != null
                ? ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey() : null);
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        put(columnKey, list == null ? null : new java.util.ArrayList<>(list));
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        put(columnKey, list == null ? null : new java.util.ArrayList<>(list));
    }

    public void addIntegerList(long columnKey, RealmList<? extends Number> list) {
        put(columnKey, list == null ? null : new java.util.ArrayList<>(list));
    }

    public void addBooleanList(long columnKey, RealmList<Boolean> list) {
        put(columnKey, list == null ? null : new java.util.ArrayList<>(list));
    }

    // The same members under the short names that the shrunk proxies in the tree call.
    public void R(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void n(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void D(long columnKey, Long value) {
        addInteger(columnKey, value);
    }

    public void w(long columnKey, Integer value) {
        addInteger(columnKey, value);
    }

    public void q(long columnKey, Double value) {
        addDouble(columnKey, value);
    }

    public void t(long columnKey, Float value) {
        addFloat(columnKey, value);
    }

    public <T extends RealmModel> void O(long columnKey, RealmList<T> list) {
        addObjectList(columnKey, list);
    }

    public void S(long columnKey, RealmList<String> list) {
        addStringList(columnKey, list);
    }

    public UncheckedRow T() {
        return createNewObject();
    }

    public void V() {
        updateExistingTopLevelObject();
    }

    public UncheckedRow createNewObject() {
        long key = OsObject.createRow(table);
        UncheckedRow row = table.getUncheckedRow(key);
        write(row);
        return row;
    }

    /** Writes over the row whose first gathered column (the primary key) has the same value, or a new row. */
    public void updateExistingTopLevelObject() {
        // Realm finds the row by the table's primary key column, but here the first column added
        // stands as the key, so addString before other adds for a String key.
        if (values.isEmpty()) {
            return;
        }
        Map.Entry<Long, Object> pk = values.entrySet().iterator().next();
        long key = pk.getValue() instanceof String ? table.findFirstString(pk.getKey(), (String) pk.getValue())
                : pk.getValue() == null ? table.findFirstNull(pk.getKey()) : table.findFirstLong(pk.getKey(), ((Number) pk.getValue()).longValue());
        UncheckedRow row = table.getUncheckedRow(key == Table.NO_MATCH ? OsObject.createRow(table) : key);
        write(row);
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v == null) {
                row.setNull(e.getKey());
            } else if (v instanceof String) {
                row.setString(e.getKey(), (String) v);
            } else if (v instanceof Long) {
                row.setLong(e.getKey(), (Long) v);
            } else if (v instanceof Boolean) {
                row.setBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Double) {
                row.setDouble(e.getKey(), (Double) v);
            } else if (v instanceof Float) {
                row.setFloat(e.getKey(), (Float) v);
            } else if (v instanceof java.util.Date) {
                row.setDate(e.getKey(), (java.util.Date) v);
            } else if (v instanceof java.util.List) {
                io.realm.internal.OsList list = row.getValueList(e.getKey(), null);
                list.removeAll();
                for (Object item : (java.util.List<?>) v) {
                    if (item instanceof RealmObjectProxy) {
                        list.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey());
                    } else if (item == null) {
                        list.addNull();
                    } else if (item instanceof String) {
                        list.addString((String) item);
                    } else if (item instanceof Boolean) {
                        list.addBoolean((Boolean) item);
                    } else {
                        list.addLong(((Number) item).longValue());
                    }
                }
            }
        }
    }

    @Override
    public void close() {
        // Clearing the gathered values is all that close does here, since there is no native
        // builder to free.
        values.clear();
    }
}
