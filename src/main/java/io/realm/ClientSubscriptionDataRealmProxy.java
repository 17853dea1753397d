/*
 * Binds ClientSubscriptionData to a Realm table row with two nullable string columns,
 * subscriptionId and chapterId. A proxy takes its Realm, row and column keys from the thread's
 * object context in realm$injectObjectContext, and its getters and setters then read and write
 * that row after checking the Realm is still valid. copyOrUpdate and copy turn a plain or foreign
 * object into a managed proxy backed by a new row. insert writes a row without building a proxy,
 * and createDetachedCopy goes the other way, filling a plain object up to a depth limit. Each
 * static path records its work in a cache map passed in by the caller.
 */
package io.realm;

import com.mivetor.app.models.realm.ClientSubscriptionData;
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
 * Realm proxy for ClientSubscriptionData, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class ClientSubscriptionDataRealmProxy extends ClientSubscriptionData implements RealmObjectProxy, com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxyInterface {

    /**
     * Holds the table column key for each of the two fields, so accessors can address row cells
     * without looking columns up by name.
     */
    public static final class ClientSubscriptionDataColumnInfo extends ColumnInfo {
        public long subscriptionIdColKey;
        public long chapterIdColKey;

        public ClientSubscriptionDataColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        ClientSubscriptionDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for exactly two columns, then resolves each key against the
            // live schema of the ClientSubscriptionData table.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientSubscriptionData");
            this.subscriptionIdColKey = addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            this.chapterIdColKey = addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClientSubscriptionDataColumnInfo src = (ClientSubscriptionDataColumnInfo) rawSrc;
            final ClientSubscriptionDataColumnInfo dst = (ClientSubscriptionDataColumnInfo) rawDst;
            dst.subscriptionIdColKey = src.subscriptionIdColKey;
            dst.chapterIdColKey = src.chapterIdColKey;
        }
    }

    /**
     * Describes the table shape this proxy expects, built once when the class loads so it can be
     * compared with or used to create the on-disk schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ClientSubscriptionDataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it, so a
     * proxy is usable only after the context has been injected.
     */
    private ProxyState<ClientSubscriptionData> proxyState;

    ClientSubscriptionDataRealmProxy() {
        // proxyState has to be set before this line runs, and the only place that assigns it is
        // realm$injectObjectContext. Marking construction finished here makes later setter calls
        // validate the Realm instead of taking the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy stays bound to the first row and Realm it
        // received.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy fills in just before it calls the constructor;
        // the column info, row, default-value flag and excluded fields all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClientSubscriptionDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClientSubscriptionData>(this);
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
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    @Override
    public void realmSet$subscriptionId(String value) {
        // While the proxy is being built, a set is dropped unless default values are accepted.
        // copy passes false, so field initialisers cannot overwrite values already written to the
        // row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // A null value clears the cell with setNull rather than passing null to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionIdColKey, value);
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClientSubscriptionData", false, 2, 0);
        // All three flags are false, so neither string column is a primary key, indexed or
        // required. The setters' setNull branch relies on that nullability.
        builder.addPersistedProperty("subscriptionId", "subscriptionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chapterId", "chapterId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClientSubscriptionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientSubscriptionDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ClientSubscriptionData";
    }

    public static ClientSubscriptionData copyOrUpdate(Realm realm, ClientSubscriptionDataColumnInfo columnInfo, ClientSubscriptionData object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Always passes update as false.
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static ClientSubscriptionData copyOrUpdate(Realm realm, ClientSubscriptionDataColumnInfo columnInfo, ClientSubscriptionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen proxy already attached to a Realm may need no copy. A frozen object
        // skips this check and goes through the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Rejects a proxy whose Realm belongs to another thread, even when both Realms point
            // at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so it is
            // returned as is without any copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache stops one source object from being copied twice in a single operation; a
        // repeat visit returns the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientSubscriptionData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ClientSubscriptionData copy(Realm realm, ClientSubscriptionDataColumnInfo columnInfo, ClientSubscriptionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ClientSubscriptionData.class);
        // Collects both field values and then creates the row in one createNewObject call, so the
        // row never exists half filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.subscriptionIdColKey, newObject.realmGet$subscriptionId());
        builder.addString(columnInfo.chapterIdColKey, newObject.realmGet$chapterId());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Loads the new row into the thread's context with default values refused. The constructor
        // on the next line picks these up through realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ClientSubscriptionData.class), false, Collections.<String>emptyList());
        ClientSubscriptionDataRealmProxy managedCopy = new ClientSubscriptionDataRealmProxy();
        // Clears the context right away so the next proxy built on this thread cannot pick up this
        // row.
        objectContext.clear();
        // Maps the source object to its managed copy so later copyOrUpdate calls in the same
        // operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, ClientSubscriptionData object, Map<RealmModel, Long> cache) {
        // A live, unfrozen proxy from a Realm at the same path is not copied again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ClientSubscriptionData.class);
        ClientSubscriptionDataColumnInfo columnInfo = (ClientSubscriptionDataColumnInfo) realm.getSchema().getColumnInfo(ClientSubscriptionData.class);
        long objKey = OsObject.createRow(table);
        // Records the new key before the fields are written, so the caller's cache maps the source
        // object to its row.
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        String subscriptionIdValue = object.realmGet$subscriptionId();
        // Null fields are skipped, which leaves the freshly created cell at its default value.
        if (subscriptionIdValue != null) {
            row.setString(columnInfo.subscriptionIdColKey, subscriptionIdValue);
        }
        String chapterIdValue = object.realmGet$chapterId();
        if (chapterIdValue != null) {
            row.setString(columnInfo.chapterIdColKey, chapterIdValue);
        }
        return objKey;
    }

    public static ClientSubscriptionData createDetachedCopy(ClientSubscriptionData realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static ClientSubscriptionData createDetachedCopy(ClientSubscriptionData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first. With maxDepth 0, a call at currentDepth 0 copies the
        // object, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientSubscriptionData unmanagedObject;
        // The first visit creates an empty plain object and caches it together with the depth at
        // which it was first seen.
        if (cachedObject == null) {
            unmanagedObject = new ClientSubscriptionData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the cached copy as it is. For
            // example, an object first seen at depth 2 is returned unchanged when met again at
            // depth 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientSubscriptionData) cachedObject.object;
            }
            // A repeat visit at a shallower level, such as depth 1 after depth 2, recopies the
            // fields into the same object and lowers minDepth to the new depth.
            unmanagedObject = (ClientSubscriptionData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$subscriptionId(realmObject.realmGet$subscriptionId());
        unmanagedObject.realmSet$chapterId(realmObject.realmGet$chapterId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below call checkIfValid on the Realm, which can fail
        // when the Realm is closed or the row is gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientSubscriptionData = proxy[");
        stringBuilder.append("{subscriptionId:").append(realmGet$subscriptionId()).append("}");
        stringBuilder.append(",{chapterId:").append(realmGet$chapterId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
