/*
 * Binds a UserPolicy model to a Realm row whose string column id is the primary key, and provides
 * static helpers that move objects into and out of a realm. copyOrUpdate returns a managed proxy,
 * either bound to an existing row with the same id or to a newly built row. insertOrUpdate writes
 * the fields straight through native table calls and returns only the row key. createDetachedCopy
 * builds an unmanaged copy. copyOrUpdate and insertOrUpdate both find rows by id with
 * nativeFindFirstNull or nativeFindFirstString, and their map argument records each source object
 * already handled. A proxy gets its row from the thread-local object context, which copyOrUpdate
 * sets just before constructing it and clears afterwards.
 */
package io.realm;

import com.mivetor.app.models.realm.UserPolicy;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class UserPolicyRealmProxy extends UserPolicy implements RealmObjectProxy {
    public UserPolicyColumnInfo columnInfo;
    /**
     * Set by realm$injectObjectContext before the constructor body runs; the constructor and every
     * accessor dereference it.
     */
    public ProxyState<UserPolicy> proxyState;
    /**
     * Built once, when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static final class UserPolicyColumnInfo extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long documentUrlIndex;

        public UserPolicyColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            UserPolicyColumnInfo userPolicyColumnInfo = (UserPolicyColumnInfo) columnInfo;
            UserPolicyColumnInfo userPolicyColumnInfo2 = (UserPolicyColumnInfo) columnInfo2;
            userPolicyColumnInfo2.idIndex = userPolicyColumnInfo.idIndex;
            userPolicyColumnInfo2.titleIndex = userPolicyColumnInfo.titleIndex;
            userPolicyColumnInfo2.documentUrlIndex = userPolicyColumnInfo.documentUrlIndex;
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Takes the context only once; a later call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserPolicyColumnInfo) objectContext.columnInfo;
        ProxyState proxyState2 = new ProxyState(this);
        this.proxyState = proxyState2;
        proxyState2.realm = objectContext.realm;
        proxyState2.row = objectContext.row;
        proxyState2.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState2.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public UserPolicyRealmProxy() {
        // Ends the construction phase; later writes to title and documentUrl go to the row, and
        // any write to id throws.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<UserPolicy> proxyState2 = this.proxyState;
        // id is the primary key. After construction every call validates the realm and then throws
        // RealmException, whatever the value. During construction the call does nothing, so id is
        // fixed only when the row is created with its key.
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    @Override
    public final void setTitle(String value) {
        ProxyState<UserPolicy> proxyState2 = this.proxyState;
        // While under construction, a value is written only when acceptDefaultValue is true, and
        // it goes through the table by object key. Afterwards null becomes setNull and any other
        // value becomes setString.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                if (value == null) {
                    proxyState2.row.getTable().setNull(this.columnInfo.titleIndex, proxyState2.row.getObjectKey());
                } else {
                    proxyState2.row.getTable().setString(this.columnInfo.titleIndex, proxyState2.row.getObjectKey(), value);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public final String getDocumentUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.documentUrlIndex);
    }

    @Override
    public final void setDocumentUrl(String value) {
        ProxyState<UserPolicy> proxyState2 = this.proxyState;
        // Same two-phase write as setTitle, on the documentUrl column.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                if (value == null) {
                    proxyState2.row.getTable().setNull(this.columnInfo.documentUrlIndex, proxyState2.row.getObjectKey());
                } else {
                    proxyState2.row.getTable().setString(this.columnInfo.documentUrlIndex, proxyState2.row.getObjectKey(), value);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.documentUrlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.documentUrlIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "UserPolicy");
        // The first true flag makes id the primary key; title and documentUrl are nullable strings
        // with no index.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("documentUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * A non-frozen proxy whose realm has the same canonical path is returned unchanged, and one
     * from a realm on another thread raises IllegalArgumentException. map links each source object
     * to its managed result, so a source seen twice yields the same proxy. set is passed unchanged
     * to each OsObjectBuilder.
     */
    public static UserPolicy copyOrUpdate(Realm realm, UserPolicyColumnInfo userPolicyColumnInfo, UserPolicy userPolicy, boolean update, HashMap map, Set set) {
        if ((userPolicy instanceof RealmObjectProxy) && !RealmObject.isFrozen(userPolicy)) {
            ProxyState<? extends RealmModel> proxyState2 = ((RealmObjectProxy) userPolicy).realmGet$proxyState();
            if (proxyState2.realm != null) {
                BaseRealm baseRealm = proxyState2.realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file means the object is already managed here, so nothing is copied;
                // a different path falls through and is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return userPolicy;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmObjectProxy managedProxy = (RealmObjectProxy) map.get(userPolicy);
        if (managedProxy != null) {
            return (UserPolicy) managedProxy;
        }
        UserPolicy userPolicy2 = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id, and a null id matches a row whose id is
        // null. A result of -1 means no row was found, and the object is then inserted as new.
        if (update) {
            Table table = realm.schema.getTable(UserPolicy.class);
            long idColumnIndex = userPolicyColumnInfo.idIndex;
            String realmGet$id = userPolicy.realmGet$id();
            long rowIndex;
            if (realmGet$id == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, idColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(table.nativeTableRefPtr, idColumnIndex, realmGet$id);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the found row. The finally block clears the context
                    // even if construction throws, so later proxies on this thread do not pick up
                    // this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), userPolicyColumnInfo, false, Collections.emptyList());
                    userPolicy2 = new UserPolicyRealmProxy();
                    map.put(userPolicy, userPolicy2);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            Table table2 = realm.schema.getTable(UserPolicy.class);
            // Writes the source's three values onto the row whose primary key matches; the proxy
            // returned is the one created above for that row.
            OsObjectBuilder oSObject = new OsObjectBuilder(table2, set);
            oSObject.addString(userPolicyColumnInfo.idIndex, userPolicy.realmGet$id());
            oSObject.addString(userPolicyColumnInfo.titleIndex, userPolicy.getTitle());
            oSObject.addString(userPolicyColumnInfo.documentUrlIndex, userPolicy.getDocumentUrl());
            oSObject.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy managedProxy2 = (RealmObjectProxy) map.get(userPolicy);
            if (managedProxy2 != null) {
                return (UserPolicy) managedProxy2;
            }
            Table table3 = realm.schema.getTable(UserPolicy.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table3, set);
            osObjectBuilder.addString(userPolicyColumnInfo.idIndex, userPolicy.realmGet$id());
            osObjectBuilder.addString(userPolicyColumnInfo.titleIndex, userPolicy.getTitle());
            osObjectBuilder.addString(userPolicyColumnInfo.documentUrlIndex, userPolicy.getDocumentUrl());
            // createNewObject inserts a row holding the three values, and the context then binds
            // that row to the new proxy for its construction.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
            objectContext2.set(realm, row, realm.schema.getColumnInfo(UserPolicy.class), false, Collections.emptyList());
            UserPolicyRealmProxy userPolicyRealmProxy = new UserPolicyRealmProxy();
            objectContext2.clear();
            map.put(userPolicy, userPolicyRealmProxy);
            userPolicy2 = userPolicyRealmProxy;
        }
        return userPolicy2;
    }

    /**
     * Copies the field values into an unmanaged UserPolicy, and returns null for null input.
     * hashMap maps each source to a CacheData holding its depth and copy. A visit at an equal or
     * greater depth returns the cached copy as it is, while a shallower visit lowers minDepth and
     * fills the same copy again. Example: a first visit at depth 2 and a second at depth 1 leave
     * minDepth at 1 with the fields copied twice.
     */
    public static UserPolicy createDetachedCopy(UserPolicy userPolicy, int currentDepth, HashMap hashMap) {
        UserPolicy userPolicy2;
        if (currentDepth > Integer.MAX_VALUE || userPolicy == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData) hashMap.get(userPolicy);
        if (cacheData == null) {
            userPolicy2 = new UserPolicy();
            hashMap.put(userPolicy, new RealmObjectProxy.CacheData<>(currentDepth, userPolicy2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (UserPolicy) cacheData.object;
        } else {
            UserPolicy userPolicy3 = (UserPolicy) cacheData.object;
            cacheData.minDepth = currentDepth;
            userPolicy2 = userPolicy3;
        }
        // The source must be a proxy; the cast fails on a plain UserPolicy.
        ProxyState<? extends RealmModel> proxyState2 = ((RealmObjectProxy) userPolicy).realmGet$proxyState();
        Realm realm = (Realm) proxyState2.realm;
        userPolicy2.realmSet$id(userPolicy.realmGet$id());
        userPolicy2.setTitle(userPolicy.getTitle());
        userPolicy2.setDocumentUrl(userPolicy.getDocumentUrl());
        return userPolicy2;
    }

    /**
     * Writes without building a proxy and returns the row's object key. A non-frozen proxy from
     * the same realm file returns its own key unchanged. hashMap records each source object
     * against its key, as a Long.
     */
    public static long insertOrUpdate(Realm realm, UserPolicy userPolicy, HashMap hashMap) {
        if ((userPolicy instanceof RealmObjectProxy) && !RealmObject.isFrozen(userPolicy)) {
            ProxyState<? extends RealmModel> proxyState2 = ((RealmObjectProxy) userPolicy).realmGet$proxyState();
            if (proxyState2.realm != null && proxyState2.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxyState2.row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UserPolicy.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserPolicyColumnInfo userPolicyColumnInfo = (UserPolicyColumnInfo) realm.schema.getColumnInfo(UserPolicy.class);
        long idColumnIndex = userPolicyColumnInfo.idIndex;
        String realmGet$id = userPolicy.realmGet$id();
        // A null id looks for the row whose id is null; any other id looks for the matching
        // string.
        long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, idColumnIndex) : Table.nativeFindFirstString(tableNativePtr, idColumnIndex, realmGet$id);
        if (nativeFindFirstNull == -1) {
            // If no row matches, one is created with this id as the primary key, and its key is
            // used for the writes below. Example: with id "p1" absent, a new row p1 is created and
            // then gets the title and URL.
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColumnIndex, realmGet$id);
        }
        hashMap.put(userPolicy, Long.valueOf(nativeFindFirstNull));
        String title = userPolicy.getTitle();
        long titleColumnIndex = userPolicyColumnInfo.titleIndex;
        // A null title is stored as null, so a value already in the row is cleared rather than
        // kept.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, titleColumnIndex, nativeFindFirstNull, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, titleColumnIndex, nativeFindFirstNull, false);
        }
        String documentUrl = userPolicy.getDocumentUrl();
        long documentUrlColumnIndex = userPolicyColumnInfo.documentUrlIndex;
        // Same null handling as the title, on the documentUrl column.
        if (documentUrl != null) {
            Table.nativeSetString(tableNativePtr, documentUrlColumnIndex, nativeFindFirstNull, documentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, documentUrlColumnIndex, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    @Override
    public final String toString() {
        // An invalid proxy returns fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id "p1", title null and documentUrl "u" give UserPolicy =
        // proxy[{id:p1},{title:null},{documentUrl:u}].
        StringBuilder builder = new StringBuilder("UserPolicy = proxy[{id:");
        String str = "null";
        builder.append(realmGet$id() != null ? realmGet$id() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{title:");
        builder.append(getTitle() != null ? getTitle() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{documentUrl:");
        // str becomes documentUrl when that is non-null and otherwise stays "null".
        if (getDocumentUrl() != null) {
            str = getDocumentUrl();
        }
        return builder.append(str).append("}]").toString();
    }
}
