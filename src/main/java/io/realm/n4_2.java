/*
 * Maps UserAnonymitySetting objects onto a two-column row: companyId, a primary key the setter
 * refuses to change, and the anonymities string. w5 fills column keys a and proxy state b from the
 * thread-local BaseRealm.s context, which copyOrUpdate sets just before it constructs each proxy;
 * the accessors then read and write through b. copyOrUpdate and insert place an object into a
 * Realm by companyId lookup. createDetachedCopy builds a plain UserAnonymitySetting from a proxy,
 * and its depth cache lets each source be copied once.
 */
package io.realm;

import com.mivetor.app.models.realm.UserAnonymitySetting;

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


public final class n4_2 extends UserAnonymitySetting
    implements RealmObjectProxy {

    /**
     * Built in the static block and holds the two-field schema.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys, set only by w5 from the context's c.
     */
    public a_2 a;

    /**
     * Proxy state holding the realm (e) and the row (c); it stays null until w5 runs.
     */
    public ProxyState<UserAnonymitySetting> b;

    /**
     * When the state's b flag is set, the write is skipped unless f is also set, and otherwise
     * goes through the row's table at index M(). Without the flag, q is called and row c is
     * written directly. A null value uses the null-setting call rather than writing a string.
     */
    @Override
    public final void setAnonymities(String value) {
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
     * The accessors read e as the companyId key and f as the anonymities key.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(int columnCount, boolean isMutable) {
            super(columnCount, isMutable);
        }

        /**
         * Copies both keys; src and dst must be n4_2.a_2 instances, or the casts throw.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final n4_2.a_2 srcInfo = (n4_2.a_2) src;
            final n4_2.a_2 dstInfo = (n4_2.a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Reads column key f after the q call that each getter makes first.
     */
    @Override
    public final String getAnonymities() {
        b.e.q();
        return this.b.c.G(this.a.f);
    }

    /**
     * Returns proxy state b, which copyOrUpdate and insert inspect on existing proxies.
     */
    @Override
    public final ProxyState<?> Q8() {
        return this.b;
    }

    public n4_2() {
        this.b.c();
    }

    @Override
    public final String realmGet$companyId() {
        b.e.q();
        return this.b.c.G(this.a.e);
    }

    /**
     * Never changes the primary key. With the b flag set it returns silently; otherwise
     * checkIfValid runs and a RealmException is always thrown.
     */
    @Override
    public final void realmSet$companyId(String value) {
        if (this.b.b) {
            return;
        }
        this.b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'companyId' cannot be changed after object was created.");
    }

    /**
     * Runs once per proxy. It copies the context set by objectContext.b(...) into a and into the
     * new state's e, c, f and g.
     */
    @Override
    public final void w5() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.a = (a_2) context.c;
        this.b = new ProxyState<UserAnonymitySetting>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    static {
        // Declares two fields. The first positional boolean is true only for companyId, the key
        // the setter refuses to change.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "UserAnonymitySetting");
        builder.b("companyId", RealmFieldType.STRING, true, false, false);
        builder.b("anonymities", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * A non-frozen proxy in a realm with the same n.c is returned as is. A realm with a different
     * m throws IllegalArgumentException. Otherwise the cache is checked, then the companyId row
     * when update is true, and a new row is created last.
     */
    @SuppressWarnings("cast")
    public static UserAnonymitySetting copyOrUpdate(Realm realm, a_2 columnInfo, UserAnonymitySetting realmObject, boolean update, HashMap cache, Set flags) {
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
        UserAnonymitySetting object = null;
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            object = ((UserAnonymitySetting) cachedRealmObject);
        }
        if (object == null) {
            if (update) {
                Table table = realm.t.e(UserAnonymitySetting.class);
                long pkColumnIndex = columnInfo.e;
                String value = realmObject.realmGet$companyId();
                long rowIndex;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(table.l, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
                }
                // If no row holds this companyId, update is turned off and a new row is created
                // below.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    // The finally block clears the context even if the proxy constructor throws.
                    try {
                        objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        object = new n4_2();
                        cache.put(realmObject, object);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Rewrites both columns of the found row through V.
            if (update) {
                OsObjectBuilder builder = new OsObjectBuilder(realm.t.e(UserAnonymitySetting.class), flags);
                builder.R(columnInfo.e, realmObject.realmGet$companyId());
                builder.R(columnInfo.f, realmObject.getAnonymities());
                builder.V();
            } else {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
                if (cachedProxy != null) {
                    object = ((UserAnonymitySetting) cachedProxy);
                } else {
                    OsObjectBuilder builder = new OsObjectBuilder(realm.t.e(UserAnonymitySetting.class), flags);
                    builder.R(columnInfo.e, realmObject.realmGet$companyId());
                    builder.R(columnInfo.f, realmObject.getAnonymities());
                    // The row is created first, and the proxy is built while the context names it,
                    // so that w5 binds to it.
                    UncheckedRow row = builder.T();
                    BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    ColumnInfo tableColumnInfo = realm.t.b(UserAnonymitySetting.class);
                    rowContext.b(realm, row, tableColumnInfo, false, Collections.<String>emptyList());
                    n4_2 newProxy = new n4_2();
                    rowContext.a();
                    cache.put(realmObject, newProxy);
                    object = newProxy;
                }
            }
        }
        return object;
    }

    /**
     * Returns null for a null input. The cache maps each source to CacheData, which holds the
     * recorded depth a and the copy b. A source seen again at an equal or greater depth returns
     * its earlier copy. At a shallower depth the copy is reused, a is lowered and the fields are
     * copied again. For example, a source seen at depth 2 and then 1 is recopied with a set to 1;
     * a third visit at 3 returns it unchanged. realmObject must be a RealmObjectProxy, or the cast
     * below throws.
     */
    @SuppressWarnings("cast")
    public static UserAnonymitySetting createDetachedCopy(UserAnonymitySetting realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData cache1 = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UserAnonymitySetting response;
        if (cache1 == null) {
            response = new UserAnonymitySetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, response));
        } else {
            int minDepth = cache1.a;
            RealmModel proxy = cache1.b;
            if (currentDepth >= minDepth) {
                return ((UserAnonymitySetting) proxy);
            }
            response = ((UserAnonymitySetting) proxy);
            cache1.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
        // response is a plain UserAnonymitySetting created above, not this proxy, so this calls
        // the model class's own setter.
        response.realmSet$companyId(realmObject.realmGet$companyId());
        response.setAnonymities(realmObject.getAnonymities());
        return response;
    }

    /**
     * A proxy already in a realm with the same n.c returns its row index without writing.
     * Otherwise the row is found by companyId or created, and anonymities is overwritten; the
     * cache then maps the source to that row index.
     */
    public static long insert(Realm realm, UserAnonymitySetting realmObject, HashMap cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.Q8().e != null
                && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }

        Table table = realm.t.e(UserAnonymitySetting.class);
        long jabbed = table.l;
        a_2 columnInfo = (a_2) realm.t.b(UserAnonymitySetting.class);
        long pkColumnIndex = columnInfo.e;
        String value = realmObject.realmGet$companyId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(jabbed, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(jabbed, pkColumnIndex, value);
        }
        // Creating the row only on a miss makes repeated inserts of one companyId update the same
        // row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(realmObject, rowIndex);
        String realmGet$anonymities = realmObject.getAnonymities();
        if (realmGet$anonymities != null) {
            Table.nativeSetString(jabbed, columnInfo.f, rowIndex, realmGet$anonymities, false);
        } else {
            // A null source value clears any earlier anonymities value on an existing row.
            Table.nativeSetNull(jabbed, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise companyId "c1" with null
     * anonymities gives UserAnonymitySetting = proxy[{companyId:c1},{anonymities:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAnonymitySetting = proxy[");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymities:");
        stringBuilder.append(getAnonymities() != null ? getAnonymities() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
