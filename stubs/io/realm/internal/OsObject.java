// Stand-in for Realm Java's io.realm.internal.OsObject: creates the rows of an in-memory Table.
package io.realm.internal;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.newRow();
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(table.newRow());
    }

    /** A new row whose primary key column holds the given value; a second row with the same key is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        for (java.util.Map.Entry<Long, java.util.Map<Long, Object>> e : table.rows.entrySet()) {
            if (java.util.Objects.equals(e.getValue().get(primaryKeyColumnKey), primaryKeyValue)) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        long key = table.newRow();
        table.set(primaryKeyColumnKey, key, primaryKeyValue);
        return key;
    }
}
