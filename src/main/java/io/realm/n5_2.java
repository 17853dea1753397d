/*
 * Proxy for UserStudyReminder rows, with a two-column schema: a string "id" and an integer "at".
 * copyOrUpdate hands back an object that is already managed by the same Realm path. Otherwise it
 * writes a new row with OsObjectBuilder and fills the shared thread-local context (BaseRealm.s)
 * before creating a new n5_2, which is the context that w5 reads its realm, row and column info
 * from. createDetachedCopy copies a managed row into a plain UserStudyReminder, and insert writes
 * a row through native Table calls without creating a proxy.
 */
package io.realm;

import com.mivetor.app.models.realm.UserStudyReminder;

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

public final class n5_2 extends UserStudyReminder implements RealmObjectProxy {

    /**
     * Holds the column indices for the two fields, and b copies both idIndex and atIndex from the
     * first ColumnInfo into the second.
     */
    public static final class a_2 extends ColumnInfo {

        public long idIndex;
        public long atIndex;

        public a_2(int i, boolean z) {
            super(i, z);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 userStudyReminderColumnInfo = (a_2) columnInfo;
            a_2 userStudyReminderColumnInfo2 = (a_2) columnInfo2;
            userStudyReminderColumnInfo2.idIndex = userStudyReminderColumnInfo.idIndex;
            userStudyReminderColumnInfo2.atIndex = userStudyReminderColumnInfo.atIndex;
        }
    }

    /**
     * Both this and proxyState stay null until w5 fills them from the thread-local context, and
     * every accessor reads through them.
     */
    public a_2 columnInfo;
    public ProxyState<UserStudyReminder> proxyState;

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the two properties in this order; the builder is sized for 2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "UserStudyReminder");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("at", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.d();
    }

    public n5_2() {
        proxyState.c();
    }

    /**
     * Returns the object as it is if it is a live proxy of a Realm at the same path, and rejects a
     * proxy from a Realm whose m differs. Otherwise it returns the proxy already cached for this
     * source, or writes a new row.
     */
    public static UserStudyReminder copyOrUpdate(Realm realm, a_2 columnInfo, UserStudyReminder object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null) {
                final BaseRealm otherRealm = proxy.Q8().e;
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cache maps a source object to its managed proxy, so several references to one source
        // yield a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserStudyReminder) cachedRealmObject;
        }

        UserStudyReminder unmanagedSource = object;
        UserStudyReminder managedCopy;

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            managedCopy = (UserStudyReminder) cachedRealmObject;
        } else {
            // Create new managed object
            Table table = realm.t.e(UserStudyReminder.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.R(columnInfo.idIndex, unmanagedSource.realmGet$id());
            builder.D(columnInfo.atIndex, unmanagedSource.getAt());

            // Create the underlying object and cache it
            UncheckedRow row = builder.T();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // The context is filled with the realm, the new row and this class's column info just
            // before the proxy is constructed, because w5 takes its state from this same
            // thread-local; a() is called right after construction.
            rowContext.b(realm, row, realm.t.b(UserStudyReminder.class), false, Collections.<String> emptyList());
            managedCopy = new n5_2();
            rowContext.a();
            cache.put(unmanagedSource, (RealmObjectProxy) managedCopy);
        }

        return managedCopy;
    }

    /**
     * Depth-aware cache: if the object was cached at depth 2 and is met again at depth 3, the
     * cached copy is returned untouched. If it is met at depth 1, the cached copy gets depth 1 and
     * its fields are copied again. A null object yields null.
     */
    public static UserStudyReminder createDetachedCopy(UserStudyReminder realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        UserStudyReminder unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new UserStudyReminder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (UserStudyReminder) cachedObject.b;
            }
            unmanagedObject = (UserStudyReminder) cachedObject.b;
            cachedObject.a = currentDepth; // Reset current depth for the cached object
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.setAt(realmObject.getAt());
        return unmanagedObject;
    }

    public static long insert(Realm realm, UserStudyReminder object, HashMap<RealmModel,Long> cache) {
        // An object already managed at this Realm's path is not inserted again; its existing row
        // index (M()) is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).Q8().e != null && ((RealmObjectProxy) object).Q8().e.n.c.equals(realm.n.c)) {
            return ((RealmObjectProxy) object).Q8().c.M();
        }
        Table table = realm.t.e(UserStudyReminder.class);
        long tableNativePtr = table.l;
        a_2 columnInfo = (a_2) realm.t.b(UserStudyReminder.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null id is written as an explicit null, because nativeSetString receives only non-null
        // values.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.atIndex, rowIndex, object.getAt(), false);
        return rowIndex;
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> Q8() {
        return this.proxyState;
    }

    @Override
    public long getAt() {
        this.proxyState.e.q();
        return (long) this.proxyState.c.o(this.columnInfo.atIndex);
    }

    @Override
    public void setAt(long value) {
        ProxyState<UserStudyReminder> proxyState = this.proxyState;
        // While b is set, a write goes straight to the row's table using the row index from M();
        // if f is false the value is dropped and nothing is written.
        if (proxyState.b) {
            // Object is still under construction: write through its table
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(this.columnInfo.atIndex, row.M(), value);
            return;
        }
        // On the normal path, q() is called on the owning realm before the row is changed.
        proxyState.e.q();
        this.proxyState.c.r(this.columnInfo.atIndex, value);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        ProxyState<UserStudyReminder> proxyState = this.proxyState;
        if (proxyState.b) {
            // Object is still under construction: write through its table
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Null takes the table's null setter C instead of the string setter D.
            if (value == null) {
                row.i().C(this.columnInfo.idIndex, row.M());
                return;
            }
            row.i().D(this.columnInfo.idIndex, row.M(), value);
            return;
        }
        proxyState.e.q();
        // As in the construction branch, null goes through B and a non-null value through g.
        if (value == null) {
            this.proxyState.c.B(this.columnInfo.idIndex);
            return;
        }
        this.proxyState.c.g(this.columnInfo.idIndex, value);
    }

    @Override
    public void w5() {
        // Runs only once per proxy; later calls keep the state that was captured first.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (a_2) objectContext.c;
        this.proxyState = new ProxyState<UserStudyReminder>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checks validity first, because both getters read the underlying row. A null id prints as
        // "null", so id "abc" with at 5 gives "UserStudyReminder = proxy[{id:abc},{at:5}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UserStudyReminder = proxy[" +
                "{id:" +
                (realmGet$id() != null ? realmGet$id() : "null") +
                "}" +
                "," +
                "{at:" +
                getAt() +
                "}" +
                "]";
    }
}
