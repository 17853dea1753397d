/*
 * Binds objects of the model class it extends to rows of a two-column Realm table: a boolean
 * distributionStatusUpdates and a nullable string courseId. The instance accessors go through
 * proxyState and the column keys of the nested column-info class to read and write the bound row.
 * copyOrUpdate and copy create a managed row with a proxy bound to it, insert writes a row and
 * returns only its key, and createDetachedCopy fills an unmanaged object from a managed one. Each
 * static path takes a cache map so that one source object maps to one row or copy.
 */
package io.realm;

import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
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
 * Realm proxy for MivetorUserCourseNotifications, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class MivetorUserCourseNotificationsRealmProxy extends MivetorUserCourseNotifications implements RealmObjectProxy, com_mivetor_app_models_realm_MivetorUserCourseNotificationsRealmProxyInterface {

    /**
     * Keeps the native column key of each of the two properties, resolved once by name.
     */
    public static final class MivetorUserCourseNotificationsColumnInfo extends ColumnInfo {
        public long distributionStatusUpdatesColKey;
        public long courseIdColKey;

        public MivetorUserCourseNotificationsColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * Looks up both keys in the live schema of the class; the 2 given to super is the column
         * count.
         */
        MivetorUserCourseNotificationsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MivetorUserCourseNotifications");
            this.distributionStatusUpdatesColKey = addColumnDetails("distributionStatusUpdates", "distributionStatusUpdates", objectSchemaInfo);
            this.courseIdColKey = addColumnDetails("courseId", "courseId", objectSchemaInfo);
        }

        /**
         * Must copy every key field; a column left out here keeps a stale key in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MivetorUserCourseNotificationsColumnInfo src = (MivetorUserCourseNotificationsColumnInfo) rawSrc;
            final MivetorUserCourseNotificationsColumnInfo dst = (MivetorUserCourseNotificationsColumnInfo) rawDst;
            dst.distributionStatusUpdatesColKey = src.distributionStatusUpdatesColKey;
            dst.courseIdColKey = src.courseIdColKey;
        }
    }

    /**
     * Created once at class load; it describes the table layout this proxy expects to find in the
     * schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors assume both are non-null.
     */
    private MivetorUserCourseNotificationsColumnInfo columnInfo;
    private ProxyState<MivetorUserCourseNotifications> proxyState;

    /**
     * Requires proxyState to be set already by realm$injectObjectContext, or this throws
     * NullPointerException; after this line, setters write to the row instead of being filtered.
     */
    MivetorUserCourseNotificationsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info and flags that copy put in the thread-local context; it
     * returns early if a state is already bound, so binding happens at most once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MivetorUserCourseNotificationsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MivetorUserCourseNotifications>(this);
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
    public boolean realmGet$distributionStatusUpdates() {
        // checkIfValid throws when the Realm is closed or used from another thread, before any
        // access to the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.distributionStatusUpdatesColKey);
    }

    @Override
    public void realmSet$distributionStatusUpdates(boolean value) {
        // During construction, writes are ignored unless default values are accepted, which copy
        // sets to false; after construction, every write first checks the Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.distributionStatusUpdatesColKey, value);
    }

    @Override
    public String realmGet$courseId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseIdColKey);
    }

    @Override
    public void realmSet$courseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Null is stored as a cleared cell, since courseId is declared nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones; only distributionStatusUpdates
        // has its last flag set to true, marking it as the required column, while courseId stays
        // optional.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MivetorUserCourseNotifications", false, 2, 0);
        builder.addPersistedProperty("distributionStatusUpdates", "distributionStatusUpdates", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("courseId", "courseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MivetorUserCourseNotificationsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MivetorUserCourseNotificationsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MivetorUserCourseNotifications";
    }

    /**
     * Same as the next overload with update set to false; copy does not read update, so both
     * overloads behave alike here.
     */
    public static MivetorUserCourseNotifications copyOrUpdate(Realm realm, MivetorUserCourseNotificationsColumnInfo columnInfo, MivetorUserCourseNotifications object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static MivetorUserCourseNotifications copyOrUpdate(Realm realm, MivetorUserCourseNotificationsColumnInfo columnInfo, MivetorUserCourseNotifications object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object from a Realm on another thread is rejected, and one from a
        // Realm at the same path comes back as is; frozen or unmanaged objects are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reuses a managed copy already made for this object earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MivetorUserCourseNotifications) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Both values go into the builder before the row is created; the proxy is then constructed
     * while the thread-local context names that row, so realm$injectObjectContext binds it, and
     * the context is cleared right after.
     */
    public static MivetorUserCourseNotifications copy(Realm realm, MivetorUserCourseNotificationsColumnInfo columnInfo, MivetorUserCourseNotifications newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MivetorUserCourseNotifications.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.distributionStatusUpdatesColKey, newObject.realmGet$distributionStatusUpdates());
        builder.addString(columnInfo.courseIdColKey, newObject.realmGet$courseId());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MivetorUserCourseNotifications.class), false, Collections.<String>emptyList());
        MivetorUserCourseNotificationsRealmProxy managedCopy = new MivetorUserCourseNotificationsRealmProxy();
        objectContext.clear();
        // Records the copy so that later references to newObject in the same operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the row key for object; an unfrozen object already managed by a Realm at the same
     * path is not written again, and its existing key is returned.
     */
    public static long insert(Realm realm, MivetorUserCourseNotifications object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MivetorUserCourseNotifications.class);
        MivetorUserCourseNotificationsColumnInfo columnInfo = (MivetorUserCourseNotificationsColumnInfo) realm.getSchema().getColumnInfo(MivetorUserCourseNotifications.class);
        long objKey = OsObject.createRow(table);
        // Cached right after the row exists and before its columns are set.
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        row.setBoolean(columnInfo.distributionStatusUpdatesColKey, object.realmGet$distributionStatusUpdates());
        // A null courseId is not written, so the column keeps the new row's default.
        String courseIdValue = object.realmGet$courseId();
        if (courseIdValue != null) {
            row.setString(columnInfo.courseIdColKey, courseIdValue);
        }
        return objKey;
    }

    /**
     * Detached copy with no depth limit.
     */
    public static MivetorUserCourseNotifications createDetachedCopy(MivetorUserCourseNotifications realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    /**
     * A null source, or currentDepth above maxDepth, gives null; since there are no link columns,
     * depth only decides whether a copy is made at all.
     */
    public static MivetorUserCourseNotifications createDetachedCopy(MivetorUserCourseNotifications realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MivetorUserCourseNotifications unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MivetorUserCourseNotifications();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is; an earlier copy made
            // deeper is reused, its minDepth is lowered to currentDepth, and its fields are
            // written again.
            if (currentDepth >= cachedObject.minDepth) {
                return (MivetorUserCourseNotifications) cachedObject.object;
            }
            unmanagedObject = (MivetorUserCourseNotifications) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$distributionStatusUpdates(realmObject.realmGet$distributionStatusUpdates());
        unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
        return unmanagedObject;
    }

    /**
     * Prints a fixed marker for an object that is no longer valid, otherwise both field values.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MivetorUserCourseNotifications = proxy[");
        stringBuilder.append("{distributionStatusUpdates:").append(realmGet$distributionStatusUpdates()).append("}");
        stringBuilder.append(",{courseId:").append(realmGet$courseId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
