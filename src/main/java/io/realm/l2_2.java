/*
 * Maps the CopyAction model onto a Realm table with a long primary key "id" and three nullable
 * string columns: actionId, courseId and chapterId. The static schema in c and the column keys in
 * a_2 (filled by createColumnInfo) tell every accessor and copier which column to read or write.
 * copyOrUpdate and insert move an unmanaged object into a Realm, and createDetachedCopy turns a
 * managed one back into a plain CopyAction. Each proxy instance gets its Realm, row and column
 * info from the thread's object context through realm$injectObjectContext, and its accessors read
 * and write that row through the ProxyState in b.
 */
package io.realm;

import com.mivetor.app.models.realm.CopyAction;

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


public final class l2_2 extends CopyAction
        implements RealmObjectProxy {

    /**
     * Schema description of the four CopyAction columns, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The property count passed here (4) must match the number of addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "CopyAction");
        // The flags mark id as the primary key, not indexed separately, and required, so it can
        // never hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        // The string columns are indexed and not required, so each of them accepts null.
        builder.addPersistedProperty("actionId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("courseId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("chapterId", RealmFieldType.STRING, false, true, false);
        c = builder.build();
    }

    /**
     * Holds one long column key per CopyAction property: e for id, f for actionId, g for courseId
     * and h for chapterId.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all four keys, so that a destination built from the same schema resolves the same
         * columns.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst){
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Column keys used by every accessor; realm$injectObjectContext sets it.
     */
    public a_2 a;
    /**
     * Links this proxy to its Realm and row. The accessors also check it to tell construction time
     * apart from normal use.
     */
    public ProxyState<CopyAction> b;

    public l2_2() {
        // After this call isUnderConstruction is false, so setters write through checkIfValid and
        // the row instead of taking the default-value branch.
        b.setConstructionFinished();
    }

    /**
     * Returns a managed CopyAction for realmObject. It may be realmObject itself, a proxy already
     * in cache, or a new proxy over an overwritten or newly inserted row. For example, with update
     * true and id 5 already stored, the existing row is overwritten; if no row has id 5, canUpdate
     * becomes false and a new row is inserted.
     */
    public static CopyAction copyOrUpdate(Realm realm, a_2 columnInfo, CopyAction realmObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a Realm at the same path is already stored, so it is returned
        // unchanged. A proxy from another thread's Realm is rejected instead.
        if (realmObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets one source object that is reached twice during a single copy map to one
        // managed object.
        RealmObjectProxy cachedProxy = cache.get(realmObject);

        if (cachedProxy != null) {
            return (CopyAction) cachedProxy;
        }

        CopyAction unmanagedObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CopyAction.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the row whose primary key equals the source id; NO_MATCH means nothing to
            // overwrite.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnIndex, realmObject.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs so the new proxy picks
                    // up this realm, row and column info. The finally block clears it even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    unmanagedObject = new l2_2();
                    cache.put(realmObject, (RealmObjectProxy) unmanagedObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // overwrite the existing row that has the same primary key
            Table table = realm.getTable(CopyAction.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Every column, the primary key included, is written from the source object's current
            // values.
            builder.addInteger(columnInfo.e, realmObject.realmGet$id());
            builder.addString(columnInfo.f, realmObject.realmGet$actionId());
            builder.addString(columnInfo.g, realmObject.realmGet$courseId());
            builder.addString(columnInfo.h, realmObject.realmGet$chapterId());

            builder.V();
            return unmanagedObject;
        } else {
            // The cache is checked again before inserting.
            cachedProxy = cache.get(realmObject);
            if (cachedProxy != null) {
                return (CopyAction) cachedProxy;
            } else {
                // this is where we insert the object and populate it for the first time
                Table table = realm.getTable(CopyAction.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addInteger(columnInfo.e, realmObject.realmGet$id());
                builder.addString(columnInfo.f, realmObject.realmGet$actionId());
                builder.addString(columnInfo.g, realmObject.realmGet$courseId());
                builder.addString(columnInfo.h, realmObject.realmGet$chapterId());

                // Creates the row with all four values. The context is then set so the proxy built
                // next binds to that row.
                UncheckedRow row = builder.createNewObject();
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(CopyAction.class), false, Collections.<String>emptyList());
                l2_2 copy = new l2_2();
                objectContext.clear();
                // The new proxy is stored against the source object so later lookups in the same
                // copy reuse it.
                cache.put(realmObject, copy);
                return copy;
            }
        }
    }

    /**
     * Writes object into the table and returns its row key, without creating a proxy. It reuses
     * the row with the same id if there is one, so a second insert with id 5 overwrites the first
     * row rather than adding another.
     */
    public static long insert(Realm realm, CopyAction object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path only needs its existing row key
            // returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CopyAction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CopyAction.class);
        long idIndex = columnInfo.e;
        // Starts as NO_MATCH so that a failed or skipped lookup falls through to row creation.
        long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.realmGet$id());
            }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, because the key is supplied when
            // the row is made.
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, object.realmGet$id());
        }
        // Records the row key so other references to the same object during this insert can reuse
        // it.
        cache.put(object, rowIndex);

        String realmGet$actionId = object.realmGet$actionId();
        // A null string is written as an explicit null, so a reused row keeps no old value in that
        // column.
        if (realmGet$actionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$actionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$courseId = object.realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$courseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$chapterId = object.realmGet$chapterId();
        if (realmGet$chapterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$chapterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged CopyAction holding the current values of a managed one. Each cache entry
     * records the depth at which its copy was made; this model always stores depth 0.
     */
    public static CopyAction createDetachedCopy(CopyAction realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CopyAction unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new CopyAction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // An entry already copied at depth 0 is complete and is returned as is. An entry with,
            // say, minDepth 2 has its object reused, its depth lowered to 0 and its fields
            // refilled.
            if (cachedObject.minDepth <= 0) {
                return (CopyAction)cachedObject.object;
            }
            unmanagedObject = (CopyAction)cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the values into a plain CopyAction, so the result stays readable after the Realm
        // is closed.
        unmanagedObject.setId(realmObject.realmGet$id());
        unmanagedObject.realmSet$actionId(realmObject.realmGet$actionId());
        unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
        unmanagedObject.realmSet$chapterId(realmObject.realmGet$chapterId());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public final void setId(long value) {
        // While the object is being created the primary key setter is a no-op, because the key was
        // already fixed when the row was made.
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the id can never change; the Realm is checked for validity and then
        // a RealmException is always thrown.
        b.getRealm$realm().checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Resolves each property name against the schema currently open to get its column key.
     * Property and column names are identical here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CopyAction");
        columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public final String realmGet$actionId() {
      // Reading needs a valid, open Realm on the right thread; checkIfValid enforces that before
      // the row is touched.
      b.getRealm$realm().checkIfValid();
      return b.getRow$realm().getString(a.f);
    }

    @Override
    public final void realmSet$actionId(String value) {
      // During construction, values are applied only when the context accepts default values;
      // otherwise the assignment is dropped.
      if (b.isUnderConstruction()) {
        if (!b.getAcceptDefaultValue$realm()) {
          return;
        }
        final Row row = b.getRow$realm();
        if (value == null) {
          row.getTable().C(a.f, row.getObjectKey());
          return;
        }
        row.getTable().D(a.f, row.getObjectKey(), value);
        return;
      }

      // Outside construction, null is stored with setNull and any other value with setString.
      b.getRealm$realm().checkIfValid();
      if (value == null) {
        b.getRow$realm().setNull(a.f);
      } else {
        b.getRow$realm().setString(a.f, value);
      }
    }

    @Override
    public final String realmGet$chapterId() {
      b.getRealm$realm().checkIfValid();
      return b.getRow$realm().getString(a.h);
    }

    @Override
    public final void realmSet$chapterId(String value) {
      // Uses the same construction-time rule as the actionId setter, on chapterId's column.
      if (b.isUnderConstruction()) {
        if (!b.getAcceptDefaultValue$realm()) {
          return;
        }
        final Row row = b.getRow$realm();
        if (value == null) {
          row.getTable().C(a.h, row.getObjectKey());
          return;
        }
        row.getTable().D(a.h, row.getObjectKey(), value);
        return;
      }

      b.getRealm$realm().checkIfValid();
      if (value == null) {
        b.getRow$realm().setNull(a.h);
      } else {
        b.getRow$realm().setString(a.h, value);
      }
    }

    @Override
    public final String realmGet$courseId() {
      b.getRealm$realm().checkIfValid();
      return b.getRow$realm().getString(a.g);
    }

    @Override
    public final void realmSet$courseId(String value) {
      // Uses the same construction-time rule as the actionId setter, on courseId's column.
      if (b.isUnderConstruction()) {
        if (!b.getAcceptDefaultValue$realm()) {
          return;
        }
        final Row row = b.getRow$realm();
        if (value == null) {
          row.getTable().C(a.g, row.getObjectKey());
          return;
        }
        row.getTable().D(a.g, row.getObjectKey(), value);
        return;
      }

      b.getRealm$realm().checkIfValid();
      if (value == null) {
        b.getRow$realm().setNull(a.g);
      } else {
        b.getRow$realm().setString(a.g, value);
      }
    }

    @Override
    public final long realmGet$id() {
      b.getRealm$realm().checkIfValid();
      // The id is read from the row as a long, since the required primary key column can never
      // hold null.
      return b.getRow$realm().getLong(a.e);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public final String toString() {
      // A deleted or closed object yields a fixed text rather than reading a row that is no longer
      // valid.
      if (!RealmObject.isValid(this)) {
        return "Invalid object";
      }
      // Builds text shaped like CopyAction = proxy[{id:5},{actionId:null},...]. A null string is
      // shown as the word null.
      StringBuilder stringBuilder = new StringBuilder("CopyAction = proxy");
      stringBuilder.append("[");
      stringBuilder.append("{");
      stringBuilder.append("id");
      stringBuilder.append(":");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("actionId");
      stringBuilder.append(":");
      stringBuilder.append(realmGet$actionId() != null ? realmGet$actionId() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("courseId");
      stringBuilder.append(":");
      stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("chapterId");
      stringBuilder.append(":");
      stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
      // Runs only once per proxy; a later call keeps the realm and row that were injected first.
      if (this.b != null) {
        return;
      }
      // Takes the realm, row, column info, default-value flag and excluded fields that
      // copyOrUpdate, or another creator, put in the thread's object context just before
      // constructing this proxy.
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      this.a = (a_2) context.getColumnInfo();
      this.b = new ProxyState<CopyAction>(this);
      b.setRealm$realm(context.getRealm());
      b.setRow$realm(context.getRow());
      b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
      b.setExcludeFields$realm(context.getExcludeFields());
    }
}
