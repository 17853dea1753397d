/*
 * Proxy subclass of HomeCompanyCategory that reads and writes the five HomeCompanyCategory columns
 * (combinedId, id, title, order, companies) of a database row instead of Java fields. The static
 * schema and createColumnInfo fix the column layout. w5 pulls the row, realm and column keys from
 * the thread's object context into ProxyState b, and every getter and setter then goes through b.
 * The static copyOrUpdate, insert and createDetachedCopy move whole objects into or out of a
 * Realm, recursing into Company through CompanyRealmProxy with a shared cache so each source
 * object is handled once. equals and hashCode identify a proxy by realm, table and row key.
 */
package io.realm;

import com.mivetor.app.models.realm.Company;
import com.mivetor.app.models.realm.HomeCompanyCategory;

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

public final class h3_2 extends HomeCompanyCategory implements RealmObjectProxy {

    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this table, taken by w5 from the thread's object context.
     */
    public h3_2.a_2 a;
    /**
     * Holds the realm in e and the row in c, as the casts elsewhere in this class show. It stays
     * null until w5 runs, which is also w5's guard against running twice.
     */
    public ProxyState<HomeCompanyCategory> b;
    /**
     * Wrapper around the companies OsList, built on the first realmGet$companies call and reused
     * after that.
     */
    public RealmList<Company> c;

    static {
        // The count 5 matches the five properties added. combinedId is the only one with the first
        // flag set and is the column that copyOrUpdate and insert search as the primary key.
        // companies is a list linked to the Company class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "HomeCompanyCategory");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("combinedId", stringType, true, false, false);
        builder.b("id", stringType, false, false, false);
        builder.b("title", stringType, false, false, false);
        builder.b("order", RealmFieldType.INTEGER, false, false, true);
        builder.a("companies", RealmFieldType.LIST, "Company");
        d = builder.d();
    }

