/*
 * Binds a CopyChapter to one row of the "CopyChapter" table, with a long id as the primary key and
 * two nullable strings, courseId and chapterId. The static block describes the three columns, and
 * createColumnInfo resolves their indexes in the open schema. A proxy reads its realm, row and
 * column indexes from the thread-local object context, which callers set right before construction
 * and clear right after. copyOrUpdate and insert place a source object into a Realm keyed by id,
 * and copy fills a plain CopyChapter from a proxy. Setters act differently while under
 * construction, and the id cannot change once the object exists.
 */
package io.realm;

import com.mivetor.app.models.realm.CopyChapter;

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


public final class n2_2 extends CopyChapter implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public CopyChapterColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and the constructor and every accessor read
     * it.
     */
    public ProxyState<CopyChapter> proxyState;
    /**
     * Stores the index of each of the three columns so that accessors do not look up columns by
     * name.
     */
    public static final class CopyChapterColumnInfo extends ColumnInfo {
        public long chapterIdIndex;
        public long courseIdIndex;
        public long idIndex;

        public CopyChapterColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume the arguments are this subclass; any other ColumnInfo type throws
            // ClassCastException.
            CopyChapterColumnInfo srcInfo = (CopyChapterColumnInfo) src;
            CopyChapterColumnInfo dstInfo = (CopyChapterColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.courseIdIndex = srcInfo.courseIdIndex;
            dstInfo.chapterIdIndex = srcInfo.chapterIdIndex;
        }
    }
    static {
        // The capacity of 3 matches the three property calls that follow: id, courseId, then
        // chapterId.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "CopyChapter");
        builder.b("id", RealmFieldType.INTEGER, true, false, true);
        builder.b("courseId", RealmFieldType.STRING, false, true, false);
        builder.b("chapterId", RealmFieldType.STRING, false, true, false);
        schemaInfo = builder.build();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens only once; a later call keeps the first binding.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have set the context on this same thread, as copyOrUpdate does right
        // before new n2_2().
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (CopyChapterColumnInfo) objectContext.columnInfo;
        ProxyState<CopyChapter> proxyState2 = new ProxyState<CopyChapter>(this);
        this.proxyState = proxyState2;
        proxyState2.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }
    /**
     * Resolves each field's column by name; the field names and column names are the same.
     */
    public static CopyChapterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo2) {
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo2.getObjectSchemaInfo("CopyChapter");
        CopyChapterColumnInfo columnInfo = new CopyChapterColumnInfo(3, true);
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.courseIdIndex = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
        columnInfo.chapterIdIndex = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * proxyState must already be injected by the time this body runs.
     */
    public n2_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the source. A non-frozen proxy from the same file on the same
     * thread is returned unchanged, and one from another thread throws. A source already in cache
     * returns its earlier result. With update set, a row whose id matches is overwritten with all
     * three fields; if there is no match, or update is false, a new row is created and its proxy
     * is cached against the source.
     */
    public static CopyChapter copyOrUpdate(Realm realm, CopyChapterColumnInfo columnInfo, CopyChapter object, boolean update, HashMap cache, Set set) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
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
            return (CopyChapter) cachedObject;
        }
        CopyChapter realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(CopyChapter.class);
            long pkColumnIndex = columnInfo.idIndex;
            long value = object.realmGet$id();
            // id is a primitive long, so unlike a string key there is no null lookup; a result of
            // -1 means no row has this id.
            long rowIndex = Table.nativeFindFirstInt(table.l, pkColumnIndex, value);
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // Clearing in finally stops a failed construction from leaving this row bound
                    // for later proxies on this thread.
                    objectContext.set(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new n2_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            // Overwrite the fields of the existing row with the same primary key
            Table table = realm.schema.getTable(CopyChapter.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.courseIdIndex, object.realmGet$courseId());
            builder.addString(columnInfo.chapterIdIndex, object.realmGet$chapterId());
            // The row found above receives all three values, including id, which it already holds.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy copiedObject = (RealmObjectProxy) cache.get(object);
            if (copiedObject != null) {
                realmObject = (CopyChapter) copiedObject;
            } else {
                Table table = realm.schema.getTable(CopyChapter.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.courseIdIndex, object.realmGet$courseId());
                builder.addString(columnInfo.chapterIdIndex, object.realmGet$chapterId());
                // The new row is created with all three values, then bound to a fresh proxy
                // through the context before the context is cleared.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(CopyChapter.class), false, Collections.emptyList());
                n2_2 proxy = new n2_2();
                newObjectContext.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Fills a plain CopyChapter from newObject. A cache entry with minDepth of 0 or less is
     * returned as is. One with a larger minDepth is reused, filled again and set to 0. A missing
     * entry gets a new object stored at depth 0 before its fields are copied. newObject must be a
     * RealmObjectProxy, because of the cast below.
     */
    public static CopyChapter copy(CopyChapter newObject, HashMap cache) {
        CopyChapter realmObject;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
        if (cacheData == null) {
            realmObject = new CopyChapter();
            cache.put(newObject, new RealmObjectProxy.CacheData<>(0, realmObject));
        } else if (cacheData.minDepth <= 0) {
            return (CopyChapter) cacheData.object;
        } else {
            realmObject = (CopyChapter) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
        // id is copied through setId, the same accessor that the proxy guards against changes.
        realmObject.setId(newObject.realmGet$id());
        realmObject.realmSet$courseId(newObject.realmGet$courseId());
        realmObject.realmSet$chapterId(newObject.realmGet$chapterId());
        return realmObject;
    }

    /**
     * Writes the object by id and returns its row key. A non-frozen proxy already in a realm at
     * the same path returns its own key, with no thread check. Otherwise a row with this id is
     * reused or created, and both strings are written.
     */
    public static long insert(Realm realm, CopyChapter object, HashMap cache) {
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
        Table table = realm.schema.getTable(CopyChapter.class);
        long tableNativePtr = table.l;
        CopyChapterColumnInfo columnInfo = (CopyChapterColumnInfo) realm.schema.getColumnInfo(CopyChapter.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long value = Long.valueOf(object.realmGet$id());
        long rowIndex = -1;
        if (value == null) {
            pkColumnKey = rowIndex;
        } else {
            pkColumnKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, value.longValue());
        }
        // When no row has this id, a new row is created with the boxed id as its key.
        if (pkColumnKey == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$id()));
        } else {
            rowIndex = pkColumnKey;
        }
        // The cache maps the source to the row key, not to a proxy.
        cache.put(object, rowIndex);
        String courseId = object.realmGet$courseId();
        long courseIdColumnIndex = columnInfo.courseIdIndex;
        // A null string is stored as an explicit null rather than skipped, so a reused row loses
        // any old value when the source field is null.
        if (courseId != null) {
            Table.nativeSetString(tableNativePtr, courseIdColumnIndex, rowIndex, courseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, courseIdColumnIndex, rowIndex, false);
        }
        String chapterId = object.realmGet$chapterId();
        long chapterIdColumnIndex = columnInfo.chapterIdIndex;
        if (chapterId != null) {
            Table.nativeSetString(tableNativePtr, chapterIdColumnIndex, rowIndex, chapterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, chapterIdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }
    @Override
    public long realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$chapterId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.chapterIdIndex);
    }

    @Override
    public void realmSet$chapterId(String value) {
        ProxyState proxyState2 = this.proxyState;
        // During construction the table is called only when acceptDefaultValue is true, with a
        // separate call for null and for non-null values; otherwise the value is dropped.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().C(this.columnInfo.chapterIdIndex, row.getObjectKey());
                } else {
                    row.getTable().D(this.columnInfo.chapterIdIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState2.realm.checkIfValid();
            // After construction, null goes through setNull and any other value through setString,
            // so both columns can hold null.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.chapterIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.chapterIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$courseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.courseIdIndex);
    }

    @Override
    public void realmSet$courseId(String value) {
        ProxyState proxyState2 = this.proxyState;
        // Works the same way as the chapterId setter, but on the courseId column.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().C(this.columnInfo.courseIdIndex, row.getObjectKey());
                } else {
                    row.getTable().D(this.columnInfo.courseIdIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState2.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.courseIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.courseIdIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        // A row with id 7, courseId c1 and a null chapterId prints CopyChapter =
        // proxy[{id:7},{courseId:c1},{chapterId:null}].
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CopyChapter = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseId:");
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterId:");
        stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void setId(long value) {
        ProxyState proxyState2 = this.proxyState;
        // While under construction the call is ignored, so a constructor that sets id leaves the
        // stored key untouched.
        if (proxyState2.underConstruction) {
            return;
        }
        // Once construction has finished, any call throws, so the id is fixed after the row is
        // created.
        this.proxyState.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

}
