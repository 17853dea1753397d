/*
 * Managed-object proxy for Activity, whose single long column lastAt is read and written through
 * the row held in the ProxyState b once w5 has filled a and b from the context returned by
 * BaseRealm.s.get(). The static members move Activity values between plain objects and a Realm.
 * createColumnInfo resolves the lastAt key, copyOrUpdate builds a new row plus proxy, insert
 * writes a row with no proxy, and createDetachedCopy builds a plain Activity. Each copy or insert
 * records its result in the caller's cache map, keyed by the source object.
 */
package io.realm;

import com.mivetor.app.models.realm.Activity;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * The proxy for {@link Activity}.
 */
@SuppressWarnings("all")
public final class l1_2 extends Activity
        implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema for the Activity table, with lastAt as its one property.
     */
    public static final OsObjectSchemaInfo c;

    public l1_2.a_2 a;
    public ProxyState<Activity> b;

    public l1_2() {
        b.c();
    }

    @Override
    public final void w5() {
        if (this.b != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext realmObjectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        this.a = (l1_2.a_2) realmObjectContext.c;
        this.b = new ProxyState<Activity>(this);
        this.b.e = realmObjectContext.a;
        this.b.c = realmObjectContext.b;
        this.b.f = realmObjectContext.d;
        this.b.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> Q8() {
        return this.b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final long realmGet$lastAt() {
        b.e.q();
        // Reads column e, whose key createColumnInfo resolves by the name lastAt.
        return (long) this.b.c.o(a.e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void realmSet$lastAt(long value) {

        // With b.b set, the long goes to the table by row key row.M() or is dropped if b.f is
        // false; otherwise b.e.q() runs and the row is written directly.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final io.realm.internal.Row row = this.b.c;
            row.i().B(a.e, row.M(), value);
            return;
        }
        this.b.e.q();
        this.b.c.r(a.e, value);

    }

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(1, "Activity");
        // The last flag is true here, as for the double columns of UserReferralData, and the
        // lastAt setter has no null path.
        builder.b("lastAt", RealmFieldType.INTEGER, false, false, true);

        c = builder.d();
    }

    @SuppressWarnings("cast")
    public static l1_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // One column, built mutable, with the lastAt key looked up by name in the Activity entry
        // of schemaInfo.
        final l1_2.a_2 columnInfo = new l1_2.a_2(1, true);
        columnInfo.e = columnInfo.a("lastAt", "lastAt", schemaInfo.a("Activity"));
        return columnInfo;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: lastAt 1000 prints as Activity = proxy[{lastAt:1000}].
        final StringBuilder stringBuilder = new StringBuilder("Activity = proxy[");
        stringBuilder.append("{lastAt:");
        stringBuilder.append(realmGet$lastAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of the Activity table.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be a_2 or the casts throw ClassCastException; only e needs
            // copying.
            final l1_2.a_2 src_f = (l1_2.a_2) src;
            final l1_2.a_2 dst_f = (l1_2.a_2) dst;
            dst_f.e = src_f.e;
        }
    }

    public static Activity createDetachedCopy(Activity realmObject, HashMap cache) {
        
        
        // The cache maps a source object to a CacheData whose b holds the plain copy.
        final io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObjectData = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        final Activity unmanagedObject;
        if (cachedObjectData != null) {
            unmanagedObject = (Activity) cachedObjectData.b;
            // An entry whose a is 0 or less is returned unchanged; a larger a is reset to 0 and
            // the same plain object is refilled below.
            if (cachedObjectData.a <= 0) {
                return unmanagedObject;
            }
            cachedObjectData.a = 0;
        } else {
            unmanagedObject = new Activity();
            // New copies are cached with 0, so a repeat call with the same source returns this
            // object early.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(0, unmanagedObject));
        }

        final Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).Q8().e;
        unmanagedObject.realmSet$lastAt(realmObject.realmGet$lastAt());
        

        return unmanagedObject;
    }

    public static Activity copyOrUpdate(Realm realm, l1_2.a_2 columnInfo, Activity object, HashMap cache, Set flags) {
        
        

        // A live, unfrozen proxy attached to a Realm is checked first: a differing m on the two
        // Realms throws, and a matching n.c returns the object itself with nothing copied.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            
            final io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) object;
            if (cachedRealmObject.Q8().e != null) {

                final io.realm.BaseRealm otherRealm = cachedRealmObject.Q8().e;
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext threadState = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        // A source already in the cache returns the proxy stored for it below, so one source
        // object yields one new row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Activity) cachedRealmObject;
        }

        Activity realmObject = (Activity) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }
        final Table table = realm.t.e(Activity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, object.realmGet$lastAt());

        final UncheckedRow row = builder.T();
        final io.realm.BaseRealm.RealmObjectContext threadState1 = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        // The context receives the Realm, the new row and the Activity column info just before the
        // proxy is constructed, and a() is called on it right after.
        threadState1.b(realm, row, realm.t.b(Activity.class),false, Collections.<String> emptyList());
        realmObject = new l1_2();
        threadState1.a();
        cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);

        return realmObject;
    }

    public static long insert(Realm realm, Activity object, HashMap cache) {
        // An unfrozen proxy already in this Realm (matching n.c) is not inserted again; the key of
        // its existing row is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.Q8().e != null && objectProxy.Q8().e.n.c.equals(realm.n.c)) {
                return objectProxy.Q8().c.M();
            }
        }
        final Table table = realm.t.e(Activity.class);
        final long tableNativePtr = table.l;
        final l1_2.a_2 columnInfo = (l1_2.a_2) realm.t.b(Activity.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source to its new row key, whereas copyOrUpdate stores a proxy.
        cache.put(object, rowIndex);
        // Writes lastAt straight through the native table pointer, with no proxy or
        // OsObjectBuilder involved.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$lastAt(), false);

        return rowIndex;
    }
}
