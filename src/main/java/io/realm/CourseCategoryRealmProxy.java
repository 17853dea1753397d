/*
 * Binds a CourseCategory to one row of its Realm table, whose string id is the primary key, and
 * moves values between that row and plain objects. A nested column-info class resolves the five
 * property names to column keys per schema, and each accessor checks the Realm and then reads or
 * writes the row through those keys. copyOrUpdate can find an existing row by id and overwrite it
 * in place, otherwise copy creates a new row; insert writes a row and returns only its key, and
 * createDetachedCopy copies back into a new plain object. Proxies get their Realm, row and keys
 * from a per-thread context set just before construction and cleared right after.
 */
package io.realm;

import com.mivetor.app.models.realm.CourseCategory;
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
 * Realm proxy for CourseCategory, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class CourseCategoryRealmProxy extends CourseCategory implements RealmObjectProxy, com_mivetor_app_models_realm_CourseCategoryRealmProxyInterface {

    /**
     * Caches the column key of each of the five properties for one schema, so accessors never look
     * columns up by name.
     */
    public static final class CourseCategoryColumnInfo extends ColumnInfo {
        public long colorColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long idColKey;
        public long imageUrlColKey;

        public CourseCategoryColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        CourseCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the number of properties resolved below; each call returns the key this
            // schema holds for that property name.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseCategory");
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseCategoryColumnInfo src = (CourseCategoryColumnInfo) rawSrc;
            final CourseCategoryColumnInfo dst = (CourseCategoryColumnInfo) rawDst;
            dst.colorColKey = src.colorColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.idColKey = src.idColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
        }
    }

    /**
     * Created once at class initialisation and shared by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; until then every accessor would fail on these null
     * fields.
     */
    private CourseCategoryColumnInfo columnInfo;
    private ProxyState<CourseCategory> proxyState;

    /**
     * Expects proxyState to be set before this body runs; afterwards setters check the Realm and
     * no longer consult the default-value flag.
     */
    CourseCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first binding if injection is attempted again.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column keys and flags that copy or copyOrUpdate placed in the
        // per-thread context just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseCategory>(this);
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
    public String realmGet$color() {
        // Fails before reading if the Realm is closed or used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(String value) {
        // During construction a write happens only if the context accepted default values, which
        // copy and copyOrUpdate never do, so a stored value cannot be overwritten then; afterwards
        // the Realm is checked before writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Null clears the nullable color column instead of storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the primary key value, which may be null because the column is not required.
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: 5 and 0 reserve room for five persisted and no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CourseCategory", false, 5, 0);
        builder.addPersistedProperty("color", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", "description", RealmFieldType.STRING, false, false, false);
        // The first true makes id the primary key; it is not required, so a null id is an accepted
        // key, which is why copyOrUpdate searches with findFirstNull when id is null.
        builder.addPersistedProperty("id", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("imageUrl", "imageUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseCategory";
    }

    /**
     * Delegates with update false, so an object whose id already exists is not overwritten here.
     */
    public static CourseCategory copyOrUpdate(Realm realm, CourseCategoryColumnInfo columnInfo, CourseCategory object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static CourseCategory copyOrUpdate(Realm realm, CourseCategoryColumnInfo columnInfo, CourseCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen objects already bound to a Realm reach the thread and path checks.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                // A source owned by a Realm on another thread is refused before any write.
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A source already managed by a Realm at the same path is handed back unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reuses a proxy already made for this source during the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseCategory) cachedRealmObject;
        }
        // Only an update looks for an existing row; without it the source always becomes a new row
        // through copy.
        if (update) {
            Table table = realm.getTable(CourseCategory.class);
            String pkValue = object.realmGet$id();
            // With id "a1" this finds the first row whose id equals "a1"; with a null id it finds
            // the row whose id is null.
            long objKey = (pkValue == null) ? table.findFirstNull(columnInfo.idColKey) : table.findFirstString(columnInfo.idColKey, pkValue);
            // NO_MATCH means no row has this id, and control falls through to copy, which creates
            // one.
            if (objKey != Table.NO_MATCH) {
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // All five columns are staged, the unchanged id included, so each stored field is
                // replaced by the source's value, nulls as well.
                builder.addString(columnInfo.colorColKey, object.realmGet$color());
                builder.addString(columnInfo.titleColKey, object.realmGet$title());
                builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
                builder.addString(columnInfo.idColKey, pkValue);
                builder.addString(columnInfo.imageUrlColKey, object.realmGet$imageUrl());
                // Writes the staged values into the existing row that matches the id.
                builder.updateExistingTopLevelObject();
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Binds the proxy to the matched row using the columnInfo argument, whereas copy
                // fetches column info from the schema; the context is cleared right after
                // construction.
                objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                CourseCategoryRealmProxy managedObject = new CourseCategoryRealmProxy();
                objectContext.clear();
                cache.put(object, managedObject);
                return managedObject;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CourseCategory copy(Realm realm, CourseCategoryColumnInfo columnInfo, CourseCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages all five values and creates the row with them in a single builder call.
        Table table = realm.getTable(CourseCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.colorColKey, newObject.realmGet$color());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed so injection can read it; false
        // rejects setter calls made during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseCategory.class), false, Collections.<String>emptyList());
        CourseCategoryRealmProxy managedCopy = new CourseCategoryRealmProxy();
        // Clearing stops a later proxy on this thread from picking up this row.
        objectContext.clear();
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, CourseCategory object, Map<RealmModel, Long> cache) {
        // A source already managed in this same Realm only returns its current row key, with
        // nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseCategory.class);
        CourseCategoryColumnInfo columnInfo = (CourseCategoryColumnInfo) realm.getSchema().getColumnInfo(CourseCategory.class);
        // The row is created with its id already set, so id is not written again below; the key is
        // cached before the other columns are filled.
        long objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColKey, object.realmGet$id());
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        // Each string is written only when non-null, so a null leaves that column at the new row's
        // initial value.
        String colorValue = object.realmGet$color();
        if (colorValue != null) {
            row.setString(columnInfo.colorColKey, colorValue);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            row.setString(columnInfo.titleColKey, titleValue);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            row.setString(columnInfo.descriptionColKey, descriptionValue);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            row.setString(columnInfo.imageUrlColKey, imageUrlValue);
        }
        // Returns the row key rather than a proxy.
        return objKey;
    }

    public static CourseCategory createDetachedCopy(CourseCategory realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Integer.MAX_VALUE means no depth limit.
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static CourseCategory createDetachedCopy(CourseCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at this depth or shallower is returned as cached; a
            // shallower visit reuses the same plain object, refills it and lowers minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseCategory) cachedObject.object;
            }
            unmanagedObject = (CourseCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every getter call requires a still-valid source, and the values, id included, go through
        // the plain object's setters.
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text because the getters below would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CourseCategory =
        // proxy[{color:null},{title:Math},...,{imageUrl:null}].
        StringBuilder stringBuilder = new StringBuilder("CourseCategory = proxy[");
        stringBuilder.append("{color:").append(realmGet$color()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{imageUrl:").append(realmGet$imageUrl()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
