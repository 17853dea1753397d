/*
 * Binds McStats objects to rows of a Realm table with five columns: the strings subscriptionId,
 * chapterId and actionId, the integer totalUsers, and a list of links to McStatAnswer. Instance
 * accessors read and write the bound row through proxyState, using the column keys held in
 * McStatsColumnInfo. The static methods move whole objects between the heap and the Realm:
 * copyOrUpdate and copy create a managed row with a proxy bound to it, insert writes a row and
 * returns only its key, and createDetachedCopy builds an unmanaged copy up to a depth limit. Each
 * path keeps a cache map so an object reached twice is copied once.
 */
package io.realm;

import com.mivetor.app.models.realm.McStatAnswer;
import com.mivetor.app.models.realm.McStats;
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
 * Realm proxy for McStats, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class McStatsRealmProxy extends McStats implements RealmObjectProxy, com_mivetor_app_models_realm_McStatsRealmProxyInterface {

    /**
     * Holds the native column key of each McStats property, resolved once by name so the accessors
     * need no string lookups per call.
     */
    public static final class McStatsColumnInfo extends ColumnInfo {
        public long subscriptionIdColKey;
        public long totalUsersColKey;
        public long answersListColKey;
        public long chapterIdColKey;
        public long actionIdColKey;

        public McStatsColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * Resolves each key from the live schema of the "McStats" class; the 5 passed to super
         * matches the five columns added below.
         */
        McStatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("McStats");
            this.subscriptionIdColKey = addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            this.totalUsersColKey = addColumnDetails("totalUsers", "totalUsers", objectSchemaInfo);
            this.answersListColKey = addColumnDetails("answersList", "answersList", objectSchemaInfo);
            this.chapterIdColKey = addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            this.actionIdColKey = addColumnDetails("actionId", "actionId", objectSchemaInfo);
        }

        /**
         * Copies every key from one instance to another; a column added to the class must be added
         * here too, or the destination keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final McStatsColumnInfo src = (McStatsColumnInfo) rawSrc;
            final McStatsColumnInfo dst = (McStatsColumnInfo) rawDst;
            dst.subscriptionIdColKey = src.subscriptionIdColKey;
            dst.totalUsersColKey = src.totalUsersColKey;
            dst.answersListColKey = src.answersListColKey;
            dst.chapterIdColKey = src.chapterIdColKey;
            dst.actionIdColKey = src.actionIdColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout this proxy expects the Realm
     * schema to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by realm$injectObjectContext, and every accessor assumes they are
     * non-null.
     */
    private McStatsColumnInfo columnInfo;
    private ProxyState<McStats> proxyState;

    /**
     * Precondition: proxyState must already be set by realm$injectObjectContext before this body
     * runs, or this line throws NullPointerException; once construction is marked finished,
     * setters write to the row instead of being filtered.
     */
    McStatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info and flags from the thread-local context that copy fills;
     * the early return keeps a second call from replacing a state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (McStatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<McStats>(this);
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
    public String realmGet$subscriptionId() {
        // checkIfValid throws if the Realm is closed or used from another thread, so the row is
        // never read in that case.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    @Override
    public void realmSet$subscriptionId(String value) {
        // While the proxy is being built, writes are dropped unless the context accepted default
        // values (copy passes false), so nothing overwrites the row just created; once built, the
        // Realm is checked before each write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // The column is nullable, so null clears the cell instead of storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionIdColKey, value);
    }

    @Override
    public long realmGet$totalUsers() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.totalUsersColKey);
    }

    @Override
    public void realmSet$totalUsers(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.totalUsersColKey, value);
    }

    /**
     * Lazily created wrapper over the row's native list, kept so that every read returns the same
     * instance; the setter relies on that identity.
     */
    private RealmList<McStatAnswer> answersListRealmList;

    @Override
    public RealmList<McStatAnswer> realmGet$answersList() {
        proxyState.getRealm$realm().checkIfValid();
        // Built on the first read only; later reads reuse it, and changes made through it go
        // straight to the Realm.
        if (answersListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.answersListColKey);
            answersListRealmList = new RealmList<McStatAnswer>(proxyState.getRealm$realm(), osList, McStatAnswer.class);
        }
        return answersListRealmList;
    }

    @Override
    public void realmSet$answersList(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            // During construction this field can also be skipped by name through the exclude list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("answersList")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<McStatAnswer> managed = realmGet$answersList();
        // Assigning the managed list to itself must stop here, because the clear below would
        // otherwise empty the very list being copied from.
        if (value == managed) {
            return;
        }
        managed.clear();
        // A null argument leaves the field as an empty list, not as null.
        if (value == null) {
            return;
        }
        for (Object item : value) {
            McStatAnswer element = (McStatAnswer) item;
            // Unmanaged elements are first copied into this Realm, while managed ones and null
            // entries are added as they are; for example, [a managed, b unmanaged] yields [a, copy
            // of b].
            if (element != null && !RealmObject.isManaged(element)) {
                element = ((Realm) proxyState.getRealm$realm()).copyToRealm(element);
            }
            managed.add(element);
        }
    }

    @Override
    public String realmGet$chapterId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chapterIdColKey);
    }

    @Override
    public void realmSet$chapterId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chapterIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chapterIdColKey, value);
    }

    @Override
    public String realmGet$actionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionIdColKey);
    }

    @Override
    public void realmSet$actionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionIdColKey, value);
    }

    /**
     * Declares five persisted properties and no computed ones, with answersList linking to the
     * "McStatAnswer" class; the last flag is true only for totalUsers, the one non-nullable
     * column, which is why only the string setters have a null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("McStats", false, 5, 0);
        builder.addPersistedProperty("subscriptionId", "subscriptionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalUsers", "totalUsers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("answersList", RealmFieldType.LIST, "McStatAnswer");
        builder.addPersistedProperty("chapterId", "chapterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actionId", "actionId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static McStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new McStatsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "McStats";
    }

    /**
     * Plain copy: passes update as false, so linked answers are added with copyToRealm.
     */
    public static McStats copyOrUpdate(Realm realm, McStatsColumnInfo columnInfo, McStats object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static McStats copyOrUpdate(Realm realm, McStatsColumnInfo columnInfo, McStats object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from a Realm on another thread is rejected, and one from a
        // Realm at the same path is returned unchanged; frozen or unmanaged objects fall through
        // and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already copied in this call tree to their managed copies,
        // so shared or cyclic references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (McStats) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Order matters: the scalar columns go into the builder, which creates the row; the proxy is
     * then built inside the thread-local context so realm$injectObjectContext binds it to that
     * row, and the context is cleared right after.
     */
    public static McStats copy(Realm realm, McStatsColumnInfo columnInfo, McStats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(McStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.subscriptionIdColKey, newObject.realmGet$subscriptionId());
        builder.addInteger(columnInfo.totalUsersColKey, newObject.realmGet$totalUsers());
        builder.addString(columnInfo.chapterIdColKey, newObject.realmGet$chapterId());
        builder.addString(columnInfo.actionIdColKey, newObject.realmGet$actionId());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(McStats.class), false, Collections.<String>emptyList());
        McStatsRealmProxy managedCopy = new McStatsRealmProxy();
        objectContext.clear();
        // Registered before the list is filled, so an answer that links back to this object finds
        // this copy instead of creating another.
        cache.put(newObject, managedCopy);
        RealmList<McStatAnswer> answersListList = newObject.realmGet$answersList();
        if (answersListList != null) {
            RealmList<McStatAnswer> answersListManagedList = managedCopy.realmGet$answersList();
            // The new row's list is emptied first so it ends up holding exactly the source items,
            // in source order.
            answersListManagedList.clear();
            for (McStatAnswer item : answersListList) {
                McStatAnswer cacheItem = (McStatAnswer) cache.get(item);
                // A cached managed answer is reused; otherwise the update flag chooses
                // copyToRealmOrUpdate over copyToRealm.
                answersListManagedList.add(cacheItem != null ? cacheItem : (update ? realm.copyToRealmOrUpdate(item) : realm.copyToRealm(item)));
            }
        }
        return managedCopy;
    }

    /**
     * Returns the object key of the row that holds object; an unfrozen object already managed by a
     * Realm at the same path is not written again, and its existing key is returned.
     */
    public static long insert(Realm realm, McStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(McStats.class);
        McStatsColumnInfo columnInfo = (McStatsColumnInfo) realm.getSchema().getColumnInfo(McStats.class);
        long objKey = OsObject.createRow(table);
        // Cached before the columns are filled, so links reached later resolve to this key.
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        // Null strings are skipped, which leaves the new row's column at its default.
        String subscriptionIdValue = object.realmGet$subscriptionId();
        if (subscriptionIdValue != null) {
            row.setString(columnInfo.subscriptionIdColKey, subscriptionIdValue);
        }
        row.setLong(columnInfo.totalUsersColKey, object.realmGet$totalUsers());
        RealmList<McStatAnswer> answersListList = object.realmGet$answersList();
        if (answersListList != null) {
            OsList answersListOsList = row.getModelList(columnInfo.answersListColKey);
            for (McStatAnswer item : answersListList) {
                // Each answer is copied into the Realm at most once per call and its key is
                // cached; a link is appended for every occurrence, so an answer listed twice
                // appears twice but is stored as one row.
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = ((RealmObjectProxy) realm.copyToRealm(item)).realmGet$proxyState().getRow$realm().getObjectKey();
                    cache.put(item, cacheKey);
                }
                answersListOsList.addRow(cacheKey);
            }
        }
        String chapterIdValue = object.realmGet$chapterId();
        if (chapterIdValue != null) {
            row.setString(columnInfo.chapterIdColKey, chapterIdValue);
        }
        String actionIdValue = object.realmGet$actionId();
        if (actionIdValue != null) {
            row.setString(columnInfo.actionIdColKey, actionIdValue);
        }
        return objKey;
    }

    /**
     * Copies with no depth limit.
     */
    public static McStats createDetachedCopy(McStats realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    /**
     * Builds an unmanaged McStats from a managed one; a null source, or currentDepth above
     * maxDepth, gives null.
     */
    public static McStats createDetachedCopy(McStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        McStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new McStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was reached before at an equal or shallower depth, that copy already
            // holds at least as many levels and is returned. If it is reached again at a shallower
            // depth, it is refilled and its minDepth is lowered; for example, an object first seen
            // at depth 2 of 2 has no answers, and when reached again at depth 1 it gains them.
            if (currentDepth >= cachedObject.minDepth) {
                return (McStats) cachedObject.object;
            }
            unmanagedObject = (McStats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$subscriptionId(realmObject.realmGet$subscriptionId());
        unmanagedObject.realmSet$totalUsers(realmObject.realmGet$totalUsers());
        // At the depth limit the list is left null; otherwise each answer is copied with maxDepth
        // - currentDepth - 1 levels left, so currentDepth 0 and maxDepth 2 give the answers one
        // more level.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$answersList(null);
        } else {
            RealmList<McStatAnswer> managedanswersListList = realmObject.realmGet$answersList();
            RealmList<McStatAnswer> unmanagedanswersListList = new RealmList<McStatAnswer>();
            unmanagedObject.realmSet$answersList(unmanagedanswersListList);
            for (McStatAnswer item : managedanswersListList) {
                unmanagedanswersListList.add(((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).copyFromRealm(item, maxDepth - currentDepth - 1));
            }
        }
        unmanagedObject.realmSet$chapterId(realmObject.realmGet$chapterId());
        unmanagedObject.realmSet$actionId(realmObject.realmGet$actionId());
        return unmanagedObject;
    }

    /**
     * An invalid object, one that is deleted or whose Realm is closed, prints a fixed marker; for
     * the answers list only its size is shown, not its elements.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("McStats = proxy[");
        stringBuilder.append("{subscriptionId:").append(realmGet$subscriptionId()).append("}");
        stringBuilder.append(",{totalUsers:").append(realmGet$totalUsers()).append("}");
        stringBuilder.append(",{answersList:RealmList<McStatAnswer>[").append(realmGet$answersList().size()).append("]}");
        stringBuilder.append(",{chapterId:").append(realmGet$chapterId()).append("}");
        stringBuilder.append(",{actionId:").append(realmGet$actionId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
