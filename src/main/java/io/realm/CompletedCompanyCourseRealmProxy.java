/*
 * Binds a CompletedCompanyCourse to one row of its Realm table and moves values between that row
 * and plain objects. The nested column-info class resolves each property name to a column key once
 * per schema, and every accessor reads or writes the row through those keys after checking that
 * the Realm is still usable. copyOrUpdate and copy turn a plain object into a new row plus a
 * proxy, insert writes a row and returns only its key, and createDetachedCopy goes the other way
 * into a new plain object. Proxies are built only through a per-thread object context that is set
 * just before the constructor runs and cleared right after. The table has no primary key, so a
 * request to update still creates a new row.
 */
package io.realm;

import com.mivetor.app.models.realm.CompletedCompanyCourse;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for CompletedCompanyCourse, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class CompletedCompanyCourseRealmProxy extends CompletedCompanyCourse implements RealmObjectProxy, com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxyInterface {

    /**
     * Holds the column key of each of the eight properties, looked up by name in a live schema, so
     * the accessors address columns by key and never search by name.
     */
    public static final class CompletedCompanyCourseColumnInfo extends ColumnInfo {
        public long timeColKey;
        public long titleColKey;
        public long nameColKey;
        public long chaptersCountColKey;
        public long companyIdCourseIdUserIdColKey;
        public long companyIdCourseIdColKey;
        public long isInvisibleColKey;
        public long imageUrlColKey;

        /**
         * Builds a holder sized for mapSize entries and passes the mutable flag on unchanged; the
         * key fields keep Java's default of zero until copy fills them from another holder.
         */
        public CompletedCompanyCourseColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        CompletedCompanyCourseColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight matches the number of properties resolved below; each addColumnDetails call
            // returns the key that this schema holds for the named property.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompletedCompanyCourse");
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.chaptersCountColKey = addColumnDetails("chaptersCount", "chaptersCount", objectSchemaInfo);
            this.companyIdCourseIdUserIdColKey = addColumnDetails("companyIdCourseIdUserId", "companyIdCourseIdUserId", objectSchemaInfo);
            this.companyIdCourseIdColKey = addColumnDetails("companyIdCourseId", "companyIdCourseId", objectSchemaInfo);
            this.isInvisibleColKey = addColumnDetails("isInvisible", "isInvisible", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CompletedCompanyCourseColumnInfo src = (CompletedCompanyCourseColumnInfo) rawSrc;
            final CompletedCompanyCourseColumnInfo dst = (CompletedCompanyCourseColumnInfo) rawDst;
            dst.timeColKey = src.timeColKey;
            dst.titleColKey = src.titleColKey;
            dst.nameColKey = src.nameColKey;
            dst.chaptersCountColKey = src.chaptersCountColKey;
            dst.companyIdCourseIdUserIdColKey = src.companyIdCourseIdUserIdColKey;
            dst.companyIdCourseIdColKey = src.companyIdCourseIdColKey;
            dst.isInvisibleColKey = src.isInvisibleColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy can be used only after injection.
     */
    private CompletedCompanyCourseColumnInfo columnInfo;
    private ProxyState<CompletedCompanyCourse> proxyState;

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext before this body
     * runs. Once construction is marked finished, setters check the Realm and always write instead
     * of being filtered by the default-value flag.
     */
    CompletedCompanyCourseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so a proxy stays bound to the row it was created
        // for.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy fills just before constructing a proxy; it
        // supplies the Realm, the row, the column keys, the default-value flag and the excluded
        // fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompletedCompanyCourseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompletedCompanyCourse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$time() {
        // Fails before touching the row if the Realm is closed or used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeColKey);
    }

    @Override
    public void realmSet$time(long value) {
        // While construction is unfinished, writes are dropped unless the context allowed default
        // values; copy passes false, so such writes cannot overwrite values the builder has
        // already stored. After construction the Realm is checked first, as in the getters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.timeColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // A null title clears the nullable string column rather than storing any string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public int realmGet$chaptersCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // would read back as 1; values written through the setter below always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.chaptersCountColKey);
    }

    @Override
    public void realmSet$chaptersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The int widens to long without loss, so 12 is stored as 12L.
        proxyState.getRow$realm().setLong(columnInfo.chaptersCountColKey, value);
    }

    @Override
    public String realmGet$companyIdCourseIdUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdCourseIdUserIdColKey);
    }

    @Override
    public void realmSet$companyIdCourseIdUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Null is written as a cleared column, the same as for title.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdCourseIdUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdCourseIdUserIdColKey, value);
    }

    @Override
    public String realmGet$companyIdCourseId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdCourseIdColKey);
    }

    @Override
    public void realmSet$companyIdCourseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdCourseIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdCourseIdColKey, value);
    }

    @Override
    public boolean realmGet$isInvisible() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads a required column, so the result is never null and unboxing cannot fail.
        return proxyState.getRow$realm().getBoolean(columnInfo.isInvisibleColKey);
    }

    @Override
    public void realmSet$isInvisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isInvisibleColKey, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The image URL column is nullable, so null clears it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this model expects; 8 and 0 reserve room for eight persisted and no
        // computed properties and must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CompletedCompanyCourse", false, 8, 0);
        // The three flags after the type mark primary key, indexed and required; only the
        // primitive fields time, chaptersCount and isInvisible are required, the four strings may
        // be null, and no property is a primary key.
        builder.addPersistedProperty("time", "time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chaptersCount", "chaptersCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("companyIdCourseIdUserId", "companyIdCourseIdUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyIdCourseId", "companyIdCourseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isInvisible", "isInvisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("imageUrl", "imageUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned keys belong to the given schema and are valid only with it.
     */
    public static CompletedCompanyCourseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompletedCompanyCourseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CompletedCompanyCourse";
    }

    /**
     * Passes update as false; the outcome is the same either way, because copy makes a new row for
     * this keyless table.
     */
    public static CompletedCompanyCourse copyOrUpdate(Realm realm, CompletedCompanyCourseColumnInfo columnInfo, CompletedCompanyCourse object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static CompletedCompanyCourse copyOrUpdate(Realm realm, CompletedCompanyCourseColumnInfo columnInfo, CompletedCompanyCourse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen objects already bound to a Realm are checked here; plain and frozen
        // objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A source owned by a Realm on another thread is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned as it is, with no
            // new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy made for it during the current copy
        // operation, so the same source passed twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompletedCompanyCourse) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CompletedCompanyCourse copy(Realm realm, CompletedCompanyCourseColumnInfo columnInfo, CompletedCompanyCourse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages all eight values in the builder and writes them when createNewObject makes the
        // row, so the proxy is bound to a filled row.
        Table table = realm.getTable(CompletedCompanyCourse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addInteger(columnInfo.chaptersCountColKey, newObject.realmGet$chaptersCount());
        builder.addString(columnInfo.companyIdCourseIdUserIdColKey, newObject.realmGet$companyIdCourseIdUserId());
        builder.addString(columnInfo.companyIdCourseIdColKey, newObject.realmGet$companyIdCourseId());
        builder.addBoolean(columnInfo.isInvisibleColKey, newObject.realmGet$isInvisible());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be in place before the proxy is constructed so
        // realm$injectObjectContext can read it; false rejects setter calls made during
        // construction, and the empty list excludes no field.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CompletedCompanyCourse.class), false, Collections.<String>emptyList());
        CompletedCompanyCourseRealmProxy managedCopy = new CompletedCompanyCourseRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from binding to
        // this row.
        objectContext.clear();
        // Registering the copy lets copyOrUpdate return it for the same source later in the
        // operation.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, CompletedCompanyCourse object, Map<RealmModel, Long> cache) {
        // A source already managed in this same Realm only yields the key of its existing row, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CompletedCompanyCourse.class);
        CompletedCompanyCourseColumnInfo columnInfo = (CompletedCompanyCourseColumnInfo) realm.getSchema().getColumnInfo(CompletedCompanyCourse.class);
        // Creates an empty row and caches its key before filling it, so the source maps to this
        // key even though no proxy is made.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        // Primitive fields are always written; each string below is written only when non-null, so
        // a null leaves that column of the new row at its initial value.
        row.setLong(columnInfo.timeColKey, object.realmGet$time());
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            row.setString(columnInfo.titleColKey, titleValue);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            row.setString(columnInfo.nameColKey, nameValue);
        }
        row.setLong(columnInfo.chaptersCountColKey, object.realmGet$chaptersCount());
        String companyIdCourseIdUserIdValue = object.realmGet$companyIdCourseIdUserId();
        if (companyIdCourseIdUserIdValue != null) {
            row.setString(columnInfo.companyIdCourseIdUserIdColKey, companyIdCourseIdUserIdValue);
        }
        String companyIdCourseIdValue = object.realmGet$companyIdCourseId();
        if (companyIdCourseIdValue != null) {
            row.setString(columnInfo.companyIdCourseIdColKey, companyIdCourseIdValue);
        }
        row.setBoolean(columnInfo.isInvisibleColKey, object.realmGet$isInvisible());
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            row.setString(columnInfo.imageUrlColKey, imageUrlValue);
        }
        // Returns the key of the new row rather than an object.
        return objKey;
    }

    public static CompletedCompanyCourse createDetachedCopy(CompletedCompanyCourse realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Integer.MAX_VALUE removes the depth limit.
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static CompletedCompanyCourse createDetachedCopy(CompletedCompanyCourse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null; with maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the plain copy and the shallowest depth at which its source has
        // been copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompletedCompanyCourse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CompletedCompanyCourse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first copied at depth 3; met again at depth 1, 1 is below 3, so the same
            // plain object is refilled and minDepth becomes 1; met later at depth 2, 2 is not
            // below 1, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (CompletedCompanyCourse) cachedObject.object;
            }
            unmanagedObject = (CompletedCompanyCourse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads every column through the source's getters, so a managed source must still be
        // valid, and writes through the plain object's own setters.
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$chaptersCount(realmObject.realmGet$chaptersCount());
        unmanagedObject.realmSet$companyIdCourseIdUserId(realmObject.realmGet$companyIdCourseIdUserId());
        unmanagedObject.realmSet$companyIdCourseId(realmObject.realmGet$companyIdCourseId());
        unmanagedObject.realmSet$isInvisible(realmObject.realmGet$isInvisible());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns fixed text when the object is no longer valid, because the getters below would
        // fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CompletedCompanyCourse =
        // proxy[{time:5},{title:null},...,{imageUrl:null}], with null strings printed as null.
        StringBuilder stringBuilder = new StringBuilder("CompletedCompanyCourse = proxy[");
        stringBuilder.append("{time:").append(realmGet$time()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{chaptersCount:").append(realmGet$chaptersCount()).append("}");
        stringBuilder.append(",{companyIdCourseIdUserId:").append(realmGet$companyIdCourseIdUserId()).append("}");
        stringBuilder.append(",{companyIdCourseId:").append(realmGet$companyIdCourseId()).append("}");
        stringBuilder.append(",{isInvisible:").append(realmGet$isInvisible()).append("}");
        stringBuilder.append(",{imageUrl:").append(realmGet$imageUrl()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
