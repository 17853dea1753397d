/*
 * Maps the UserProfile model onto a Realm table with five nullable string columns and one int
 * column, timezone. realm$injectObjectContext binds a proxy to the row and column keys held in the
 * shared object context. copy sets that context right before it constructs the proxy and clears it
 * right after. Getters and setters then work on that row through the keys in
 * UserProfileColumnInfo, and setters ignore writes while construction is unfinished unless default
 * values are accepted. The static members declare the expected schema, create managed copies or
 * raw rows from unmanaged objects, and build depth-limited unmanaged copies, each sharing work
 * through a map the caller passes in as a cache.
 */
package io.realm;

import com.mivetor.app.models.realm.UserProfile;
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
 * Realm proxy for UserProfile, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class UserProfileRealmProxy extends UserProfile implements RealmObjectProxy, com_mivetor_app_models_realm_UserProfileRealmProxyInterface {

    /**
     * Holds one column key per property, six in all, so each accessor reaches its column directly
     * by key instead of looking up a name.
     */
    public static final class UserProfileColumnInfo extends ColumnInfo {
        public long fullNameColKey;
        public long timezoneColKey;
        public long lastNameColKey;
        public long currentCompanyIdCourseIdColKey;
        public long firstNameColKey;
        public long imageUrlColKey;

        /**
         * Passes the size and mutability to ColumnInfo and leaves all six keys at 0. In this class
         * only the schema constructor and copy assign them.
         */
        public UserProfileColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * The capacity 6 matches the six addColumnDetails calls below. Each key is read from the
         * "UserProfile" object schema under the same internal and public name.
         */
        UserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfile");
            this.fullNameColKey = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.timezoneColKey = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.currentCompanyIdCourseIdColKey = addColumnDetails("currentCompanyIdCourseId", "currentCompanyIdCourseId", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        /**
         * Copies every key field. A property added to this class must also be copied here, or the
         * destination keeps its old key for that column. The casts throw ClassCastException for
         * any other ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserProfileColumnInfo src = (UserProfileColumnInfo) rawSrc;
            final UserProfileColumnInfo dst = (UserProfileColumnInfo) rawDst;
            dst.fullNameColKey = src.fullNameColKey;
            dst.timezoneColKey = src.timezoneColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.currentCompanyIdCourseIdColKey = src.currentCompanyIdCourseIdColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserProfileColumnInfo columnInfo;
    /**
     * Stays null until injection, and all accessors dereference it without a check.
     */
    private ProxyState<UserProfile> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this line runs; copy
     * ensures that by filling the object context beforehand. From here on, setters write to the
     * row instead of applying the construction rule.
     */
    UserProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first binding, so a second call cannot rebind the proxy to a
        // row the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info, default-value flag and excluded fields from the
        // context in one pass. The cast fails if the context holds column info for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserProfile>(this);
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
    public String realmGet$fullName() {
        // Checks the Realm before reading; a null in the column is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullNameColKey);
    }

    @Override
    public void realmSet$fullName(String value) {
        // During construction a write is silently dropped unless default values are accepted. copy
        // passes false, so construction never overwrites the row it just filled. Outside
        // construction the Realm is validated before the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Null becomes a column null. Any other string, including an empty one, is stored as
        // given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fullNameColKey, value);
    }

    @Override
    public int realmGet$timezone() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a 64-bit integer and narrowed to int here, so a stored value
        // outside the int range loses its high bits. For example, 4294967301 (2^32 + 5) reads back
        // as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.timezoneColKey);
    }

    @Override
    public void realmSet$timezone(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // There is no null branch because an int always has a value, and setLong widens it without
        // loss.
        proxyState.getRow$realm().setLong(columnInfo.timezoneColKey, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Same null handling as fullName: null is written as a column null instead of being passed
        // to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    @Override
    public String realmGet$currentCompanyIdCourseId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentCompanyIdCourseIdColKey);
    }

    @Override
    public void realmSet$currentCompanyIdCourseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentCompanyIdCourseIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentCompanyIdCourseIdColKey, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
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
        // The counts 6 and 0 given to the builder line up with the six properties added below and
        // no others.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfile", false, 6, 0);
        builder.addPersistedProperty("fullName", "fullName", RealmFieldType.STRING, false, false, false);
        // timezone is the INTEGER property and the only one whose last flag is true, in line with
        // its int accessors, which have no null case.
        builder.addPersistedProperty("timezone", "timezone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastName", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentCompanyIdCourseId", "currentCompanyIdCourseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstName", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageUrl", "imageUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserProfile";
    }

    /**
     * Delegates with update set to false.
     */
    public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen managed object with a Realm is checked here. An object owned by a Realm
        // on another thread throws, and one owned by a Realm at the same path is returned as is.
        // Any other object goes on to the cache and then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied with this cache map returns its earlier managed copy, so it is
        // not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserProfile copy(Realm realm, UserProfileColumnInfo columnInfo, UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.fullNameColKey, newObject.realmGet$fullName());
        // timezone is added as an integer widened from int, while the string columns may be given
        // null.
        builder.addInteger(columnInfo.timezoneColKey, newObject.realmGet$timezone());
        builder.addString(columnInfo.lastNameColKey, newObject.realmGet$lastName());
        builder.addString(columnInfo.currentCompanyIdCourseIdColKey, newObject.realmGet$currentCompanyIdCourseId());
        builder.addString(columnInfo.firstNameColKey, newObject.realmGet$firstName());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        UncheckedRow row = builder.createNewObject();
        // The context is filled just before the proxy is constructed, so injection binds it to the
        // new row with acceptDefaultValue false and no excluded fields. It is cleared immediately
        // after, so a later construction cannot reuse this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String>emptyList());
        UserProfileRealmProxy managedCopy = new UserProfileRealmProxy();
        objectContext.clear();
        // The unmanaged source maps to its new managed proxy for later lookups in the same map.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same path keeps its row; its object
        // key is returned without inserting. No thread check or cache lookup happens before this.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserProfile.class);
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before any column is written.
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        // Each null string is skipped, so that column keeps the value the new row was created
        // with.
        String fullNameValue = object.realmGet$fullName();
        if (fullNameValue != null) {
            row.setString(columnInfo.fullNameColKey, fullNameValue);
        }
        // timezone is written unconditionally, because an int cannot be null.
        row.setLong(columnInfo.timezoneColKey, object.realmGet$timezone());
        String lastNameValue = object.realmGet$lastName();
        if (lastNameValue != null) {
            row.setString(columnInfo.lastNameColKey, lastNameValue);
        }
        String currentCompanyIdCourseIdValue = object.realmGet$currentCompanyIdCourseId();
        if (currentCompanyIdCourseIdValue != null) {
            row.setString(columnInfo.currentCompanyIdCourseIdColKey, currentCompanyIdCourseIdValue);
        }
        String firstNameValue = object.realmGet$firstName();
        if (firstNameValue != null) {
            row.setString(columnInfo.firstNameColKey, firstNameValue);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            row.setString(columnInfo.imageUrlColKey, imageUrlValue);
        }
        return objKey;
    }

    /**
     * Integer.MAX_VALUE as maxDepth means no int depth can exceed the limit.
     */
    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth greater than maxDepth, returns null; with maxDepth 2, a call
        // at depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfile unmanagedObject;
        // Each source is cached with the smallest depth it was reached at. For example, a first
        // visit at depth 2 stores minDepth 2. A visit at depth 4 then returns the same unmanaged
        // object without copying, while a visit at depth 0 reuses that object, sets minDepth to 0
        // and copies the fields again.
        if (cachedObject == null) {
            unmanagedObject = new UserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserProfile) cachedObject.object;
            }
            unmanagedObject = (UserProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All six fields are copied whenever this point is reached, including a revisit at a
        // shallower depth, so the reused object takes the source's current values.
        unmanagedObject.realmSet$fullName(realmObject.realmGet$fullName());
        unmanagedObject.realmSet$timezone(realmObject.realmGet$timezone());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$currentCompanyIdCourseId(realmObject.realmGet$currentCompanyIdCourseId());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Validity is checked before any getter runs, so an invalid object prints a fixed text
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProfile = proxy[");
        // Fields print in declaration order, and null strings print as null. An object with only
        // timezone 2 set prints UserProfile =
        // proxy[{fullName:null},{timezone:2},{lastName:null},{currentCompanyIdCourseId:null},{firstName:null},{imageUrl:null}].
        stringBuilder.append("{fullName:").append(realmGet$fullName()).append("}");
        stringBuilder.append(",{timezone:").append(realmGet$timezone()).append("}");
        stringBuilder.append(",{lastName:").append(realmGet$lastName()).append("}");
        stringBuilder.append(",{currentCompanyIdCourseId:").append(realmGet$currentCompanyIdCourseId()).append("}");
        stringBuilder.append(",{firstName:").append(realmGet$firstName()).append("}");
        stringBuilder.append(",{imageUrl:").append(realmGet$imageUrl()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
