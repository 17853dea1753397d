/*
 * Maps LandingPageSettings objects onto a database row, with each getter and setter reading or
 * writing one column of the row held in proxy state b, at the column keys held in a. The accessors
 * dereference a and b, which w5 fills from the thread-local BaseRealm.s context that copyOrUpdate
 * sets just before it constructs each proxy. The static block declares the five-field schema c,
 * and createColumnInfo resolves the same five names, in the same order, to keys in a_2.
 * copyOrUpdate and insert put an object into a Realm by first looking up its companyId, and they
 * record each source object in a cache map that the caller supplies.
 */
package io.realm;

import com.mivetor.app.models.realm.LandingPageSettings;

import io.realm.internal.ColumnInfo;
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


public final class n3_2 extends LandingPageSettings
    implements RealmObjectProxy {

    /**
     * Reads column key g, the landingPageUrl key set by createColumnInfo, after the same q call on
     * the state's e that every getter here makes before touching the row.
     */
    @Override
    public final String realmGet$landingPageUrl() {
        b.e.q();
        return this.b.c.G(this.a.g);
    }

    /**
     * Returns proxy state b; copyOrUpdate and insert call this on other proxies to compare their
     * realm e and to read the row index through c.
     */
    @Override
    public final ProxyState<?> Q8() {
        return this.b;
    }

    /**
     * Takes one of two paths. When the state's b flag is set, the write is skipped unless f is
     * also set, and otherwise goes through the row's table at row index M(). Without the flag, q
     * is called and row c is written directly. On both paths a null value uses a separate
     * null-setting call (C or B) instead of writing a string.
     */
    @Override
    public final void realmSet$landingPageUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row$realm = this.b.c;
            if (value == null) {
                row$realm.i().C(this.a.g,
                    row$realm.M());
            } else {
                row$realm.i().D(this.a.g, row$realm.M(),
                    value);
            }
            return;
        }

        this.b.e.q();
        if (value == null) {
            this.b.c.B(this.a.g);
        } else {
            this.b.c.g(this.a.g, value);
        }
    }

    /**
     * Holds one column key per field, assigned by createColumnInfo in schema order: e companyId, f
     * organizationId, g landingPageUrl, h bannerImageUrl, i landingPageEnabled.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * createColumnInfo passes 5 and true here, one slot for each of the five key fields.
         */
        public a_2(int columnCount, boolean isMutable) {
            super(columnCount, isMutable);
        }

        /**
         * Copies all five keys from src to dst; both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Uses the same b and f flag logic as the string setters, but has no null branch because the
     * value is a primitive boolean; it writes column i.
     */
    @Override
    public final void realmSet$landingPageEnabled(boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row$realm = this.b.c;
            row$realm.i().y(this.a.i,
                row$realm.M(), value);
            return;
        }

        this.b.e.q();
        this.b.c.j(this.a.i, value);
    }

    /**
     * Reads the boolean landingPageEnabled value from column key i.
     */
    @Override
    public final boolean realmGet$landingPageEnabled() {
        b.e.q();
        return this.b.c.n(this.a.i);
    }

    /**
     * Follows the landingPageUrl setter pattern, but writes column key f (organizationId).
     */
    @Override
    public final void realmSet$organizationId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row$realm = this.b.c;
            if (value == null) {
                row$realm.i().C(this.a.f,
                    row$realm.M());
            } else {
                row$realm.i().D(this.a.f,
                    row$realm.M(), value);
            }
            return;
        }

        this.b.e.q();
        if (value == null) {
            this.b.c.B(this.a.f);
        } else {
            this.b.c.g(this.a.f, value);
        }
    }

    /**
     * Built once in the static block and never reassigned; describes the five persisted fields.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy's table, set only by w5 from the context's c.
     */
    public a_2 a;

    /**
     * Proxy state wrapping the realm (e) and the row (c); it stays null until w5 creates it.
     */
    public ProxyState<LandingPageSettings> b;
    public n3_2() {
        this.b.c();
    }

    /**
     * Reads companyId from column key e, the field the schema marks as primary key.
     */
    @Override
    public final String realmGet$companyId() {
        b.e.q();
        return this.b.c.G(this.a.e);
    }

    /**
     * companyId is the primary key, so a proxy never changes it. When the b flag is set the call
     * silently does nothing. Otherwise checkIfValid runs first and a RealmException is then always
     * thrown, whatever the value.
     */
    @Override
    public final void realmSet$companyId(String value) {
        if (this.b.b) {
            return;
        }
        this.b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'companyId' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$organizationId() {
        b.e.q();
        return this.b.c.G(this.a.f);
    }

    @Override
    public final String realmGet$bannerImageUrl() {
        b.e.q();
        return this.b.c.G(this.a.h);
    }

    /**
     * Runs at most once per proxy, because a non-null b returns early. It reads the context that
     * objectContext.b(...) set, so the proxy must be constructed while that context is in place:
     * context c becomes a, and context a, b, d and e go into the new state's e, c, f and g.
     */
    @Override
    public final void w5() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.a = (a_2) context.c;
        this.b = new ProxyState<LandingPageSettings>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    /**
     * Follows the landingPageUrl setter pattern, but writes column key h (bannerImageUrl).
     */
    @Override
    public final void realmSet$bannerImageUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row$realm = this.b.c;
            if (value == null) {
                row$realm.i().C(this.a.h,
                    row$realm.M());
            } else {
                row$realm.i().D(this.a.h,
                    row$realm.M(), value);
            }
            return;
        }

        this.b.e.q();
        if (value == null) {
            this.b.c.B(this.a.h);
        } else {
            this.b.c.g(this.a.h, value);
        }
    }

    static {
        // Declares five fields under the name LandingPageSettings, in the order createColumnInfo
        // uses. Of the three positional booleans, the first is true only for companyId, which the
        // setter treats as the fixed primary key. The second is true only for organizationId, and
        // the third only for the boolean landingPageEnabled.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "LandingPageSettings");
        builder.b("companyId", RealmFieldType.STRING, true, false, false);
        builder.b("organizationId", RealmFieldType.STRING, false, true, false);
        builder.b("landingPageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("bannerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("landingPageEnabled", RealmFieldType.BOOLEAN, false, false, true);
        c = builder.d();
    }

    /**
     * Returns a managed LandingPageSettings for realmObject. A non-frozen proxy whose realm has
     * the same n.c is returned unchanged. One whose realm differs in m is rejected with
     * IllegalArgumentException. Any other object is resolved through the cache, then through a
     * companyId lookup when update is true, and otherwise through a new row.
     */
    @SuppressWarnings("cast")
    public static LandingPageSettings copyOrUpdate(Realm realm,
        a_2 columnInfo,
        LandingPageSettings realmObject, boolean update, HashMap cache,
        Set flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) realmObject;
            if (existingProxy.Q8().e != null) {
                BaseRealm realm2 = existingProxy.Q8().e;
                if (realm2.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.n.c.equals(realm.n.c)) {
                    return realmObject;
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.s;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        LandingPageSettings object = null;
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            object = ((LandingPageSettings) cachedRealmObject);
        }
        if (object == null) {
            if (update) {
                Table table = realm.t.e(LandingPageSettings.class);
                long pkColumnIndex = columnInfo.e;
                String value = realmObject.realmGet$companyId();
                long rowIndex;
                // A null companyId is found with FindFirstNull, so it matches the row whose key
                // column is null.
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(table.l, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
                }
                // A result of -1 means no row has this key. For example, an absent companyId "c1"
                // turns update off, so a new row is built below instead.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    // The context is set with b(...) for w5 to read and cleared with a() in
                    // finally, so a failed construction does not leave this row in place for the
                    // next proxy.
                    try {
                        objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        object = new n3_2();
                        cache.put(realmObject, object);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Overwrites all five columns of the existing row with the source values through V;
            // object is the proxy created above for that row.
            if (update) {
                OsObjectBuilder builder = new OsObjectBuilder(realm.t.e(LandingPageSettings.class), flags);
                builder.R(columnInfo.e, realmObject.realmGet$companyId());
                builder.R(columnInfo.f, realmObject.realmGet$organizationId());
                builder.R(columnInfo.g, realmObject.realmGet$landingPageUrl());
                builder.R(columnInfo.h, realmObject.realmGet$bannerImageUrl());
                builder.n(columnInfo.i, realmObject.realmGet$landingPageEnabled());
                builder.V();
            } else {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
                if (cachedProxy != null) {
                    object = ((LandingPageSettings) cachedProxy);
                } else {
                    OsObjectBuilder builder = new OsObjectBuilder(realm.t.e(LandingPageSettings.class), flags);
                    builder.R(columnInfo.e, realmObject.realmGet$companyId());
                    builder.R(columnInfo.f, realmObject.realmGet$organizationId());
                    builder.R(columnInfo.g, realmObject.realmGet$landingPageUrl());
                    builder.R(columnInfo.h, realmObject.realmGet$bannerImageUrl());
                    builder.n(columnInfo.i, realmObject.realmGet$landingPageEnabled());

                    // T creates the new row, and the proxy is constructed between b(...) and a()
                    // so that w5 binds it to this row.
                    UncheckedRow row = builder.T();
                    BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    ColumnInfo tableColumnInfo = realm.t.b(LandingPageSettings.class);
                    rowContext.b(realm, row, tableColumnInfo, false, Collections.<String>emptyList());
                    n3_2 newProxy = new n3_2();
                    rowContext.a();
                    // Mapping the source to its proxy lets later references to the same source
                    // object in this copy reuse the row.
                    cache.put(realmObject, newProxy);
                    object = newProxy;
                }
            }
        }
        return object;
    }

    /**
     * Looks up the LandingPageSettings schema and assigns keys e to i from the field names, in the
     * order the static block declares them.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LandingPageSettings");
        columnInfo.e = columnInfo.a("companyId", "companyId", objectSchemaInfo);
        columnInfo.f = columnInfo.a("organizationId", "organizationId", objectSchemaInfo);
        columnInfo.g = columnInfo.a("landingPageUrl", "landingPageUrl", objectSchemaInfo);
        columnInfo.h = columnInfo.a("bannerImageUrl", "bannerImageUrl", objectSchemaInfo);
        columnInfo.i = columnInfo.a("landingPageEnabled", "landingPageEnabled", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the row index for realmObject. A non-frozen proxy already in a realm with the same
     * n.c returns its own row index without writing anything. Otherwise the row is found by
     * companyId or created, and every other column is then overwritten. The cache maps the source
     * object to the row index, not to a proxy.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, LandingPageSettings realmObject, HashMap cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.Q8().e != null
                && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }

        Table table = realm.t.e(LandingPageSettings.class);
        // The table's l value is passed to every native call below.
        long jabbed = table.l;
        a_2 columnInfo = (a_2) realm.t.b(LandingPageSettings.class);
        long pkColumnIndex = columnInfo.e;
        String value = realmObject.realmGet$companyId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(jabbed, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(jabbed, pkColumnIndex, value);
        }
        // Creates the row only when the lookup misses, so inserting an existing companyId updates
        // that row instead of adding one.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(realmObject, rowIndex);
        String realmGet$organizationId = realmObject.realmGet$organizationId();
        long columnIndex = columnInfo.f;
        if (realmGet$organizationId != null) {
            Table.nativeSetString(jabbed, columnIndex, rowIndex, realmGet$organizationId, false);
        } else {
            Table.nativeSetNull(jabbed, columnIndex, rowIndex, false);
        }
        String realmGet$landingPageUrl = realmObject.realmGet$landingPageUrl();
        columnIndex = columnInfo.g;
        if (realmGet$landingPageUrl != null) {
            Table.nativeSetString(jabbed, columnIndex, rowIndex, realmGet$landingPageUrl, false);
        } else {
            Table.nativeSetNull(jabbed, columnIndex, rowIndex, false);
        }
        String realmGet$bannerImageUrl = realmObject.realmGet$bannerImageUrl();
        columnIndex = columnInfo.h;
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(jabbed, columnIndex, rowIndex, realmGet$bannerImageUrl, false);
        } else {
            Table.nativeSetNull(jabbed, columnIndex, rowIndex, false);
        }
        // The boolean is always written, because a primitive has no null case.
        Table.nativeSetBoolean(jabbed, columnInfo.i, rowIndex, realmObject.realmGet$landingPageEnabled(), false);
        return rowIndex;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it calls each string getter twice.
     * For example, companyId "c1", null strings and enabled true give LandingPageSettings =
     * proxy[{companyId:c1},{organizationId:null},{landingPageUrl:null},{bannerImageUrl:null},{landingPageEnabled:true}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LandingPageSettings = proxy[");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingPageUrl:");
        stringBuilder.append(realmGet$landingPageUrl() != null ? realmGet$landingPageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerImageUrl:");
        stringBuilder.append(realmGet$bannerImageUrl() != null ? realmGet$bannerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingPageEnabled:");
        stringBuilder.append(realmGet$landingPageEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
