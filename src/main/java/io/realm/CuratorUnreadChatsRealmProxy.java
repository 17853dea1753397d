package io.realm;

import com.mivetor.app.models.realm.CuratorUnreadChats;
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
 * Realm proxy for CuratorUnreadChats, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class CuratorUnreadChatsRealmProxy extends CuratorUnreadChats implements RealmObjectProxy, com_mivetor_app_models_realm_CuratorUnreadChatsRealmProxyInterface {

    public static final class CuratorUnreadChatsColumnInfo extends ColumnInfo {
        public long countColKey;
        public long idColKey;

        public CuratorUnreadChatsColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        CuratorUnreadChatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CuratorUnreadChats");
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CuratorUnreadChatsColumnInfo src = (CuratorUnreadChatsColumnInfo) rawSrc;
            final CuratorUnreadChatsColumnInfo dst = (CuratorUnreadChatsColumnInfo) rawDst;
            dst.countColKey = src.countColKey;
            dst.idColKey = src.idColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CuratorUnreadChatsColumnInfo columnInfo;
    private ProxyState<CuratorUnreadChats> proxyState;

    CuratorUnreadChatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CuratorUnreadChatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CuratorUnreadChats>(this);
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
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CuratorUnreadChats", false, 2, 0);
        builder.addPersistedProperty("count", "count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", "id", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CuratorUnreadChatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CuratorUnreadChatsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CuratorUnreadChats";
    }

    public static CuratorUnreadChats copyOrUpdate(Realm realm, CuratorUnreadChatsColumnInfo columnInfo, CuratorUnreadChats object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static CuratorUnreadChats copyOrUpdate(Realm realm, CuratorUnreadChatsColumnInfo columnInfo, CuratorUnreadChats object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (CuratorUnreadChats) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CuratorUnreadChats copy(Realm realm, CuratorUnreadChatsColumnInfo columnInfo, CuratorUnreadChats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CuratorUnreadChats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CuratorUnreadChats.class), false, Collections.<String>emptyList());
        CuratorUnreadChatsRealmProxy managedCopy = new CuratorUnreadChatsRealmProxy();
        objectContext.clear();
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, CuratorUnreadChats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CuratorUnreadChats.class);
        CuratorUnreadChatsColumnInfo columnInfo = (CuratorUnreadChatsColumnInfo) realm.getSchema().getColumnInfo(CuratorUnreadChats.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        row.setLong(columnInfo.countColKey, object.realmGet$count());
        row.setLong(columnInfo.idColKey, object.realmGet$id());
        return objKey;
    }

    public static CuratorUnreadChats createDetachedCopy(CuratorUnreadChats realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static CuratorUnreadChats createDetachedCopy(CuratorUnreadChats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CuratorUnreadChats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CuratorUnreadChats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CuratorUnreadChats) cachedObject.object;
            }
            unmanagedObject = (CuratorUnreadChats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CuratorUnreadChats = proxy[");
        stringBuilder.append("{count:").append(realmGet$count()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