    /**
     * Holds the five column keys filled by createColumnInfo: e is combinedId, f is id, g is title,
     * h is order and i is companies.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final h3_2.a_2 src = (h3_2.a_2) rawSrc;
            final h3_2.a_2 dst = (h3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    public h3_2() {
        b.c();
    }

    @Override
    public final void w5() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.a = (h3_2.a_2) context.c;
        ProxyState<HomeCompanyCategory> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        b.e.q();
        return b.c.G(a.f);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<HomeCompanyCategory> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(a.f, row.M());
            } else {
                row.i().D(a.f, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            this.b.c.B(a.f);
        } else {
            this.b.c.g(a.f, value);
        }
    }

    @Override
    public final String realmGet$combinedId() {
        b.e.q();
        return b.c.G(a.e);
    }

    @Override
    public final void realmSet$combinedId(String value) {
        ProxyState<HomeCompanyCategory> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'combinedId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$title() {
        b.e.q();
        return b.c.G(a.g);
    }

    @Override
    public final void realmSet$title(String value) {
        ProxyState<HomeCompanyCategory> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(a.g, row.M());
            } else {
                row.i().D(a.g, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            this.b.c.B(a.g);
        } else {
            this.b.c.g(a.g, value);
        }
    }

    @Override
    public final int realmGet$order() {
        // The column is read as a long and cast to int, so a stored value outside the int range
        // would wrap.
        b.e.q();
        return (int) b.c.o(a.h);
    }

    @Override
    public final void realmSet$order(int value) {
        ProxyState<HomeCompanyCategory> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(a.h, row.M(), value);
            return;
        }

        proxyState.e.q();
        this.b.c.r(a.h, value);
    }

    @Override
    public final RealmList<Company> realmGet$companies() {
        b.e.q();
        RealmList<Company> companiesList = c;
        if (companiesList != null) {
            return companiesList;
        } else {
            OsList osList = b.c.q(a.i);
            c = new RealmList<>(b.e, osList, Company.class);
            return c;
        }
    }

    @Override
    public final void realmSet$companies(RealmList<Company> value) {
        ProxyState<HomeCompanyCategory> proxyState = this.b;
        boolean underConstruction = proxyState.b;
        int i = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("companies")) {
                return;
            }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) this.b.e;
                final RealmList<Company> original = value;
                RealmList<Company> copied = new RealmList<>();
                for (Company item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.i0(item);
                    }
                    copied.add(item);
                }
                value = copied;
            }
        }

        this.b.e.q();
        OsList osList = this.b.c.q(a.i);
        // If the new list and the stored list have equal sizes, each position is overwritten;
        // otherwise the stored list is emptied with K() and every item is appended. For example, a
        // 3-item value over a 3-item stored list gives three setRow calls, while over a 2-item
        // stored list it gives K() and then three addRow calls. A null value just empties the
        // list.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            Company linkedObject;
            // Same size: replace the row at each index in place
            for (int index = 0; index < objects; osList.setRow(index, ((RealmObjectProxy) linkedObject).Q8().c.getObjectKey()), index = index + 1) {
                // b.a(...) runs in the loop body before the update clause reads the item's row
                // key. Each item must be a RealmObjectProxy or the cast in setRow and addRow
                // fails.
                linkedObject = value.get(index);
                this.b.a(linkedObject);
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Company linkedObject;
            for (; i < objects; osList.addRow(((RealmObjectProxy) linkedObject).Q8().c.getObjectKey()), i = i + 1) {
                linkedObject = value.get(i);
                this.b.a(linkedObject);
            }
        }
    }

    @Override
    public final ProxyState<?> Q8() {
        return b;
    }

    /**
     * Returns a managed HomeCompanyCategory for object: object itself, an earlier result from
     * cache, an existing row updated in place, or a newly created row. A non-frozen proxy whose
     * realm has a different m than realm throws IllegalArgumentException. One whose realm has the
     * same n.c as realm is returned unchanged.
     */
    public static HomeCompanyCategory copyOrUpdate(Realm realm,
            h3_2.a_2 columnInfo,
            HomeCompanyCategory object,
            boolean update,
            HashMap cache,
            Set excludeFields) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Q8().e != null) {
                final BaseRealm otherRealm = objectProxy.Q8().e;
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.s;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // cache maps source objects to their managed results. Checking it first stops a source
        // object reached twice, including through a cycle of links, from being copied twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeCompanyCategory) cachedRealmObject;
        }

        h3_2 existingProxy = null;
        HomeCompanyCategory realmObject;
        boolean canUpdate;
        // With update set, the row is looked up by combinedId, using the null search when the key
        // is null. A result of -1 means there is no such row, so canUpdate stays false and the
        // create branch below runs instead.
        if (update) {
            Table table = realm.t.e(HomeCompanyCategory.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$combinedId();
            long rowKey;
            if (value == null) {
                rowKey = Table.nativeFindFirstNull(table.l, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(table.l, pkColumnKey, value);
            }
            if (rowKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The context holds the found row only while the proxy is constructed, and the
                    // finally resets it with a() even if construction throws. The proxy is cached
                    // at once so nested copies can reach it.
                    objectContext.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new h3_2();
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
                realmObject = existingProxy;
                canUpdate = update;
            }
        } else {
            realmObject = existingProxy;
            canUpdate = update;
        }

        // The update branch writes every column into the existing row through the builder and
        // applies the writes with V(). The object returned is the proxy bound to that row.
        if (canUpdate) {
            Table table = realm.t.e(HomeCompanyCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.R(columnInfo.e, object.realmGet$combinedId());
            builder.R(columnInfo.f, object.realmGet$id());
            builder.R(columnInfo.g, object.realmGet$title());
            builder.w(columnInfo.h, object.realmGet$order());

            // Each company comes from the cache or is copied with update true. A null source list
            // is written as an empty list, which clears the stored companies.
            RealmList companiesList = object.realmGet$companies();
            if (companiesList != null) {
                RealmList<Company> companiesManagedCopy = new RealmList<>();
                for (int i = 0; i < companiesList.size(); i++) {
                    Company companiesItem = (Company) companiesList.get(i);
                    Company cachecompanies = (Company) cache.get(companiesItem);
                    if (cachecompanies == null) {
                        cachecompanies = CompanyRealmProxy.copyOrUpdate(realm, (CompanyRealmProxy.CompanyColumnInfo) realm.t.b(Company.class),
                                companiesItem, true, cache, excludeFields);
                    }
                    companiesManagedCopy.add(cachecompanies);
                }
                builder.O(columnInfo.i, companiesManagedCopy);
            } else {
                builder.O(columnInfo.i, new RealmList<>());
            }

            builder.V();
        } else {
            // In the create branch, a new row is built with the four scalar columns only and then
            // wrapped in a proxy.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (HomeCompanyCategory) cachedRealmObject;
            } else {
                Table table = realm.t.e(HomeCompanyCategory.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.R(columnInfo.e, object.realmGet$combinedId());
                builder.R(columnInfo.f, object.realmGet$id());
                builder.R(columnInfo.g, object.realmGet$title());
                builder.w(columnInfo.h, object.realmGet$order());

                UncheckedRow row = builder.T();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.t;
                newObjectContext.b(realm, row, schema.b(HomeCompanyCategory.class), false, Collections.emptyList());
                h3_2 proxy = new h3_2();
                realmObject = proxy;
                newObjectContext.a();
                // The new proxy is cached before its companies are copied, so a company that links
                // back to this object resolves to it instead of being copied again. The companies
                // are then added to the managed list one by one.
                cache.put(object, realmObject);
                RealmList companiesList = object.realmGet$companies();
                if (companiesList != null) {
                    RealmList<Company> companiesManagedList = proxy.realmGet$companies();
                    companiesManagedList.clear();
                    for (int i = 0; i < companiesList.size(); i++) {
                        Company companiesItem = (Company) companiesList.get(i);
                        Company cachecompanies = (Company) cache.get(companiesItem);
                        if (cachecompanies == null) {
                            cachecompanies = CompanyRealmProxy.copyOrUpdate(realm, (CompanyRealmProxy.CompanyColumnInfo) schema.b(Company.class),
                                    companiesItem, update, cache, excludeFields);
                        }
                        companiesManagedList.add(cachecompanies);
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds mutable column info for 5 columns by resolving each property name in the
     * HomeCompanyCategory schema of schemaInfo. The e-to-i order set here is what a_2's copy
     * method and every accessor rely on.
     */
    public static h3_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        h3_2.a_2 columnInfo = new h3_2.a_2(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HomeCompanyCategory");
        columnInfo.e = columnInfo.a("combinedId", "combinedId", objectSchemaInfo);
        columnInfo.f = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.g = columnInfo.a("title", "title", objectSchemaInfo);
        columnInfo.h = columnInfo.a("order", "order", objectSchemaInfo);
        columnInfo.i = columnInfo.a("companies", "companies", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Makes an unmanaged copy of realmObject and returns null for a null object. cache maps each
     * managed object to CacheData holding the depth it was copied at and the copy; the cached copy
     * is returned as is when currentDepth is not below that depth. When the object is reached
     * again at a smaller depth, the same copy is refilled and the depth lowered. For example, an
     * object first seen at depth 3 and later at depth 1 is refilled at depth 1, so its companies
     * are copied from depth 2.
     */
    public static HomeCompanyCategory createDetachedCopy(HomeCompanyCategory realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        HomeCompanyCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeCompanyCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (HomeCompanyCategory) cachedModel;
            }
            unmanagedObject = (HomeCompanyCategory) cachedModel;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
        unmanagedObject.realmSet$combinedId(realmObject.realmGet$combinedId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$order(realmObject.realmGet$order());

        // Deep copy of companies
        if (currentDepth == Integer.MAX_VALUE) {
            // At depth Integer.MAX_VALUE the list is left null, which also keeps currentDepth + 1
            // from wrapping to a negative number. Otherwise each company is copied at the next
            // depth.
            unmanagedObject.realmSet$companies(null);
        } else {
            RealmList managedcompaniesList = realmObject.realmGet$companies();
            RealmList<Company> unmanagedcompaniesList = new RealmList<>();
            unmanagedObject.realmSet$companies(unmanagedcompaniesList);
            int nextDepth = currentDepth + 1;
            int size = managedcompaniesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcompaniesList.add(CompanyRealmProxy.createDetachedCopy((Company) managedcompaniesList.get(i), nextDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes object into its table without building a proxy and returns the row key. An object
     * already managed by a realm with the same n.c just returns its existing row key. Otherwise
     * the row is found by combinedId or created with that key, so an existing row is overwritten
     * rather than duplicated.
     */
    public static long insert(Realm realm, HomeCompanyCategory object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.Q8().e != null && realmObjectProxy.Q8().e.n.c.equals(realm.n.c)) {
                return realmObjectProxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(HomeCompanyCategory.class);
        long tableNativePtr = table.l;
        h3_2.a_2 columnInfo = (h3_2.a_2) realm.t.b(HomeCompanyCategory.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$combinedId();
        long rowKey;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row key is cached before the companies are handled, so a company linking back to
        // this object reuses this row.
        cache.put(object, rowKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String title = object.realmGet$title();
        long titleColumnKey = columnInfo.g;
        if (title != null) {
            Table.nativeSetString(tableNativePtr, titleColumnKey, rowKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, titleColumnKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.realmGet$order(), false);

        OsList companiesOsList = new OsList(table.q(rowKey), columnInfo.i);
        RealmList companiesList = object.realmGet$companies();
        // Equal sizes overwrite each position with setRow; otherwise the list is emptied with K()
        // and refilled with k(). Each company key comes from the cache or from
        // CompanyRealmProxy.insertOrUpdate. A null companies list leaves the stored list empty.
        if (companiesList != null && companiesList.size() == companiesOsList.Y()) {
            int objectCount = companiesList.size();
            Company companiesItem;
            Long cacheItemIndexcompanies;
            for (int i = 0; i < objectCount; companiesOsList.setRow(i, (cacheItemIndexcompanies == null
                    ? Long.valueOf(CompanyRealmProxy.insertOrUpdate(realm, companiesItem, cache)) : cacheItemIndexcompanies)), i = i + 1) {
                companiesItem = (Company) companiesList.get(i);
                cacheItemIndexcompanies = (Long) cache.get(companiesItem);
            }
        } else {
            companiesOsList.K();
            if (companiesList != null) {
                for (Company companiesItem : (RealmList<Company>) companiesList) {
                    Long cacheItemIndexcompanies = (Long) cache.get(companiesItem);
                    if (cacheItemIndexcompanies == null) {
                        cacheItemIndexcompanies = CompanyRealmProxy.insertOrUpdate(realm, companiesItem, cache);
                    }
                    companiesOsList.k(cacheItemIndexcompanies);
                }
            }
        }

        return rowKey;
    }

    @Override
    public final String toString() {
        // An invalid object prints only "Invalid object" without touching its columns. Otherwise
        // the output looks like HomeCompanyCategory =
        // proxy[{combinedId:c1},{id:null},{title:t},{order:2},{companies:RealmList<Company>[3]}],
        // with the list shown only by its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeCompanyCategory = proxy[");
        stringBuilder.append("{combinedId:");
        stringBuilder.append(realmGet$combinedId() != null ? realmGet$combinedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companies:");
        stringBuilder.append("RealmList<Company>[").append(realmGet$companies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the n.c string, the table name and the row key in the usual 17/31 scheme, with
        // the key's two 32-bit halves XORed into one int. equals compares all of these values too,
        // so equal proxies get equal hashes.
        ProxyState<HomeCompanyCategory> proxyState = this.b;
        String realmName = proxyState.e.n.c;
        String tableName = proxyState.c.i().o();
        long rowIndex = this.b.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when both are exactly this class, their realms match on n.c,
        // on R() and on p's version ID, and they point to the same table name and row key. As a
        // result, the same row read at two different versions is not equal.
        if (this == o) return true;
        if (o == null || h3_2.class != o.getClass()) return false;

        h3_2 aHomeCompanyCategory = (h3_2) o;
        BaseRealm realm = b.e;
        BaseRealm otherRealm = aHomeCompanyCategory.b.e;

        String path = realm.n.c;
        String otherPath = otherRealm.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.R() != otherRealm.R()) {
            return false;
        }

        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String objectSchemaName = b.c.i().o();
        String otherObjectSchemaName = aHomeCompanyCategory.b.c.i().o();
        if (objectSchemaName != null ? !objectSchemaName.equals(otherObjectSchemaName) : otherObjectSchemaName != null) return false;

        long index = b.c.M();
        long otherIndex = aHomeCompanyCategory.b.c.M();
        return index == otherIndex;
    }
}
