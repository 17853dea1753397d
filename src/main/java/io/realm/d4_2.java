/*
 * Backs Reviewer objects with a row in the Realm table "Reviewer", whose three String columns are
 * id, role and name. Each proxy keeps its column keys in a and its Realm, row and flags in the
 * ProxyState b. w5 takes both from the thread-local context, so copyOrUpdate fills that context
 * before calling the constructor. Accessors read and write the row by column key, and id cannot be
 * changed once construction is over. Static helpers copy plain objects in (copyOrUpdate and
 * insert, both matching rows by id) and back out (createDetachedCopy), using a cache map so each
 * source is handled once.
 */
package io.realm;

import com.mivetor.app.models.realm.Reviewer;


import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for Reviewer objects.
 */
public final class d4_2 extends Reviewer implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema for the Reviewer class, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;

    /* Reviewer fields getter/setters */
    @Override
    public final String realmGet$id() {
        // The owning Realm (b.e) runs q() before each read; the value is the String in column a.e
        // of the row b.c.
        b.e.q();
        return b.c.G(a.e);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<Reviewer> proxyState = this.b;
        // the primary key may only be written while the object is being constructed
        if (!proxyState.b) {
            proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /** Reads the role column. */
    @Override
    public final String realmGet$role() {
        b.e.q();
        return b.c.G(a.f);
    }

    /** Writes the role column. */
    @Override
    public final void realmSet$role(String value) {
        ProxyState<Reviewer> proxyState = this.b;
        // b true means the object is still being built: the write is dropped unless f is set, and
        // otherwise goes to the row's table (i()) with the row key M(); null and non-null values
        // use separate calls.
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
        // Outside construction the Realm's q() runs first, then the row itself is written, again
        // with separate calls for null and a string.
        proxyState.e.q();
        if (value == null) {
            this.b.c.B(a.f);
            return;
        }
        this.b.c.g(a.f, value);
    }

    /** Reads the name column. */
    @Override
    public final String realmGet$name() {
        b.e.q();
        return b.c.G(a.g);
    }

    /** Writes the name column. */
    @Override
    public final void realmSet$name(String value) {
        ProxyState<Reviewer> proxyState = this.b;
        // Same construction and null handling as the role setter, on column a.g.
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

    static {
        // Three STRING properties; only id passes true as the first flag, and it is the column
        // that copyOrUpdate and insert search by value. role and name leave every flag false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "Reviewer");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("id", realmFieldType, true, false, false);
        builder.b("role", realmFieldType, false, false, false);
        builder.b("name", realmFieldType, false, false, false);
        c = builder.d();
    }

    /**
     * Returns a managed Reviewer for newObject. An unfrozen proxy already managed by a Realm with
     * the same n.c is returned unchanged. With update true, the id is looked up: a hit wraps the
     * existing row and rewrites its values, while a miss, or update false, creates a new row from
     * the three values.
     */
    public static Reviewer copyOrUpdate(Realm realm, d4_2.a_2 columnInfo, Reviewer newObject, boolean update, HashMap cache, Set flags) {
        if (newObject instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) newObject;
            if (proxy.Q8().e != null) {
                io.realm.BaseRealm otherRealm = proxy.Q8().e;
                // A different m raises the other-thread error; equal n.c on both Realms means the
                // object already lives here.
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
        // A source already copied in this pass returns its earlier proxy, so repeated references
        // end up as one managed object.
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reviewer) cachedRealmObject;
        }

        Reviewer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.t.e(Reviewer.class);
            long pkColumnIndex = columnInfo.e;
            String value = newObject.realmGet$id();
            long objKey;
            // A null id uses the null lookup; either lookup gives -1 when no row holds the id.
            if (value == null) {
                objKey = Table.nativeFindFirstNull(table.l, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row goes into the thread-local context before new d4_2() so that
                    // w5 can pick it up; the finally makes a() run even if construction throws.
                    threadState.b(realm, table.q(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new d4_2();
                    cache.put(newObject, realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        // Rebuilds all three values from newObject, id included, and ends with V(), while the
        // create branch ends with T() and wraps the row that T() returns.
        if (canUpdate) {
            // update the existing row with the values of the new object
            Table table = realm.t.e(Reviewer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.R(columnInfo.e, newObject.realmGet$id());
            builder.R(columnInfo.f, newObject.realmGet$role());
            builder.R(columnInfo.g, newObject.realmGet$name());
            builder.V();
        } else {
            io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
            if (cachedProxy != null) {
                realmObject = (Reviewer) cachedProxy;
            } else {
                Table table = realm.t.e(Reviewer.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.R(columnInfo.e, newObject.realmGet$id());
                builder.R(columnInfo.f, newObject.realmGet$role());
                builder.R(columnInfo.g, newObject.realmGet$name());
                // The new row and the schema's Reviewer column info go into the context before the
                // proxy is built; the proxy is then cached for later calls with the same source.
                UncheckedRow row = builder.T();
                io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) threadLocal.get();
                objectContext.b(realm, row, realm.t.b(Reviewer.class), false, Collections.emptyList());
                d4_2 proxy = new d4_2();
                objectContext.a();
                cache.put(newObject, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into this Realm without building a proxy and returns its row key. An unfrozen
     * proxy already in a Realm with equal n.c just returns its own row key. Otherwise the row
     * holding the same id is reused, or a new one is created with that id, and role and name are
     * then overwritten.
     */
    public static long insert(Realm realm, Reviewer object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(Reviewer.class);
        long tableNativePtr = table.l;
        d4_2.a_2 columnInfo = (d4_2.a_2) realm.t.b(Reviewer.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no row for this id (null included), one is created holding it, so repeated inserts
        // of one id share a single row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caches the row key rather than a proxy; null role or name values become null cells.
        cache.put(object, rowIndex);
        String realmGet$role = object.realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns an unmanaged Reviewer copy of a managed one, or null for null input. The cache maps
     * each source to CacheData holding the depth it was reached at and its copy. The copy is a
     * plain Reviewer, not a d4_2, so the proxy's guarded id setter does not run on it.
     */
    public static Reviewer createDetachedCopy(Reviewer realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // Check if object is already cached
            io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
            Reviewer unmanagedObject;
            if (cachedObject == null) {
                // Reviewer not detached yet, create it
                unmanagedObject = new Reviewer();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy reached again at an equal or greater depth is returned unchanged; at a
                // smaller depth its depth is lowered and the fields are copied again. Example:
                // cached at 3, a call at 1 recopies and stores 1, while a call at 5 returns the
                // cached copy.
                int minDepth = cachedObject.a;
                RealmModel cached = cachedObject.b;
                if (currentDepth >= minDepth) {
                    // Object is already up to date. Just return it.
                    return (Reviewer) cached;
                }
                unmanagedObject = (Reviewer) cached;
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).Q8().e;

            // Deep copy of id
            unmanagedObject.realmSet$id(realmObject.realmGet$id());

            // Deep copy of role
            unmanagedObject.realmSet$role(realmObject.realmGet$role());

            // Deep copy of name
            unmanagedObject.realmSet$name(realmObject.realmGet$name());

            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Checks validity before any column is read; null columns print as the text null, e.g.
        // Reviewer = proxy[{id:7},{role:null},{name:x}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Reviewer = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        // Runs its setup once; after b exists, later calls return. It copies the column info,
        // Realm, row and the d and e flags from the thread-local context that copyOrUpdate fills.
        if (this.b != null) {
            return;
        }
        io.realm.BaseRealm.RealmObjectContext threadState = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        this.a = (d4_2.a_2) threadState.c;
        ProxyState<Reviewer> proxyState = new ProxyState<Reviewer>(this);
        this.b = proxyState;
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    public d4_2() {
        // b must already hold a ProxyState when this body runs; w5 is where b gets one.
        b.c();
    }

    /**
     * Declared without initializers, so values assigned while the superclass constructor runs are
     * kept rather than reset to null.
     */
    public d4_2.a_2 a;
    public ProxyState<Reviewer> b;

    /**
     * Column keys for the three Reviewer columns; b copies every key from a source instance into a
     * target, casting both to a_2.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /** id column */
        public long e;
        /** role column */
        public long f;
        /** name column */
        public long g;

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final d4_2.a_2 src = (d4_2.a_2) rawSrc;
            final d4_2.a_2 dst = (d4_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
