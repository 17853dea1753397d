/*
 * Maps the Company model onto one row of a Realm table. A static schema description lists its
 * eight columns, CompanyColumnInfo holds the column indexes resolved from the live schema, and
 * each accessor reads or writes one column of the row kept in proxyState. w5 must bind the proxy,
 * filling columnInfo and proxyState from the object context in the BaseRealm.s thread-local,
 * before any accessor runs. copyOrUpdate and insertOrUpdate move an unmanaged Company into a
 * Realm, keyed by its id column. createDetachedCopy builds an unmanaged copy back out, and equals
 * and hashCode identify a proxy by its Realm, table name and row key.
 */
package io.realm;

import com.mivetor.app.models.realm.Company;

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
import java.util.HashMap;
import java.util.Set;

public final class CompanyRealmProxy extends Company
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by all instances, so it must list the same
     * columns that createColumnInfo resolves by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 8 matches the eight columns added below. Among these calls only id passes
        // true in the first flag slot, and only usersCount, the one INTEGER column, passes true in
        // the last. subscriptions goes through c as a STRING_LIST instead of through b.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "Company");
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("organizationId", RealmFieldType.STRING, false, false, false);
        builder.b("organizationName", RealmFieldType.STRING, false, false, false);
        builder.b("peerInvitationMode", RealmFieldType.STRING, false, false, false);
        builder.b("groupName", RealmFieldType.STRING, false, false, false);
        builder.c("subscriptions", RealmFieldType.STRING_LIST);
        builder.b("usersCount", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Stays null until w5 runs; every accessor dereferences it to find its column index.
     */
    public CompanyColumnInfo columnInfo;
    /**
     * Also null until w5; the getters and setters branch on its fields b, f and g and use e and c.
     */
    public ProxyState<Company> proxyState;
    /**
     * A cache filled by the first getSubscriptions call, so later calls on this proxy return the
     * same RealmList instance.
     */
    public RealmList<String> subscriptionsList;

    public CompanyRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void w5() {
        if (proxyState != null) {
            return;
        }
        // Binds this proxy to the object context prepared for the current thread
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cast assumes the context was prepared with a CompanyColumnInfo, as copyOrUpdate does
        // when it passes its columnInfo or realm.t.b(Company.class).
        columnInfo = (CompanyColumnInfo) threadState.c;

        // The context's a, b, d and e fields are copied into proxyState's e, c, f and g, the same
        // fields the accessors read later.
        proxyState = new ProxyState<Company>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (!proxyState.b) {
            // Primary Key
            proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getName() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.nameIndex, row.M());
            } else {
                row.i().D(columnInfo.nameIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.nameIndex);
            } else {
                proxyState.c.g(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public final String getOrganizationId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.organizationIdIndex);
    }

    @Override
    public final void setOrganizationId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.organizationIdIndex, row.M());
            } else {
                row.i().D(columnInfo.organizationIdIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.organizationIdIndex);
            } else {
                proxyState.c.g(columnInfo.organizationIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$organizationName() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.organizationNameIndex);
    }

    @Override
    public final void realmSet$organizationName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.organizationNameIndex, row.M());
            } else {
                row.i().D(columnInfo.organizationNameIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.organizationNameIndex);
            } else {
                proxyState.c.g(columnInfo.organizationNameIndex, value);
            }
        }
    }

    @Override
    public final String getPeerInvitationMode() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.peerInvitationModeIndex);
    }

    @Override
    public final void setPeerInvitationMode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.peerInvitationModeIndex, row.M());
            } else {
                row.i().D(columnInfo.peerInvitationModeIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.peerInvitationModeIndex);
            } else {
                proxyState.c.g(columnInfo.peerInvitationModeIndex, value);
            }
        }
    }

    @Override
    public final String getGroupName() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.groupNameIndex);
    }

    @Override
    public final void setGroupName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.groupNameIndex, row.M());
            } else {
                row.i().D(columnInfo.groupNameIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.groupNameIndex);
            } else {
                proxyState.c.g(columnInfo.groupNameIndex, value);
            }
        }
    }

    @Override
    public final RealmList<String> getSubscriptions() {
        proxyState.e.q();
        // The wrapper is created over the column's OsList on the first call and then reused, so
        // callers holding an earlier result see the same object.
        if (subscriptionsList != null) {
            return subscriptionsList;
        } else {
            OsList osList = proxyState.c.H(columnInfo.subscriptionsIndex, RealmFieldType.STRING_LIST);
            subscriptionsList = new RealmList<String>(proxyState.e, osList, String.class);
            return subscriptionsList;
        }
    }

    @Override
    public final void setSubscriptions(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("subscriptions")) {
                return;
            }
        }
        proxyState.e.q();
        OsList osList = proxyState.c.H(columnInfo.subscriptionsIndex, RealmFieldType.STRING_LIST);
        // K() runs before the null check, so a null value still goes through this call and then
        // adds nothing.
        osList.K();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements are kept as entries through h(), and strings go through l, so an input
            // such as ["a", null] produces two entries in the same order.
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public final int getUsersCount() {
        proxyState.e.q();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range wraps; for example, 2147483648 comes back as -2147483648.
        return (int) proxyState.c.o(columnInfo.usersCountIndex);
    }

    @Override
    public final void setUsersCount(int value) {
        // There is no null branch because the column is a primitive int; otherwise this follows
        // the same proxyState.b and proxyState.f branching as the string setters.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.usersCountIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.usersCountIndex, value);
        }
    }

    /**
     * Returns a managed Company for object. If object is an unfrozen proxy of a Realm with the
     * same n.c string as realm, that proxy itself is returned. A proxy whose Realm has a different
     * m than realm is rejected. Otherwise cache is checked first, so a source object reached twice
     * in one call tree maps to a single copy.
     */
    public static Company copyOrUpdate(Realm realm, CompanyColumnInfo columnInfo, Company object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null) {
                BaseRealm otherRealm = proxy.Q8().e;
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.s;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }
        Company realmObject = null;
        if (update) {
            Table table = realm.t.e(Company.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            // Null ids are looked up with the null-specific search, so a row whose id is null can
            // still be matched and updated.
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(table.l, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(table.l, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                // No existing row with this primary key, so a new object is created below
                update = false;
            } else {
                // objectContext.b is called before the proxy is built, because the proxy's w5
                // reads that thread-local context. The finally block makes sure objectContext.a()
                // runs even if construction throws.
                try {
                    objectContext.b(realm, table.q(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new CompanyRealmProxy();
                    // Caching before the columns are written lets later lookups of the same source
                    // return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached only when a row with this id was found. All eight values are handed to the
        // builder and finished with V(), and the proxy built above is returned.
        if (update) {
            Table table = realm.t.e(Company.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.R(columnInfo.idIndex, object.realmGet$id());
            builder.R(columnInfo.nameIndex, object.getName());
            builder.R(columnInfo.organizationIdIndex, object.getOrganizationId());
            builder.R(columnInfo.organizationNameIndex, object.realmGet$organizationName());
            builder.R(columnInfo.peerInvitationModeIndex, object.getPeerInvitationMode());
            builder.R(columnInfo.groupNameIndex, object.getGroupName());
            builder.S(columnInfo.subscriptionsIndex, object.getSubscriptions());
            builder.w(columnInfo.usersCountIndex, object.getUsersCount());
            builder.V();
        } else {
            // The cache is checked again because this branch is also reached when update was false
            // from the start.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Company) cachedCopy;
            } else {
                Table table = realm.t.e(Company.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.R(columnInfo.idIndex, object.realmGet$id());
                builder.R(columnInfo.nameIndex, object.getName());
                builder.R(columnInfo.organizationIdIndex, object.getOrganizationId());
                builder.R(columnInfo.organizationNameIndex, object.realmGet$organizationName());
                builder.R(columnInfo.peerInvitationModeIndex, object.getPeerInvitationMode());
                builder.R(columnInfo.groupNameIndex, object.getGroupName());
                builder.S(columnInfo.subscriptionsIndex, object.getSubscriptions());
                builder.w(columnInfo.usersCountIndex, object.getUsersCount());
                // T() yields the row the new proxy is bound to through the object context set up
                // on the next lines.
                UncheckedRow row = builder.T();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                // The column info here comes from realm.t.b(Company.class), not from the
                // columnInfo parameter.
                newObjectContext.b(realm, row, realm.t.b(Company.class), false, Collections.emptyList());
                CompanyRealmProxy proxyObject = new CompanyRealmProxy();
                newObjectContext.a();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static Company createDetachedCopy(Company realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        Company unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Company();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Company) cachedObject.b;
            }
            unmanagedObject = (Company) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setOrganizationId(realmObject.getOrganizationId());
        unmanagedObject.realmSet$organizationName(realmObject.realmGet$organizationName());
        unmanagedObject.setPeerInvitationMode(realmObject.getPeerInvitationMode());
        unmanagedObject.setGroupName(realmObject.getGroupName());
        // The copy gets a new RealmList filled by addAll, so it holds its own list instance rather
        // than the managed one.
        unmanagedObject.setSubscriptions(new RealmList<String>());
        unmanagedObject.getSubscriptions().addAll(realmObject.getSubscriptions());
        unmanagedObject.setUsersCount(realmObject.getUsersCount());
        return unmanagedObject;
    }

    /**
     * Resolves each column's index by name in the "Company" schema. The 8 passed in must match the
     * eight lookups below, and the result's fields are what every accessor reads.
     */
    public static CompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        CompanyColumnInfo columnInfo = new CompanyColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Company");

        columnInfo.idIndex = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.nameIndex = columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.organizationIdIndex = columnInfo.a("organizationId", "organizationId", objectSchemaInfo);
        columnInfo.organizationNameIndex = columnInfo.a("organizationName", "organizationName", objectSchemaInfo);
        columnInfo.peerInvitationModeIndex = columnInfo.a("peerInvitationMode", "peerInvitationMode", objectSchemaInfo);
        columnInfo.groupNameIndex = columnInfo.a("groupName", "groupName", objectSchemaInfo);
        columnInfo.subscriptionsIndex = columnInfo.a("subscriptions", "subscriptions", objectSchemaInfo);
        columnInfo.usersCountIndex = columnInfo.a("usersCount", "usersCount", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Writes object into realm and returns the row key rather than a proxy. A proxy whose Realm
     * n.c string matches realm's returns its own row key at once. Otherwise the row with the same
     * id is reused, or one is created with that id, and then each non-key column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, Company object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(Company.class);
        long tableNativePtr = table.l;
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.t.b(Company.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from the search means no row has this id, so a row is created with the id already
        // set. This keeps the id unique among rows matched by id.
        long rowKey = objKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : objKey;
        // The cache stores the row key as a long here, not a proxy as copyOrUpdate stores.
        cache.put(object, rowKey);
        String nameValue = object.getName();
        long nameIndex = columnInfo.nameIndex;
        // Each string column is written with nativeSetString when set and nativeSetNull when null,
        // so a null in the source replaces any earlier stored value.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, nameIndex, rowKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameIndex, rowKey, false);
        }
        String organizationIdValue = object.getOrganizationId();
        long organizationIdIndex = columnInfo.organizationIdIndex;
        if (organizationIdValue != null) {
            Table.nativeSetString(tableNativePtr, organizationIdIndex, rowKey, organizationIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, organizationIdIndex, rowKey, false);
        }
        String organizationNameValue = object.realmGet$organizationName();
        long organizationNameIndex = columnInfo.organizationNameIndex;
        if (organizationNameValue != null) {
            Table.nativeSetString(tableNativePtr, organizationNameIndex, rowKey, organizationNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, organizationNameIndex, rowKey, false);
        }
        String peerInvitationModeValue = object.getPeerInvitationMode();
        long peerInvitationModeIndex = columnInfo.peerInvitationModeIndex;
        if (peerInvitationModeValue != null) {
            Table.nativeSetString(tableNativePtr, peerInvitationModeIndex, rowKey, peerInvitationModeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, peerInvitationModeIndex, rowKey, false);
        }
        String groupNameValue = object.getGroupName();
        long groupNameIndex = columnInfo.groupNameIndex;
        if (groupNameValue != null) {
            Table.nativeSetString(tableNativePtr, groupNameIndex, rowKey, groupNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, groupNameIndex, rowKey, false);
        }
        // The list is reached through the row object for rowKey. K() is called before the new
        // items are added, and null items go through h() as in setSubscriptions.
        OsList subscriptionsOsList = new OsList(table.q(rowKey), columnInfo.subscriptionsIndex);
        subscriptionsOsList.K();
        RealmList<String> subscriptionsValues = object.getSubscriptions();
        if (subscriptionsValues != null) {
            for (String subscriptionsItem : subscriptionsValues) {
                if (subscriptionsItem == null) {
                    subscriptionsOsList.h();
                } else {
                    subscriptionsOsList.l(subscriptionsItem);
                }
            }
        }
        // The int is written through the long setter, so a negative count such as -1 is stored as
        // -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.usersCountIndex, rowKey, object.getUsersCount(), false);
        return rowKey;
    }

    @Override
    public final ProxyState<?> Q8() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // Invalid objects are reported without reading any column, since the getters would touch
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Company = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(getOrganizationId() != null ? getOrganizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{peerInvitationMode:");
        stringBuilder.append(getPeerInvitationMode() != null ? getPeerInvitationMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupName:");
        stringBuilder.append(getGroupName() != null ? getGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptions:");
        // The list is shown only by its size; two entries print as
        // {subscriptions:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(getSubscriptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersCount:");
        stringBuilder.append(getUsersCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.n.c;
        String tableName = proxyState.c.i().o();
        long rowIndex = proxyState.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CompanyRealmProxy aCompany = (CompanyRealmProxy)o;

        String path = proxyState.e.n.c;
        String otherPath = aCompany.proxyState.e.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.R() != aCompany.proxyState.e.R()) return false;
        if (!proxyState.e.p.getVersionID().equals(aCompany.proxyState.e.p.getVersionID())) return false;

        Table table = proxyState.c.i();
        String tableName = table.o();
        Table otherTable = aCompany.proxyState.c.i();
        String otherTableName = otherTable.o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.M() != aCompany.proxyState.c.M()) return false;

        return true;
    }

    /**
     * One index per column, filled by createColumnInfo. A new column needs a field here, a lookup
     * there and a line in b.
     */
    public static final class CompanyColumnInfo extends ColumnInfo {

        public long idIndex;
        public long nameIndex;
        public long organizationIdIndex;
        public long organizationNameIndex;
        public long peerInvitationModeIndex;
        public long groupNameIndex;
        public long subscriptionsIndex;
        public long usersCountIndex;

        public CompanyColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        @Override
        public final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final CompanyColumnInfo src = (CompanyColumnInfo) rawSrc;
            final CompanyColumnInfo dst = (CompanyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.organizationIdIndex = src.organizationIdIndex;
            dst.organizationNameIndex = src.organizationNameIndex;
            dst.peerInvitationModeIndex = src.peerInvitationModeIndex;
            dst.groupNameIndex = src.groupNameIndex;
            dst.subscriptionsIndex = src.subscriptionsIndex;
            dst.usersCountIndex = src.usersCountIndex;
        }
    }
}
