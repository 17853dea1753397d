/*
 * Maps the UserMetadata model onto a Realm table with one nullable string column, general. A proxy
 * is bound to a row through realm$injectObjectContext, which reads the shared object context. copy
 * fills that context just before it constructs the proxy and clears it just after. The accessors
 * then read and write the bound row through the column key kept in UserMetadataColumnInfo. The
 * static members build the expected schema, turn an unmanaged object into a managed copy or a bare
 * row key, and turn a managed object back into an unmanaged one, each using a map the caller
 * passes in as a cache.
 */
package io.realm;

import com.mivetor.app.models.realm.UserMetadata;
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
 * Realm proxy for UserMetadata, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class UserMetadataRealmProxy extends UserMetadata implements RealmObjectProxy, com_mivetor_app_models_realm_UserMetadataRealmProxyInterface {

    /**
     * Holds the table column key for general, taken from the schema, so the accessors reach the
     * column by key and not by name.
     */
    public static final class UserMetadataColumnInfo extends ColumnInfo {
        public long generalColKey;

        /**
         * Passes the size and mutability straight to ColumnInfo and leaves generalColKey at 0.
         */
        public UserMetadataColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * Sizes the map for the single column and records the key that the schema reports for the
         * "general" property of the "UserMetadata" class.
         */
        UserMetadataColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserMetadata");
            this.generalColKey = addColumnDetails("general", "general", objectSchemaInfo);
        }

        /**
         * Copies only the column key. Casting both arguments fails with ClassCastException if
         * either one is another ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserMetadataColumnInfo src = (UserMetadataColumnInfo) rawSrc;
            final UserMetadataColumnInfo dst = (UserMetadataColumnInfo) rawDst;
            dst.generalColKey = src.generalColKey;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserMetadataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it, so an
     * instance can be used only after injection.
     */
    private ProxyState<UserMetadata> proxyState;

    /**
     * Needs proxyState to be set already by realm$injectObjectContext before this line runs; copy
     * arranges that by filling the object context first. Marking construction finished lets later
     * setter calls write to the row.
     */
    UserMetadataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first binding, so a repeated call cannot move the proxy to
        // whatever row the context holds at that later time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserMetadataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserMetadata>(this);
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
    public String realmGet$general() {
        // The Realm is checked before the row is touched. A null stored in the column comes back
        // as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.generalColKey);
    }

    @Override
    public void realmSet$general(String value) {
        // While the proxy is under construction, writes are dropped unless the context accepted
        // default values. copy passes false, so nothing set during construction reaches the row.
        // After construction, the Realm is checked before the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Null is written as a column null rather than passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.generalColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserMetadata", false, 1, 0);
        builder.addPersistedProperty("general", "general", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserMetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMetadataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserMetadata";
    }

    /**
     * Delegates with update set to false.
     */
    public static UserMetadata copyOrUpdate(Realm realm, UserMetadataColumnInfo columnInfo, UserMetadata object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static UserMetadata copyOrUpdate(Realm realm, UserMetadataColumnInfo columnInfo, UserMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen managed object that has a Realm takes this branch. An object from a
        // Realm on another thread throws, and one from a Realm at the same path is returned
        // unchanged. Frozen objects, unmanaged objects and objects from another path fall through
        // to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so a source met twice within the
        // same cache map is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserMetadata) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserMetadata copy(Realm realm, UserMetadataColumnInfo columnInfo, UserMetadata newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.generalColKey, newObject.realmGet$general());
        UncheckedRow row = builder.createNewObject();
        // The context is set just before the proxy is built, so injection binds the proxy to the
        // new row with acceptDefaultValue false and no excluded fields. It is cleared afterwards
        // so that later constructions do not pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserMetadata.class), false, Collections.<String>emptyList());
        UserMetadataRealmProxy managedCopy = new UserMetadataRealmProxy();
        objectContext.clear();
        // Recorded only after the row exists, keyed by the unmanaged source.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, UserMetadata object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not inserted again;
        // its existing object key is returned. Unlike copyOrUpdate, this method runs no thread
        // check and no cache lookup first.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserMetadata.class);
        UserMetadataColumnInfo columnInfo = (UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
        // The key goes into the cache before any value is written to the new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        String generalValue = object.realmGet$general();
        // A null general is skipped rather than written, so the column keeps whatever value the
        // new row was created with.
        if (generalValue != null) {
            row.setString(columnInfo.generalColKey, generalValue);
        }
        return objKey;
    }

    /**
     * Passes Integer.MAX_VALUE as maxDepth, which no int depth can exceed, so depth never stops
     * the copy.
     */
    public static UserMetadata createDetachedCopy(UserMetadata realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static UserMetadata createDetachedCopy(UserMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null. For example, maxDepth 0 with
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMetadata unmanagedObject;
        // The cache records each source with the smallest depth it was copied at. A first visit at
        // depth 3 stores minDepth 3. A later visit at depth 5 returns the cached object as it is,
        // while a visit at depth 1 reuses the same object, lowers minDepth to 1 and copies the
        // field again.
        if (cachedObject == null) {
            unmanagedObject = new UserMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserMetadata) cachedObject.object;
            }
            unmanagedObject = (UserMetadata) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$general(realmObject.realmGet$general());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Validity is checked first, so an invalid object prints a fixed text instead of reaching
        // the getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserMetadata = proxy[");
        // A null general is appended as the text null.
        stringBuilder.append("{general:").append(realmGet$general()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
