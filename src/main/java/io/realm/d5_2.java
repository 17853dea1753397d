/*
 * Backs UserProvider objects with a row in the Realm table "UserProvider": the String columns are
 * id, name and profileUrl, and the boolean columns are forbidEmailChange and forbidNameChange. No
 * column is looked up by value, so copyOrUpdate and insert create rows rather than search for
 * them. Proxies get their column keys (a) and ProxyState (b) from the thread-local context in w5,
 * which copyOrUpdate fills right before constructing one. Getters read the row and setters write
 * it, using a separate path while the object is under construction. createDetachedCopy turns a
 * managed object back into a plain UserProvider.
 */
package io.realm;

import com.mivetor.app.models.realm.UserProvider;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for UserProvider objects.
 */
public final class d5_2 extends UserProvider implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema of the UserProvider class, built once in the static block.
     */
    public static final OsObjectSchemaInfo c;

    /* UserProvider fields getter/setters */
    @Override
    public final String realmGet$id() {
        // Reads the String in column a.e of row b.c after the owning Realm's q() runs; here id is
        // an ordinary column.
        b.e.q();
        return b.c.G(a.e);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<UserProvider> proxyState = this.b;
        // This id can be written at any time: under construction only when f is set, through the
        // row's table and row key M(); otherwise on the row itself after q().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().C(a.e, row.M());
                return;
            }
            row.i().D(a.e, row.M(), value);
            return;
        }
        proxyState.e.q();
        if (value == null) {
            this.b.c.B(a.e);
            return;
        }
        this.b.c.g(a.e, value);
    }

    /** Reads the name column. */
    @Override
    public final String realmGet$name() {
        b.e.q();
        return b.c.G(a.f);
    }

    /** Writes the name column. */
    @Override
    public final void realmSet$name(String value) {
        ProxyState<UserProvider> proxyState = this.b;
        // Follows the same two paths as the id setter, on column a.f; null goes through its own
        // call rather than being stored as a string.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().C(a.f, row.M());
                return;
            }
            row.i().D(a.f, row.M(), value);
            return;
        }
        proxyState.e.q();
        if (value == null) {
            this.b.c.B(a.f);
            return;
        }
        this.b.c.g(a.f, value);
    }

    /** Reads the profileUrl column. */
    @Override
    public final String realmGet$profileUrl() {
        b.e.q();
        return b.c.G(a.g);
    }

    /** Writes the profileUrl column. */
    @Override
    public final void realmSet$profileUrl(String value) {
        ProxyState<UserProvider> proxyState = this.b;
        // Same paths as the other String setters, on column a.g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.i().C(a.g, row.M());
                return;
            }
            row.i().D(a.g, row.M(), value);
            return;
        }
        proxyState.e.q();
        if (value == null) {
            this.b.c.B(a.g);
            return;
        }
        this.b.c.g(a.g, value);
    }

    /** Reads the forbidEmailChange column. */
    @Override
    public final boolean realmGet$forbidEmailChange() {
        // Reads a primitive boolean from column a.h, so there is no null case.
        b.e.q();
        return b.c.n(a.h);
    }

    /** Writes the forbidEmailChange column. */
    @Override
    public final void realmSet$forbidEmailChange(boolean value) {
        ProxyState<UserProvider> proxyState = this.b;
        // A boolean can't be null, so each path has a single write: y on the table during
        // construction when f is set, j on the row otherwise.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            row.i().y(a.h, row.M(), value);
            return;
        }
        proxyState.e.q();
        this.b.c.j(a.h, value);
    }

    /** Reads the forbidNameChange column. */
    @Override
    public final boolean realmGet$forbidNameChange() {
        b.e.q();
        return b.c.n(a.i);
    }

    /** Writes the forbidNameChange column. */
    @Override
    public final void realmSet$forbidNameChange(boolean value) {
        ProxyState<UserProvider> proxyState = this.b;
        // Same paths as the forbidEmailChange setter, on column a.i.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            row.i().y(a.i, row.M(), value);
            return;
        }
        proxyState.e.q();
        this.b.c.j(a.i, value);
    }

    static {
        // Five properties. Only the two BOOLEAN ones pass true as the last flag, and none passes
        // true as the first flag, unlike Reviewer's id.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "UserProvider");
        RealmFieldType realmFieldType0 = RealmFieldType.STRING;
        builder.b("id", realmFieldType0, false, false, false);
        builder.b("name", realmFieldType0, false, false, false);
        builder.b("profileUrl", realmFieldType0, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        builder.b("forbidEmailChange", realmFieldType3, false, false, true);
        builder.b("forbidNameChange", realmFieldType3, false, false, true);
        c = builder.d();
    }

    /**
     * Returns a managed UserProvider for newObject, built as a fresh row because no key is
     * searched. A proxy already managed by a Realm with the same n.c is returned unchanged. The
     * cache maps each source to its managed copy, so a repeated source yields the same proxy
     * instead of a second row.
     */
    public static UserProvider copyOrUpdate(Realm realm, d5_2.a_2 columnInfo, UserProvider newObject, HashMap cache, Set flags) {
        if (newObject instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) newObject;
            if (proxy.Q8().e != null) {
                io.realm.BaseRealm otherRealm = proxy.Q8().e;
                // A Realm with a different m raises the other-thread error before anything is
                // written.
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal threadLocal = io.realm.BaseRealm.s;
        io.realm.BaseRealm.RealmObjectContext threadState = (io.realm.BaseRealm.RealmObjectContext) threadLocal.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        // A cached source returns its earlier result without adding a row.
        if (cachedRealmObject != null) {
            return (UserProvider) cachedRealmObject;
        }

        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        UserProvider realmObject;
        if (cachedProxy != null) {
            realmObject = (UserProvider) cachedProxy;
        } else {
            Table table = realm.t.e(UserProvider.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All five values are gathered from newObject into the builder; T() then creates the
            // row in one step and returns it.
            builder.R(columnInfo.e, newObject.realmGet$id());
            builder.R(columnInfo.f, newObject.realmGet$name());
            builder.R(columnInfo.g, newObject.realmGet$profileUrl());
            builder.n(columnInfo.h, newObject.realmGet$forbidEmailChange());
            builder.n(columnInfo.i, newObject.realmGet$forbidNameChange());
            UncheckedRow row = builder.T();
            // The row and the schema's UserProvider column info go into the thread-local context
            // before new d5_2() so that w5 can read them; a() runs after the proxy exists.
            io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) threadLocal.get();
            objectContext.b(realm, row, realm.t.b(UserProvider.class), false, Collections.emptyList());
            realmObject = new d5_2();
            objectContext.a();
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies object into this Realm and returns its row key without creating a proxy. An unfrozen
     * proxy already in a Realm with equal n.c returns its own row key instead. Any other call adds
     * a new row, so inserting the same plain object twice gives two rows.
     */
    public static long insert(Realm realm, UserProvider object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(UserProvider.class);
        long tableNativePtr = table.l;
        d5_2.a_2 columnInfo = (d5_2.a_2) realm.t.b(UserProvider.class);
        long rowIndex = OsObject.createRow(table);
        // Records the source against its new row key before the columns are filled; null strings
        // become null cells.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$profileUrl = object.realmGet$profileUrl();
        if (realmGet$profileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$profileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Booleans are written directly, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$forbidEmailChange(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$forbidNameChange(), false);
        return rowIndex;
    }

    /**
     * Copies a managed UserProvider into a plain one, field by field; null input gives null. The
     * cache maps each source to CacheData holding the depth it was reached at and its copy.
     */
    public static UserProvider createDetachedCopy(UserProvider realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // Check if object is already cached
            io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
            UserProvider unmanagedObject;
            if (cachedObject == null) {
                // UserProvider not detached yet, create it
                unmanagedObject = new UserProvider();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // An earlier copy is reused: if the new depth is not smaller it is returned as it
                // is; otherwise its depth drops to currentDepth and all five fields are copied
                // again. Example: cached at 2, a call at 0 recopies and stores 0, while a call at
                // 4 returns the copy.
                int minDepth = cachedObject.a;
                RealmModel cached = cachedObject.b;
                if (currentDepth >= minDepth) {
                    // Object is already up to date. Just return it.
                    return (UserProvider) cached;
                }
                unmanagedObject = (UserProvider) cached;
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).Q8().e;

            // Deep copy of id
            unmanagedObject.realmSet$id(realmObject.realmGet$id());

            // Deep copy of name
            unmanagedObject.realmSet$name(realmObject.realmGet$name());

            // Deep copy of profileUrl
            unmanagedObject.realmSet$profileUrl(realmObject.realmGet$profileUrl());

            // Deep copy of forbidEmailChange
            unmanagedObject.realmSet$forbidEmailChange(realmObject.realmGet$forbidEmailChange());

            // Deep copy of forbidNameChange
            unmanagedObject.realmSet$forbidNameChange(realmObject.realmGet$forbidNameChange());

            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Returns "Invalid object" without reading columns when the object isn't valid; otherwise
        // lists every field, e.g. UserProvider =
        // proxy[{id:null},{name:x},{profileUrl:null},{forbidEmailChange:true},{forbidNameChange:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProvider = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileUrl:");
        stringBuilder.append(realmGet$profileUrl() != null ? realmGet$profileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forbidEmailChange:");
        stringBuilder.append(realmGet$forbidEmailChange());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forbidNameChange:");
        stringBuilder.append(realmGet$forbidNameChange());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> Q8() {
        return b;
    }

    @Override
    public final void w5() {
        // Runs its setup once; later calls return as soon as b exists. It takes the column info,
        // Realm, row and the d and e flags from the thread-local context.
        if (this.b != null) {
            return;
        }
        io.realm.BaseRealm.RealmObjectContext threadState = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        this.a = (d5_2.a_2) threadState.c;
        ProxyState<UserProvider> proxyState = new ProxyState<UserProvider>(this);
        this.b = proxyState;
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    public d5_2() {
        // b must already hold a ProxyState when this body runs, which w5 supplies.
        b.c();
    }

    /**
     * Declared without initializers, so values set while the superclass constructor runs are not
     * reset to null.
     */
    public d5_2.a_2 a;
    public ProxyState<UserProvider> b;

    /**
     * Holds the five column keys read by the accessors; b copies every key from a source instance
     * into a target, casting both to a_2.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /** id column */
        public long e;
        /** name column */
        public long f;
        /** profileUrl column */
        public long g;
        /** forbidEmailChange column */
        public long h;
        /** forbidNameChange column */
        public long i;

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final d5_2.a_2 src = (d5_2.a_2) rawSrc;
            final d5_2.a_2 dst = (d5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
