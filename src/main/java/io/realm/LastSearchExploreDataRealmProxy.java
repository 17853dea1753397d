/*
 * Backs the LastSearchExploreData model with a Realm row that has two columns: a required integer
 * timestamp and a string searchTerm that serves as primary key. A column-info object maps those
 * names to the column indexes of the open realm. Each proxy takes its realm, row and column info
 * from the thread's object context in realm$injectObjectContext; its getters and setters then read
 * and write that row after a validity check. copyOrUpdate and insert bring an unmanaged object
 * into a realm, and can find an existing row by searchTerm and reuse it. Proxies hash and compare
 * by realm path, table name and object key, not by field values.
 */
package io.realm;

import com.mivetor.app.models.realm.LastSearchExploreData;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class LastSearchExploreDataRealmProxy extends LastSearchExploreData implements RealmObjectProxy {
    /**
     * Static schema for the table; the last flag makes timestamp required, so it cannot hold null,
     * while searchTerm is marked as primary key and may be null.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Both instance fields stay null until realm$injectObjectContext fills them from the thread's
     * object context.
     */
    public LastSearchExploreDataColumnInfo columnInfo;
    public ProxyState<LastSearchExploreData> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "LastSearchExploreData");
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("searchTerm", RealmFieldType.STRING, true, false, false);
        schemaInfo = builder.build();
    }

    public LastSearchExploreDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy, so a later call with a different context cannot
        // move it to another row.
        if (proxyState != null) {
            return;
        }
        // This thread-local context is filled by set just before a proxy is constructed, as in
        // copyOrUpdate, and cleared right after.
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        columnInfo = (LastSearchExploreDataColumnInfo) threadState.columnInfo;
        proxyState = new ProxyState<LastSearchExploreData>(this);
        proxyState.realm = threadState.realm;
        proxyState.row = threadState.row;
        proxyState.acceptDefaultValue = threadState.acceptDefaultValue;
        proxyState.excludeFields = threadState.excludedFields;
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$timestamp() {
        proxyState.realm.checkIfValid();
        // Uses the column index resolved for this realm's schema, so the value always comes from
        // the bound row.
        return (long) proxyState.row.getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.underConstruction) {
            // While the object is being built, values are only written if defaults are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // During construction the value is written through the table by object key, without
            // the realm validity check used for normal writes.
            row.getTable().setLong(columnInfo.timestampIndex, row.getObjectKey(), value);
            return;
        }
        // Outside construction, every write first checks that the realm is still open and usable
        // on this thread.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.timestampIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getSearchTerm() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.searchTermIndex);
    }

    @Override
    public void setSearchTerm(String value) {
        // Once construction has finished, any call throws because searchTerm is the primary key;
        // during construction nothing is written here, since the key is set when the row is
        // created.
        if (!proxyState.underConstruction) {
            // Primary key
            proxyState.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'searchTerm' cannot be changed after object was created.");
        }
    }

    /**
     * Resolves each column index by name from the realm's schema; the count of 2 must match the
     * two properties declared in the static schema.
     */
    public static LastSearchExploreDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        LastSearchExploreDataColumnInfo columnInfo = new LastSearchExploreDataColumnInfo(2, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LastSearchExploreData");
        columnInfo.timestampIndex = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.searchTermIndex = columnInfo.addColumnDetails("searchTerm", "searchTerm", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the managed counterpart of object: the object itself if it is already managed by
     * this realm, a proxy cached earlier in the same operation, an existing row found by
     * searchTerm when update is set, or a newly created row.
     */
    public static LastSearchExploreData copyOrUpdate(Realm realm, LastSearchExploreDataColumnInfo columnInfo, LastSearchExploreData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Managed objects are bound to the thread that owns their realm, so a copy across
                // threads is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same file path needs no copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // The cache maps each source object to its proxy for the whole operation, so the same
        // object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastSearchExploreData) cachedRealmObject;
        }

        LastSearchExploreData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LastSearchExploreData.class);
            long pkColumnIndex = columnInfo.searchTermIndex;
            String value = object.getSearchTerm();
            long rowIndex;
            // A null key cannot be passed to the string search, so the null search is used to find
            // a row whose key is null.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnIndex, value);
            }
            // No row carries this key, so the method falls back to creating a new one.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed so that the proxy
                    // binds to the found row; finally clears it so later constructions on this
                    // thread do not pick up this row.
                    threadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new LastSearchExploreDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadState.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(LastSearchExploreData.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.timestampIndex, object.realmGet$timestamp());
            builder.addString(columnInfo.searchTermIndex, object.getSearchTerm());
            // Overwrites both columns of the matched row; for example, with update set and an
            // existing row for "shoes", that row keeps its key and receives the new timestamp.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (LastSearchExploreData) cachedCopy;
            } else {
                // Creates the row with both values in one step, including the primary key, then
                // binds a fresh proxy to it through the thread context.
                final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(LastSearchExploreData.class), flags);
                builder.addInteger(columnInfo.timestampIndex, object.realmGet$timestamp());
                builder.addString(columnInfo.searchTermIndex, object.getSearchTerm());

                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.schema.getColumnInfo(LastSearchExploreData.class), false, Collections.<String>emptyList());
                LastSearchExploreDataRealmProxy proxyObject = new LastSearchExploreDataRealmProxy();
                copyContext.clear();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, LastSearchExploreData object, HashMap<RealmModel, Long> cache) {
        // An object already managed by this realm is not written again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LastSearchExploreData.class);
        long tableNativePtr = table.nativeTableRefPtr;
        LastSearchExploreDataColumnInfo columnInfo = (LastSearchExploreDataColumnInfo) realm.schema.getColumnInfo(LastSearchExploreData.class);
        long pkColumnIndex = columnInfo.searchTermIndex;
        String primaryKeyValue = object.getSearchTerm();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row, so inserting a term that already exists overwrites
        // that row's timestamp instead of adding a duplicate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache records the row key for object so that callers can reuse it within the same
        // insert run.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields from a deleted row or a closed realm would fail, so that case is reported
        // as a fixed string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastSearchExploreData = proxy[");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchTerm:");
        stringBuilder.append(getSearchTerm() != null ? getSearchTerm() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is based on where the row lives, not on its field values, which matches how
        // equals compares proxies.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit object key is folded into an int by XOR with its upper half; for example, a
        // key of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        LastSearchExploreDataRealmProxy aLastSearchExploreData = (LastSearchExploreDataRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aLastSearchExploreData.proxyState.realm;

        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies for the same row are unequal if one is frozen and the other live.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies are equal only within one snapshot version, so the same row read at two versions
        // does not compare equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLastSearchExploreData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, version and table match, the object key alone identifies the row.
        if (proxyState.row.getObjectKey() != aLastSearchExploreData.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("unused")
    public static final class LastSearchExploreDataColumnInfo extends ColumnInfo {
        public long timestampIndex;
        public long searchTermIndex;

        public LastSearchExploreDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            final LastSearchExploreDataColumnInfo srcInfo = (LastSearchExploreDataColumnInfo) src;
            final LastSearchExploreDataColumnInfo dstInfo = (LastSearchExploreDataColumnInfo) dst;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
            dstInfo.searchTermIndex = srcInfo.searchTermIndex;
        }
    }
}
