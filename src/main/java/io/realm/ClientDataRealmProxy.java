/*
 * Binds a ClientData model to one Realm database row, so each getter and setter reads or writes a
 * column of that row instead of a Java field. A proxy takes its realm, row, column indices and
 * default-value flags from the thread-local object context in realm$injectObjectContext, and its
 * constructor needs that state to be set already. Setters work in two phases: while the object is
 * under construction they write through the table by object key, and only when default values are
 * accepted; after construction they check the realm and write on the row. The static schemaInfo
 * declares three string columns and one list of links to ClientSubscriptionData.
 */
package io.realm;

import com.mivetor.app.models.realm.ClientSubscriptionData;
import com.mivetor.app.models.user.ClientData;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;

public final class ClientDataRealmProxy extends ClientData implements RealmObjectProxy {
    /**
     * Column indices of the four properties, taken from the object context; every accessor reads
     * its index from here.
     */
    public ClientDataColumnInfo columnInfo;
    /**
     * Caches the list wrapper, so repeated calls to realmGet$chapterIdList return the same
     * RealmList over the same native list; it stays null until the first read.
     */
    public RealmList<ClientSubscriptionData> chapterIdListRealmList;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext fills it, and every accessor dereferences it.
     */
    public ProxyState<ClientData> proxyState;
    /**
     * Built once, when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClientDataColumnInfo extends ColumnInfo {
        public long chapterIdIndex;
        public long chapterIdListIndex;
        public long organizationIdIndex;
        public long subscriptionIdIndex;

        public ClientDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ClientDataColumnInfo clientDataColumnInfo = (ClientDataColumnInfo) columnInfo;
            ClientDataColumnInfo clientDataColumnInfo2 = (ClientDataColumnInfo) columnInfo2;
            clientDataColumnInfo2.subscriptionIdIndex = clientDataColumnInfo.subscriptionIdIndex;
            clientDataColumnInfo2.chapterIdIndex = clientDataColumnInfo.chapterIdIndex;
            clientDataColumnInfo2.chapterIdListIndex = clientDataColumnInfo.chapterIdListIndex;
            clientDataColumnInfo2.organizationIdIndex = clientDataColumnInfo.organizationIdIndex;
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Takes the context only once; a later call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }
        // These values are whatever the caller stored in the thread-local context just before
        // building the proxy, as copyOrUpdate in UserPolicyRealmProxy does with set before
        // construction and clear after.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ClientDataColumnInfo) objectContext.columnInfo;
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

    public ClientDataRealmProxy() {
        // Ends the construction phase, so from here on the setters take the row path. proxyState
        // must already be set when this body runs, or it throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final String realmGet$subscriptionId() {
        // Validates the realm before the row is read, so a realm that can no longer be used fails
        // here rather than in the native read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.subscriptionIdIndex);
    }

    @Override
    public final void realmSet$subscriptionId(String value) {
        ProxyState<ClientData> proxyState2 = this.proxyState;
        // While under construction, a value is written only when acceptDefaultValue is true, and
        // it goes through the table using the row's object key; if the flag is false the value is
        // dropped. After construction, null becomes setNull and any other value becomes setString.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                if (value == null) {
                    proxyState2.row.getTable().setNull(this.columnInfo.subscriptionIdIndex, proxyState2.row.getObjectKey());
                } else {
                    proxyState2.row.getTable().setString(this.columnInfo.subscriptionIdIndex, proxyState2.row.getObjectKey(), value);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.subscriptionIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.subscriptionIdIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$chapterId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.chapterIdIndex);
    }

    @Override
    public final void realmSet$chapterId(String value) {
        ProxyState<ClientData> proxyState2 = this.proxyState;
        // Same two-phase write as realmSet$subscriptionId, on the chapterId column.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                if (value == null) {
                    proxyState2.row.getTable().setNull(this.columnInfo.chapterIdIndex, proxyState2.row.getObjectKey());
                } else {
                    proxyState2.row.getTable().setString(this.columnInfo.chapterIdIndex, proxyState2.row.getObjectKey(), value);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.chapterIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.chapterIdIndex, value);
            }
        }
    }

    @Override
    public final RealmList<ClientSubscriptionData> realmGet$chapterIdList() {
        this.proxyState.realm.checkIfValid();
        RealmList<ClientSubscriptionData> cachedList = this.chapterIdListRealmList;
        // The wrapper is created lazily on the first call and then reused, so it always reflects
        // the same native list.
        if (cachedList != null) {
            return cachedList;
        }
        RealmList<ClientSubscriptionData> newList = new RealmList<>(this.proxyState.realm, this.proxyState.row.getModelList(this.columnInfo.chapterIdListIndex), ClientSubscriptionData.class);
        this.chapterIdListRealmList = newList;
        return newList;
    }

    @Override
    public final void realmSet$chapterIdList(RealmList realmList) {
        ProxyState<ClientData> proxyState2 = this.proxyState;
        int i = 0;
        // During construction the method returns without writing when default values are not
        // accepted or when chapterIdList is listed in excludeFields.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue && !proxyState2.excludeFields.contains("chapterIdList")) {
                // An unmanaged input list is rebuilt as a managed one: null entries and already
                // managed objects are added as they are, and unmanaged objects are first copied
                // into the realm with copyToRealm. This gives each non-null entry a row key for
                // the code below.
                if (realmList != null && !realmList.isManaged()) {
                    Realm realm = (Realm) ((BaseRealm) this.proxyState.realm);
                    RealmList<ClientSubscriptionData> managedList = new RealmList<>();
                    Iterator<ClientSubscriptionData> it = realmList.iterator();
                    while (it.hasNext()) {
                        ClientSubscriptionData next = it.next();
                        if (next == null || RealmObject.isManaged(next)) {
                            managedList.add(next);
                        } else {
                            managedList.add(realm.copyToRealm(next));
                        }
                    }
                    realmList = managedList;
                }
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getModelList(this.columnInfo.chapterIdListIndex);
        // If the sizes differ, or the input is null, the native list is cleared and refilled by
        // appending each item's key, so a null input leaves it empty. Example: native size 3 and
        // input size 2 gives a clear followed by two appends.
        if (realmList == null || realmList.size() != list.size()) {
            list.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    ClientSubscriptionData item = (ClientSubscriptionData) realmList.get(i);
                    // checkValidObject runs on each item before its proxy state is read. The cast
                    // to RealmObjectProxy that follows requires a managed object.
                    this.proxyState.checkValidObject(item);
                    // appends the item's row and returns the next index
                    list.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey()); i = i + 1;
                }
                return;
            }
            return;
        }
        // If the sizes are equal, each slot is overwritten in place with setRow and nothing is
        // removed. Example: both have size 2, so the calls are setRow(0, key0) and setRow(1,
        // key1).
        int size2 = realmList.size();
        for (int i2 = 0; i2 < size2; ) {
            ClientSubscriptionData item = (ClientSubscriptionData) realmList.get(i2);
            this.proxyState.checkValidObject(item);
            // replaces the row at this index and returns the next index
            list.setRow(i2, ((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey()); i2 = i2 + 1;
        }
    }

    @Override
    public final String realmGet$organizationId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.organizationIdIndex);
    }

    @Override
    public final void realmSet$organizationId(String value) {
        ProxyState<ClientData> proxyState2 = this.proxyState;
        // Same two-phase write as realmSet$subscriptionId, on the organizationId column.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                if (value == null) {
                    proxyState2.row.getTable().setNull(this.columnInfo.organizationIdIndex, proxyState2.row.getObjectKey());
                } else {
                    proxyState2.row.getTable().setString(this.columnInfo.organizationIdIndex, proxyState2.row.getObjectKey(), value);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.organizationIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.organizationIdIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The three boolean flags passed to addPersistedProperty are isPrimaryKey, isIndexed and
        // isRequired, so each string here is a plain nullable column; the count of 4 matches the
        // four properties added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ClientData");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("subscriptionId", realmFieldType, false, false, false);
        builder.addPersistedProperty("chapterId", realmFieldType, false, false, false);
        builder.addPersistedLinkProperty("chapterIdList", RealmFieldType.LIST, "ClientSubscriptionData");
        builder.addPersistedProperty("organizationId", realmFieldType, false, false, false);
        return builder.build();
    }

    @Override
    public final String toString() {
        // An invalid proxy returns fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: subscriptionId "s1", chapterId null, two list items and organizationId "o1"
        // give ClientData =
        // proxy[{subscriptionId:s1},{chapterId:null},{chapterIdList:RealmList<ClientSubscriptionData>[2]},{organizationId:o1}].
        StringBuilder builder = new StringBuilder("ClientData = proxy[{subscriptionId:");
        String str = "null";
        builder.append(realmGet$subscriptionId() != null ? realmGet$subscriptionId() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{chapterId:");
        builder.append(realmGet$chapterId() != null ? realmGet$chapterId() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{chapterIdList:");
        builder.append("RealmList<ClientSubscriptionData>[");
        // Only the list size is printed; reading it builds and caches the list wrapper if none
        // exists yet.
        builder.append(realmGet$chapterIdList().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{organizationId:");
        // str is reused here: it becomes organizationId when that is non-null and otherwise stays
        // "null".
        if (realmGet$organizationId() != null) {
            str = realmGet$organizationId();
        }
        return builder.append(str).append("}]").toString();
    }
}
