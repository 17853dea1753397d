// Stand-in for Realm Java's io.realm.internal.OsList: the list held in a list column of an in-memory row,
// holding plain values or the object keys of linked rows.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final UncheckedRow row;
    private final long columnKey;
    private final List<Object> items = new ArrayList<>();

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    public OsList(UncheckedRow row, long columnKey, int unused) {
        this(row, columnKey);
    }

    public long size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void removeAll() {
        items.clear();
    }

    public void remove(long index) {
        items.remove((int) index);
    }

    public Object getValue(long index) {
        return items.get((int) index);
    }

    public long getObjectKey(long index) {
        return ((Number) items.get((int) index)).longValue();
    }

    /**
     * This resolves the key in the table of the list's owning row, while Realm Java resolves it in
     * the list's target table, which is the linked class's table.
     */
    public UncheckedRow getUncheckedRow(long index) {
        Table target = row.getTable();
        return new UncheckedRow(target, getObjectKey(index));
    }

    public void addRow(long objectKey) {
        items.add(objectKey);
    }

    public void insertRow(long pos, long objectKey) {
        items.add((int) pos, objectKey);
    }

    public void setRow(long pos, long objectKey) {
        items.set((int) pos, objectKey);
    }

    // The same members under the short names that the shrunk proxies in the tree call.
    public void K() {
        removeAll();
    }

    public long Y() {
        return size();
    }

    public void T(long pos, long objectKey) {
        setRow(pos, objectKey);
    }

    public void x(long objectKey) {
        addRow(objectKey);
    }

    public void k(Long objectKey) {
        addRow(objectKey);
    }

    public void l(String value) {
        addString(value);
    }

    public void h() {
        addNull();
    }

    public void addNull() {
        items.add(null);
    }

    public void addString(String value) {
        items.add(value);
    }

    public void addLong(long value) {
        items.add(value);
    }

    public void addBoolean(boolean value) {
        items.add(value);
    }

    public void addDouble(double value) {
        items.add(value);
    }

    public void addFloat(float value) {
        items.add(value);
    }
}
