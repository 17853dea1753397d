/*
 * Creates, looks up and deletes object schemas by class name at run time, working on a realm's
 * shared native store. Each method first rejects an empty name and converts it to a table name
 * with Table.getTableNameForClass. Each schema it returns wraps the matching table in a
 * DynamicRealmObjectSchema bound to the same realm.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

import java.util.Locale;

public final class DynamicRealmSchema
extends RealmSchema {
    public final RealmObjectSchema createObjectSchema(String className) {
        RealmSchema.checkNotEmpty(className);
        String tableName = Table.getTableNameForClass(className);
        int length = className.length();
        int maxLength = Table.CLASS_NAME_MAX_LENGTH;
        // The limit is checked on the class name, after the table name is derived. A longer name
        // throws with the limit and the name in the message, and no table is created.
        if (length <= maxLength) {
            BaseRealm realm = this.realm;
            return new DynamicRealmObjectSchema(realm, realm.sharedRealm.createTable(tableName));
        }
        throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", maxLength, className));
    }

    public final RealmObjectSchema getObjectSchema(String className) {
        RealmSchema.checkNotEmpty(className);
        String tableName = Table.getTableNameForClass(className);
        BaseRealm realm = this.realm;
        // An unknown class gives null here, not an exception.
        if (!realm.sharedRealm.hasTable(tableName)) {
            return null;
        }
        Table table = realm.sharedRealm.getTable(tableName);
        return new DynamicRealmObjectSchema(realm, table);
    }

    public final void removeObjectSchema(String className) {
        BaseRealm realm = this.realm;
        RealmSchema.checkNotEmpty(className);
        String tableName = Table.getTableNameForClass(className);
        boolean removed = OsObjectStore.deleteTableForObject(realm.sharedRealm, className);
        // The dynamicClassToSchema entry is keyed by table name and is dropped only when the
        // native delete succeeded; otherwise nothing changes and the call throws.
        if (removed) {
            dynamicClassToSchema.remove(tableName);
            return;
        }
        StringBuilder message = new StringBuilder("Cannot remove class because it is not in this Realm: ");
        message.append(className);
        throw new IllegalArgumentException(message.toString());
    }

    public DynamicRealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }
}
