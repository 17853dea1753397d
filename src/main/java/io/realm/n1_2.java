/*
 * Binds a ChapterQueryTimestamp to one row of the "ChapterQueryTimestamp" table, where the string
 * courseId acts as the primary key and timestamp holds a long. The static block builds the
 * two-column schema description, and createColumnInfo resolves where those columns sit in the open
 * schema. A proxy gets its realm, row and column indexes from the thread-local object context,
 * which callers fill just before construction and clear right after. copyOrUpdate and insert write
 * a source object into a Realm keyed by courseId, and copy builds a plain object from a proxy. The
 * accessors check the realm before every row access.
 */
package io.realm;

import com.mivetor.app.models.realm.ChapterQueryTimestamp;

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


public final class n1_2 extends ChapterQueryTimestamp implements RealmObjectProxy {
    /**
     * Built once when the class loads; copyOrUpdate and insert do not use it.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public ChapterQueryTimestampColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, so the constructor and every accessor
     * depend on that call having already happened.
     */
    public ProxyState<ChapterQueryTimestamp> proxyState;
    /**
     * Stores each field's column index so that accessors can reach a column without looking up its
     * name on every call.
     */
    public static final class ChapterQueryTimestampColumnInfo extends ColumnInfo {
        public long courseIdIndex;
        public long timestampIndex;
        /**
         * createColumnInfo passes 2 as maxColumnCount, one slot for each field.
         */
        public ChapterQueryTimestampColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume the arguments are this subclass; any other ColumnInfo type throws
            // ClassCastException.
            ChapterQueryTimestampColumnInfo srcInfo = (ChapterQueryTimestampColumnInfo) src;
            ChapterQueryTimestampColumnInfo dstInfo = (ChapterQueryTimestampColumnInfo) dst;
            dstInfo.courseIdIndex = srcInfo.courseIdIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
    @Override
    public final void realm$injectObjectContext() {
        // The early return makes injection run only once: a second call keeps the first realm and
        // row instead of binding again.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so the caller must set it on this same thread beforehand,
        // as copyOrUpdate does right before new n1_2().
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ChapterQueryTimestampColumnInfo) objectContext.columnInfo;
        ProxyState<ChapterQueryTimestamp> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }
    /**
     * Both name arguments to addColumnDetails are the same, because the field names and the column
     * names match here.
     */
    public static ChapterQueryTimestampColumnInfo createColumnInfo(OsSchemaInfo schemaInfo2) {
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo2.getObjectSchemaInfo("ChapterQueryTimestamp");
        ChapterQueryTimestampColumnInfo columnInfo = new ChapterQueryTimestampColumnInfo(2, true);
        columnInfo.courseIdIndex = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
        columnInfo.timestampIndex = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        return columnInfo;
    }
    static {
        // The capacity of 2 matches the two property calls that follow, which add courseId first
        // and then timestamp.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "ChapterQueryTimestamp");
        builder.b("courseId", RealmFieldType.STRING, true, false, false);
        builder.b("timestamp", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * The body reads proxyState, so the injected context must already be in place when
     * construction reaches this point.
     */
    public n1_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given source. A non-frozen proxy from the same file on the
     * same thread comes back unchanged, and one from another thread throws. A source already in
     * cache returns its earlier result. With update set, a row with the same courseId is reused
     * and overwritten; if there is no such row, or update is false, a new row is created. The
     * cache maps each source to its result, so repeated references resolve to one proxy.
     */
    public static ChapterQueryTimestamp copyOrUpdate(Realm realm, ChapterQueryTimestampColumnInfo columnInfo, ChapterQueryTimestamp object, boolean update, HashMap cache, Set set) {
        // Frozen proxies skip this shortcut and get copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from the same file but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (ChapterQueryTimestamp) cachedObject;
        }
        ChapterQueryTimestamp realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(ChapterQueryTimestamp.class);
            long pkColumnIndex = columnInfo.courseIdIndex;
            String value = object.realmGet$courseId();
            // A null courseId is searched as a null key; a result of -1 means that no row holds
            // this key.
            long rowIndex = value == null ? Table.nativeFindFirstNull(table.l, pkColumnIndex) : Table.nativeFindFirstString(table.l, pkColumnIndex, value);
            if (rowIndex == -1) {
                // With no matching row, control falls through to the insert branch below.
                update = false;
            } else {
                try {
                    // The clear in finally stops a failed construction from leaving this row bound
                    // for the next proxy built on this thread.
                    objectContext.set(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new n1_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            // Overwrite the fields of the existing row with the same primary key
            Table table = realm.schema.getTable(ChapterQueryTimestamp.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(columnInfo.courseIdIndex, object.realmGet$courseId());
            builder.addInteger(columnInfo.timestampIndex, object.realmGet$timestamp());
            // realmObject already points at the row found above, and this write updates both of
            // its fields through the same set.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(object);
            if (copiedObject != null) {
                realmObject = (ChapterQueryTimestamp) copiedObject;
            } else {
                Table table = realm.schema.getTable(ChapterQueryTimestamp.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.addString(columnInfo.courseIdIndex, object.realmGet$courseId());
                builder.addInteger(columnInfo.timestampIndex, object.realmGet$timestamp());
                // The new row is created with both values, then bound to a fresh proxy through the
                // context, the same way as in the update path.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(ChapterQueryTimestamp.class), false, Collections.emptyList());
                n1_2 proxy = new n1_2();
                newObjectContext.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Copies newObject's fields into a plain ChapterQueryTimestamp. A cache entry whose minDepth
     * is 0 or less is already complete and is returned as is. An entry with a larger minDepth, for
     * example 2, is reused, filled again and then set to 0. newObject must be a RealmObjectProxy,
     * because the cast below throws otherwise.
     */
    public static ChapterQueryTimestamp copy(ChapterQueryTimestamp newObject, HashMap cache) {
        ChapterQueryTimestamp realmObject;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
        if (cacheData == null) {
            realmObject = new ChapterQueryTimestamp();
            // The entry is stored before the fields are copied, so a later visit to the same
            // source returns this object.
            cache.put(newObject, new RealmObjectProxy.CacheData<>(0, realmObject));
        } else if (cacheData.minDepth <= 0) {
            return (ChapterQueryTimestamp) cacheData.object;
        } else {
            realmObject = (ChapterQueryTimestamp) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
        realmObject.realmSet$courseId(newObject.realmGet$courseId());
        realmObject.realmSet$timestamp(newObject.realmGet$timestamp());
        return realmObject;
    }

    /**
     * Writes the object by courseId and returns its row key. A non-frozen proxy already in a realm
     * at the same path returns its own key without writing anything, and unlike copyOrUpdate there
     * is no thread check. Otherwise an existing row with that key is reused, or a new one is
     * created, and then its timestamp is set.
     */
    public static long insert(Realm realm, ChapterQueryTimestamp object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        long pkColumnKey;
        Table table = realm.schema.getTable(ChapterQueryTimestamp.class);
        long tableNativePtr = table.l;
        ChapterQueryTimestampColumnInfo columnInfo = (ChapterQueryTimestampColumnInfo) realm.schema.getColumnInfo(ChapterQueryTimestamp.class);
        long pkColumnIndex = columnInfo.courseIdIndex;
        String value = object.realmGet$courseId();
        long rowIndex;
        if (value == null) {
            pkColumnKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            pkColumnKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // A -1 result means the key is absent, so a row is created with value, which may be null,
        // as its primary key.
        if (pkColumnKey == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            rowIndex = pkColumnKey;
        }
        // Here the cache maps the source to the autoboxed row key, not to a proxy.
        cache.put(object, rowIndex);
        // Only timestamp is written, because courseId is already stored in the row as its key.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // Combines the file path, the table name and the row key, so two proxies on the same row
        // of the same file hash alike.
        BaseRealm realm = this.proxyState.realm;
        String realmName = realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().o();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 2^32+1 gives (2^32+1) XOR 1 =
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$courseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.courseIdIndex);
    }

    @Override
    public void realmSet$courseId(String value) {
        ProxyState proxyState2 = this.proxyState;
        // While under construction the call is ignored, so assigning a default in the constructor
        // never touches the key.
        if (proxyState2.underConstruction) {
            return;
        }
        // Once construction has finished, any call throws, even one with the current value, so
        // courseId stays fixed for the life of the row.
        this.proxyState.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'courseId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$timestamp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        ProxyState proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            // During construction the table is called with the value only when acceptDefaultValue
            // is true; otherwise the value is dropped.
            if (proxyState2.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().B(this.columnInfo.timestampIndex, row.getObjectKey(), value);
                return;
            }
            return;
        }
        proxyState2.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.timestampIndex, value);
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChapterQueryTimestamp = proxy[");
        stringBuilder.append("{courseId:");
        // A row with key abc and timestamp 42 prints ChapterQueryTimestamp =
        // proxy[{courseId:abc},{timestamp:42}], and a null key prints null.
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means a plain ChapterQueryTimestamp never equals a proxy.
        if (o == null || n1_2.class != o.getClass()) {
            return false;
        }
        n1_2 that = (n1_2) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm realm2 = that.proxyState.realm;
        String realmName = realm.configuration.canonicalPath;
        String realmName2 = realm2.configuration.canonicalPath;
        if (realmName != null) {
            if (!realmName.equals(realmName2)) {
                return false;
            }
        } else if (realmName2 != null) {
            return false;
        }
        // Frozen state and version must match, so the same row seen as frozen and as live, or at
        // two versions, is not equal. hashCode leaves these out, so equal proxies still hash
        // alike.
        if (realm.isFrozen() != realm2.isFrozen()) {
            return false;
        }
        if (!this.proxyState.realm.sharedRealm.getVersionID().equals(that.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().o();
        String tableName2 = that.proxyState.row.getTable().o();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        // After the file, table, frozen state and version checks pass, equality comes down to the
        // row key.
        if (this.proxyState.row.getObjectKey() != that.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }
}
