/*
 * Backs the UserDisabledNotification model with a Realm row holding a nullable string type and a
 * required boolean disabled flag, with no primary key. Proxies bind to a row through the thread's
 * object context in realm$injectObjectContext, and their accessors read and write that row after a
 * validity check. Because there is no key to match, copyOrUpdate and insert create a new row for
 * every object they have not already handled, unless the object is already managed by the target
 * realm. createDetachedCopy goes the other way and fills a plain unmanaged object from a managed
 * one.
 */
package io.realm;

import com.mivetor.app.models.realm.UserDisabledNotification;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class UserDisabledNotificationRealmProxy extends UserDisabledNotification implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;

    public UserDisabledNotificationColumnInfo columnInfo;
    public ProxyState<UserDisabledNotification> proxyState;

    static {
        // type is neither primary key nor required, so it may be null; disabled is required and
        // always holds a value.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "UserDisabledNotification");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("disabled", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }

    public UserDisabledNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first binding; repeated calls leave the proxy on its original row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        columnInfo = (UserDisabledNotificationColumnInfo) threadState.columnInfo;
        proxyState = new ProxyState<UserDisabledNotification>(this);
        proxyState.realm = threadState.realm;
        proxyState.row = threadState.row;
        proxyState.acceptDefaultValue = threadState.acceptDefaultValue;
        proxyState.excludeFields = threadState.excludedFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // While the object is being built, values are written only when the context accepts
        // defaults; otherwise the call is ignored.
        if (proxyState.underConstruction) {
            // While the object is being built, values are only written if defaults are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null cannot go through setString, so it is stored with setNull instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean isDisabled() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.disabledIndex);
    }

    @Override
    public void setDisabled(boolean value) {
        // Follows the same construction rule as realmSet$type: the value is ignored unless
        // defaults are accepted.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.disabledIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.disabledIndex, value);
    }

    /**
     * Takes no update flag because there is no primary key to find an existing row by, so any
     * object that is not already managed and not cached gets a new row.
     */
    public static UserDisabledNotification copyOrUpdate(Realm realm, UserDisabledNotificationColumnInfo columnInfo, UserDisabledNotification object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Objects managed on another thread cannot be read here, so the copy is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // A cached proxy means this object was already copied in the current operation and is
        // returned as is.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDisabledNotification) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        UserDisabledNotification realmObject;
        if (cachedCopy != null) {
            realmObject = (UserDisabledNotification) cachedCopy;
        } else {
            // Builds the new row with both values set at creation.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(UserDisabledNotification.class), flags);
            builder.addString(columnInfo.typeIndex, object.realmGet$type());
            builder.addBoolean(columnInfo.disabledIndex, object.isDisabled());

            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            // The context must be set before construction so that the proxy binds to the new row,
            // and cleared afterwards so it does not leak to later constructions.
            copyContext.set(realm, row, realm.schema.getColumnInfo(UserDisabledNotification.class), false, Collections.<String>emptyList());
            UserDisabledNotificationRealmProxy proxyObject = new UserDisabledNotificationRealmProxy();
            copyContext.clear();
            cache.put(object, proxyObject);
            realmObject = proxyObject;
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, UserDisabledNotification object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(UserDisabledNotification.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserDisabledNotificationColumnInfo columnInfo = (UserDisabledNotificationColumnInfo) realm.schema.getColumnInfo(UserDisabledNotification.class);
        // Every call that gets past the managed-object check creates a row, since there is no key
        // to look up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // A null type is stored with nativeSetNull, because the string setter takes only a
        // non-null value.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledIndex, rowIndex, object.isDisabled(), false);
        return rowIndex;
    }

    /**
     * Returns an unmanaged copy of a managed object; the cache maps each managed object to its
     * copy and the smallest depth it was reached at.
     */
    public static UserDisabledNotification createDetachedCopy(UserDisabledNotification realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDisabledNotification unmanagedObject;
        // On the first visit a new unmanaged object is created and recorded at the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new UserDisabledNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching an object at the same or a deeper level than before returns the earlier
            // copy unchanged; for example, cached at depth 1 and seen at depth 3, it is returned
            // as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserDisabledNotification) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (UserDisabledNotification) cachedObject.object;
            // Reached at a shallower level, such as depth 1 after depth 3, the same copy is
            // reused, its recorded depth is lowered, and its fields are filled again below.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Both values are read from the managed row and written through the plain model setters.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.setDisabled(realmObject.isDisabled());
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading a deleted or closed row would fail, so invalid objects get a fixed string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserDisabledNotification = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabled:");
        stringBuilder.append(isDisabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column indexes used by the accessors; copy moves both indexes from one instance to
     * another of the same type.
     */
    public static final class UserDisabledNotificationColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long disabledIndex;

        public UserDisabledNotificationColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            final UserDisabledNotificationColumnInfo srcInfo = (UserDisabledNotificationColumnInfo) src;
            final UserDisabledNotificationColumnInfo dstInfo = (UserDisabledNotificationColumnInfo) dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.disabledIndex = srcInfo.disabledIndex;
        }
    }
}
