// Stand-in for Realm Java's io.realm.internal.UncheckedRow: a row of an in-memory Table, read and written by column key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Cells live in the in-memory Table, keyed by column and object key, where Realm's row reads and
 * writes its native core; here a null number, boolean or link reads as 0, false or Table.NO_MATCH,
 * and a list cell that is still null gets a new empty OsList.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.has(objectKey);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, objectKey);
    }

    private Object value(long columnKey, Object whenNull) {
        Object v = table.get(columnKey, objectKey);
        return v == null ? whenNull : v;
    }

    @Override
    public long getLong(long columnKey) {
        return ((Number) value(columnKey, 0L)).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) value(columnKey, false);
    }

    @Override
    public double getDouble(long columnKey) {
        return ((Number) value(columnKey, 0d)).doubleValue();
    }

    @Override
    public float getFloat(long columnKey) {
        return ((Number) value(columnKey, 0f)).floatValue();
    }

    @Override
    public Date getDate(long columnKey) {
        return (Date) table.get(columnKey, objectKey);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        return ((Number) value(columnKey, Table.NO_MATCH)).longValue();
    }

    /** The list kept in a list column; made empty on first use. */
    private OsList list(long columnKey) {
        Object v = table.get(columnKey, objectKey);
        if (v == null) {
            v = new OsList(this, columnKey);
            table.set(columnKey, objectKey, v);
        }
        return (OsList) v;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return list(columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return list(columnKey);
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.set(columnKey, objectKey, date);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objectKey, null);
    }
}
