/*
 * Binds a UserStudyReview to one table row whose only column is a list of links to Feedback rows.
 * A proxy gets its Realm, row, column keys and default-value flags from the thread-local
 * BaseRealm.objectContext. copy fills that context just before constructing the proxy and clears
 * it right after, and realm$injectObjectContext reads it. The static members turn unmanaged
 * objects into managed ones (copyOrUpdate, copy, insert) and back (createDetachedCopy). Each of
 * them passes one cache through the whole operation, so an object reached twice is handled only
 * once.
 */
package io.realm;

import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.UserStudyReview;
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
 * Realm proxy for UserStudyReview, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class UserStudyReviewRealmProxy extends UserStudyReview implements RealmObjectProxy, com_mivetor_app_models_realm_UserStudyReviewRealmProxyInterface {

    /**
     * Holds the column key for feedbacks, looked up by property name in the schema of the opened
     * Realm; every access to the list reads it.
     */
    public static final class UserStudyReviewColumnInfo extends ColumnInfo {
        public long feedbacksColKey;

        public UserStudyReviewColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * The capacity of 1 matches the single addColumnDetails call. A new property needs a
         * higher capacity, another call here and a matching line in copy.
         */
        UserStudyReviewColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserStudyReview");
            this.feedbacksColKey = addColumnDetails("feedbacks", "feedbacks", objectSchemaInfo);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserStudyReviewColumnInfo src = (UserStudyReviewColumnInfo) rawSrc;
            final UserStudyReviewColumnInfo dst = (UserStudyReviewColumnInfo) rawDst;
            dst.feedbacksColKey = src.feedbacksColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserStudyReviewColumnInfo columnInfo;
    private ProxyState<UserStudyReview> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must run before
     * this body or this line throws NullPointerException. Once construction is marked finished,
     * setters check the Realm and write instead of applying the default-value rules.
     */
    UserStudyReviewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes every call after the first a no-op. The caller must have filled the
     * thread-local context on this thread first, as copy does just before it constructs the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserStudyReviewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserStudyReview>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The wrapper is created on the first read and reused after that.
     */
    private RealmList<Feedback> feedbacksRealmList;

    /**
     * Checks that the Realm is usable on this thread, then returns the cached list. The first call
     * wraps the row's link list, so edits to the result write straight to the row.
     */
    @Override
    public RealmList<Feedback> realmGet$feedbacks() {
        proxyState.getRealm$realm().checkIfValid();
        if (feedbacksRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.feedbacksColKey);
            feedbacksRealmList = new RealmList<Feedback>(proxyState.getRealm$realm(), osList, Feedback.class);
        }
        return feedbacksRealmList;
    }

    /**
     * Replaces the links with the elements of value. During construction the call is dropped
     * unless defaults are accepted and feedbacks is not excluded. Unmanaged elements are copied
     * into this Realm first, null elements are added as they are, and a null value leaves the list
     * empty.
     */
    @Override
    public void realmSet$feedbacks(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("feedbacks")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<Feedback> managed = realmGet$feedbacks();
        // When the list is passed back to its own setter, the method returns here; clearing first
        // would empty the very list the loop is about to read.
        if (value == managed) {
            return;
        }
        managed.clear();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            Feedback element = (Feedback) item;
            if (element != null && !RealmObject.isManaged(element)) {
                element = ((Realm) proxyState.getRealm$realm()).copyToRealm(element);
            }
            managed.add(element);
        }
    }

    /**
     * Declares the one persisted property, a list of links to Feedback; the 1 matches that single
     * call.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserStudyReview", false, 1, 0);
        builder.addPersistedLinkProperty("feedbacks", RealmFieldType.LIST, "Feedback");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserStudyReviewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserStudyReviewColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserStudyReview";
    }

    /**
     * Delegates with update set to false.
     */
    public static UserStudyReview copyOrUpdate(Realm realm, UserStudyReviewColumnInfo columnInfo, UserStudyReview object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    /**
     * Returns object unchanged when it is managed, not frozen, on this thread and in this Realm's
     * file. A managed object from another thread throws IllegalArgumentException. Anything else,
     * frozen objects included, is taken from cache or copied.
     */
    public static UserStudyReview copyOrUpdate(Realm realm, UserStudyReviewColumnInfo columnInfo, UserStudyReview object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserStudyReview) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty row, binds a new proxy to it and fills feedbacks through the shared cache.
     * update only decides how Feedback objects not seen yet are copied, because this class has no
     * primary key to match.
     */
    public static UserStudyReview copy(Realm realm, UserStudyReviewColumnInfo columnInfo, UserStudyReview newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserStudyReview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made while the proxy is being constructed
        // write nothing into the new row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserStudyReview.class), false, Collections.<String>emptyList());
        UserStudyReviewRealmProxy managedCopy = new UserStudyReviewRealmProxy();
        objectContext.clear();
        // The object is cached before its links are followed, so a path through them that leads
        // back to newObject finds managedCopy instead of starting another copy.
        cache.put(newObject, managedCopy);
        RealmList<Feedback> feedbacksList = newObject.realmGet$feedbacks();
        if (feedbacksList != null) {
            RealmList<Feedback> feedbacksManagedList = managedCopy.realmGet$feedbacks();
            feedbacksManagedList.clear();
            for (Feedback item : feedbacksList) {
                Feedback cacheItem = (Feedback) cache.get(item);
                if (cacheItem == null) {
                    cacheItem = update ? realm.copyToRealmOrUpdate(item) : realm.copyToRealm(item);
                    cache.put(item, (RealmObjectProxy) cacheItem);
                }
                feedbacksManagedList.add(cacheItem);
            }
        }
        return managedCopy;
    }

    /**
     * Creates a row directly and returns its key; cache maps each inserted model to its row key.
     * An object already managed by this Realm's file just returns its existing key.
     */
    public static long insert(Realm realm, UserStudyReview object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserStudyReview.class);
        UserStudyReviewColumnInfo columnInfo = (UserStudyReviewColumnInfo) realm.getSchema().getColumnInfo(UserStudyReview.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        RealmList<Feedback> feedbacksList = object.realmGet$feedbacks();
        if (feedbacksList != null) {
            OsList feedbacksOsList = row.getModelList(columnInfo.feedbacksColKey);
            for (Feedback item : feedbacksList) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    // A Feedback that is not cached yet is copied in and its key is recorded, so a
                    // Feedback that appears twice links to one row.
                    cacheKey = ((RealmObjectProxy) realm.copyToRealm(item)).realmGet$proxyState().getRow$realm().getObjectKey();
                    cache.put(item, cacheKey);
                }
                feedbacksOsList.addRow(cacheKey);
            }
        }
        return objKey;
    }

    public static UserStudyReview createDetachedCopy(UserStudyReview realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    /**
     * cache holds each copy with the shallowest depth at which it was filled. A visit at the same
     * or a greater depth reuses that copy, and a shallower visit refills it. At maxDepth the list
     * becomes null. Example: maxDepth 1 at depth 0 copies each Feedback with limit 1 - 0 - 1 = 0.
     */
    public static UserStudyReview createDetachedCopy(UserStudyReview realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserStudyReview unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserStudyReview();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserStudyReview) cachedObject.object;
            }
            unmanagedObject = (UserStudyReview) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$feedbacks(null);
        } else {
            RealmList<Feedback> managedfeedbacksList = realmObject.realmGet$feedbacks();
            RealmList<Feedback> unmanagedfeedbacksList = new RealmList<Feedback>();
            unmanagedObject.realmSet$feedbacks(unmanagedfeedbacksList);
            for (Feedback item : managedfeedbacksList) {
                unmanagedfeedbacksList.add(((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).copyFromRealm(item, maxDepth - currentDepth - 1));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Shows the list only by its size, e.g. proxy[{feedbacks:RealmList<Feedback>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserStudyReview = proxy[");
        stringBuilder.append("{feedbacks:RealmList<Feedback>[").append(realmGet$feedbacks().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
