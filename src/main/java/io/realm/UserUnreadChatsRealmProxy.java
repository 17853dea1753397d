package io.realm;

import com.mivetor.app.models.realm.UserUnreadChats;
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
 * Realm proxy for UserUnreadChats, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class UserUnreadChatsRealmProxy extends UserUnreadChats implements RealmObjectProxy, com_mivetor_app_models_realm_UserUnreadChatsRealmProxyInterface {

    public static final class UserUnreadChatsColumnInfo extends ColumnInfo {
        public long idColKey;
        public long countColKey;

        public UserUnreadChatsColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        UserUnreadChatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserUnreadChats");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserUnreadChatsColumnInfo src = (UserUnreadChatsColumnInfo) rawSrc;
            final UserUnreadChatsColumnInfo dst = (UserUnreadChatsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.countColKey = src.countColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserUnreadChatsColumnInfo columnInfo;
    private ProxyState<UserUnreadChats> proxyState;

    UserUnreadChatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserUnreadChatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserUnreadChats>(this);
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserUnreadChats", false, 2, 0);
        builder.addPersistedProperty("id", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("count", "count", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserUnreadChatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserUnreadChatsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserUnreadChats";
    }

    public static UserUnreadChats copyOrUpdate(Realm realm, UserUnreadChatsColumnInfo columnInfo, UserUnreadChats object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    public static UserUnreadChats copyOrUpdate(Realm realm, UserUnreadChatsColumnInfo columnInfo, UserUnreadChats object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (UserUnreadChats) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserUnreadChats copy(Realm realm, UserUnreadChatsColumnInfo columnInfo, UserUnreadChats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserUnreadChats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserUnreadChats.class), false, Collections.<String>emptyList());
        UserUnreadChatsRealmProxy managedCopy = new UserUnreadChatsRealmProxy();
        objectContext.clear();
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, UserUnreadChats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserUnreadChats.class);
        UserUnreadChatsColumnInfo columnInfo = (UserUnreadChatsColumnInfo) realm.getSchema().getColumnInfo(UserUnreadChats.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        row.setLong(columnInfo.idColKey, object.realmGet$id());
        row.setLong(columnInfo.countColKey, object.realmGet$count());
        return objKey;
    }

    public static UserUnreadChats createDetachedCopy(UserUnreadChats realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    public static UserUnreadChats createDetachedCopy(UserUnreadChats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserUnreadChats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserUnreadChats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserUnreadChats) cachedObject.object;
            }
            unmanagedObject = (UserUnreadChats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserUnreadChats = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{count:").append(realmGet$count()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
