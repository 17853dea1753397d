/*
 * Maps a Notification model onto a database row: each of its 13 properties (ten strings, a long
 * timestamp, a boolean seen flag and a Payload link) is read and written through a row by column
 * key rather than through a Java field. The static block describes the table, createColumnInfo
 * resolves each property name to a column key kept in a_2, and w5 fills fields a and b from the
 * context in BaseRealm.s, so it must run before any accessor. copyOrUpdate and insert write an
 * unmanaged Notification into a Realm, createDetachedCopy copies one back out, and each hands the
 * Payload link to PayloadRealmProxy.
 */
package io.realm;

import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.notifications.Payload;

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

/**
 * Subclass of Notification whose overridden realmGet$ and realmSet$ methods send every property to
 * the row held in b instead of the inherited storage.
 */
public final class f1_2 extends com.mivetor.app.models.notifications.Notification
    implements RealmObjectProxy {

    /**
     * Holds one column key per property, filled by createColumnInfo: e id, f text, g type, h
     * userId, i imageUrl, j organizationName, k companyName, l courseTitle, m status, n
     * userFullName, o timestamp, p seen, q payload. A new property needs a field here, a line in b
     * and a line in createColumnInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;

        /**
         * columnCount is 13 at the only call shown, in createColumnInfo, matching the 13
         * properties registered in the static block.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    /**
     * Schema description of the "Notification" table, built once when the class loads and never
     * reassigned.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 13 here matches the twelve b(...) calls plus the one a(...) call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "Notification");
        // The last argument is false for the ten string columns and true only for timestamp and
        // seen, the two columns whose getters return primitives that cannot be null.
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("text", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("userId", RealmFieldType.STRING, false, false, false);
        builder.b("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("organizationName", RealmFieldType.STRING, false, false, false);
        builder.b("companyName", RealmFieldType.STRING, false, false, false);
        builder.b("courseTitle", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("userFullName", RealmFieldType.STRING, false, false, false);
        builder.b("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.b("seen", RealmFieldType.BOOLEAN, false, false, true);
        // payload goes through a different builder call that names "Payload" as its target, making
        // this column a link to a row there rather than a stored value.
        builder.a("payload", RealmFieldType.OBJECT, "Payload");
        c = builder.d();
    }

    /**
     * Column keys used by every accessor; set by w5 and null until then.
     */
    public a_2 a;
    /**
     * State holding the row (b.c, a Row) and the realm (b.e, a BaseRealm) that accessors go
     * through; w5 creates it, and Q8 hands it to code that copies or links this object.
     */
    public ProxyState<com.mivetor.app.models.notifications.Notification> b;

    public f1_2() {
        b.c();
    }

    @Override
    public final void w5() {
        // Returning early when b already exists keeps a second call from replacing the state and
        // column keys that accessors already use.
        if (b != null) {
            return;
        }
        // copyOrUpdate calls context.b(...) with the realm, the new row and the column info just
        // before new f1_2() and context.a() just after; the values copied below are read from that
        // context.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cast requires the context to hold an a_2, such as one from createColumnInfo; any
        // other ColumnInfo type throws ClassCastException.
        a = (a_2) context.c;
        // The realm, the row and two more context values are copied into the new state; setters
        // read b.f, and realmSet$payload also b.g, whenever b.b is set.
        b = new ProxyState<>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        b.e.q();
        return b.c.G(a.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.e, row.M());
            } else {
                row.i().D(a.e, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.e);
            } else {
                b.c.g(a.e, value);
            }
        }
    }

    @Override
    public final String realmGet$text() {
        b.e.q();
        return b.c.G(a.f);
    }

    @Override
    public final void realmSet$text(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.f, row.M());
            } else {
                row.i().D(a.f, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.f);
            } else {
                b.c.g(a.f, value);
            }
        }
    }

    @Override
    public final String realmGet$type() {
        b.e.q();
        return b.c.G(a.g);
    }

    @Override
    public final void realmSet$type(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.g, row.M());
            } else {
                row.i().D(a.g, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.g);
            } else {
                b.c.g(a.g, value);
            }
        }
    }

    @Override
    public final String realmGet$userId() {
        b.e.q();
        return b.c.G(a.h);
    }

    @Override
    public final void realmSet$userId(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.h, row.M());
            } else {
                row.i().D(a.h, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.h);
            } else {
                b.c.g(a.h, value);
            }
        }
    }

    @Override
    public final String realmGet$imageUrl() {
        b.e.q();
        return b.c.G(a.i);
    }

    @Override
    public final void realmSet$imageUrl(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.i, row.M());
            } else {
                row.i().D(a.i, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.i);
            } else {
                b.c.g(a.i, value);
            }
        }
    }

    @Override
    public final String realmGet$organizationName() {
        b.e.q();
        return b.c.G(a.j);
    }

    @Override
    public final void realmSet$organizationName(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.j, row.M());
            } else {
                row.i().D(a.j, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.j);
            } else {
                b.c.g(a.j, value);
            }
        }
    }

    @Override
    public final String realmGet$companyName() {
        b.e.q();
        return b.c.G(a.k);
    }

    @Override
    public final void realmSet$companyName(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.k, row.M());
            } else {
                row.i().D(a.k, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.k);
            } else {
                b.c.g(a.k, value);
            }
        }
    }

    @Override
    public final String realmGet$courseTitle() {
        b.e.q();
        return b.c.G(a.l);
    }

    @Override
    public final void realmSet$courseTitle(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.l, row.M());
            } else {
                row.i().D(a.l, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.l);
            } else {
                b.c.g(a.l, value);
            }
        }
    }

    @Override
    public final String realmGet$status() {
        b.e.q();
        return b.c.G(a.m);
    }

    @Override
    public final void realmSet$status(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.m, row.M());
            } else {
                row.i().D(a.m, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.m);
            } else {
                b.c.g(a.m, value);
            }
        }
    }

    @Override
    public final String realmGet$userFullName() {
        b.e.q();
        return b.c.G(a.n);
    }

    @Override
    public final void realmSet$userFullName(String value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.n, row.M());
            } else {
                row.i().D(a.n, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.n);
            } else {
                b.c.g(a.n, value);
            }
        }
    }

    @Override
    public final long realmGet$timestamp() {
        b.e.q();
        return b.c.o(a.o);
    }

    @Override
    public final void realmSet$timestamp(long value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            row.i().B(a.o, row.M(), value);
        } else {
            b.e.q();
            b.c.r(a.o, value);
        }
    }

    @Override
    public final boolean realmGet$seen() {
        b.e.q();
        return b.c.n(a.p);
    }

    @Override
    public final void realmSet$seen(boolean value) {
        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            final Row row = b.c;
            row.i().y(a.p, row.M(), value);
        } else {
            b.e.q();
            b.c.j(a.p, value);
        }
    }

    @Override
    public final Payload realmGet$payload() {
        b.e.q();
        if (b.c.A(a.q)) {
            return null;
        }
        return (Payload) b.e.D(
            Payload.class, b.c.E(a.q),
            Collections.emptyList());
    }

    @Override
    public final void realmSet$payload(Payload value) {
        Realm realm = (Realm) b.e;

        if (b.b) {
            // While under construction, write only when default values are accepted
            if (!b.f) return;
            // Fields excluded from construction are left untouched
            if (b.g.contains("payload")) {
                return;
            }
            // Only the construction path swaps an unmanaged value for realm.h0's result; the
            // normal path below passes any value directly to b.a.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.h0(value);
            }
            final Row row = b.c;
            if (value == null) {
                // row.u clears the link here instead of the table-level null call the string
                // setters use.
                row.u(a.q);
            } else {
                // b.a(value) runs before the row key of value is read through Q8().c.M(); value
                // must be a RealmObjectProxy at that point or the cast throws ClassCastException.
                b.a(value);
                row.i().A(a.q, row.M(), ((RealmObjectProxy) value).Q8().c.M());
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.u(a.q);
            } else {
                b.a(value);
                b.c.p(a.q, ((RealmObjectProxy) value).Q8().c.M());
            }
        }
    }

    @Override
    public final ProxyState<?> Q8() {
        return b;
    }

    /**
     * Builds column info from the "Notification" entry in schemaInfo, with true passed to the a_2
     * constructor as mutable. Each property name is given twice to columnInfo.a, and the returned
     * key lands in the matching a_2 field.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(13, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Notification");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("text", "text", objectSchemaInfo);
        columnInfo.g = columnInfo.a("type", "type", objectSchemaInfo);
        columnInfo.h = columnInfo.a("userId", "userId", objectSchemaInfo);
        columnInfo.i = columnInfo.a("imageUrl", "imageUrl", objectSchemaInfo);
        columnInfo.j = columnInfo.a("organizationName", "organizationName", objectSchemaInfo);
        columnInfo.k = columnInfo.a("companyName", "companyName", objectSchemaInfo);
        columnInfo.l = columnInfo.a("courseTitle", "courseTitle", objectSchemaInfo);
        columnInfo.m = columnInfo.a("status", "status", objectSchemaInfo);
        columnInfo.n = columnInfo.a("userFullName", "userFullName", objectSchemaInfo);
        columnInfo.o = columnInfo.a("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.p = columnInfo.a("seen", "seen", objectSchemaInfo);
        columnInfo.q = columnInfo.a("payload", "payload", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed Notification for object: object itself when it is an unfrozen proxy of a
     * Realm with the same path, a proxy from cache if one was made earlier in this copy, or else a
     * new row filled from object's getters. An unfrozen proxy whose realm's m differs from realm.m
     * is rejected with IllegalArgumentException; frozen proxies skip these checks and are copied
     * like unmanaged objects.
     */
    public static Notification copyOrUpdate(Realm realm, a_2 columnInfo,
        Notification object, boolean update, HashMap cache,
        Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Q8().e != null) {
                BaseRealm otherRealm = objectProxy.Q8().e;
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // cache maps source objects to the proxies created for them in this pass, so an object
        // reached twice gets one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Notification) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (Notification) cachedCopy;
        }

        // Scalar values are handed to the builder column by column; the Payload link is not, since
        // it may need another row created first.
        Table table = realm.t.e(Notification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R(columnInfo.e, object.realmGet$id());
        builder.R(columnInfo.f, object.realmGet$text());
        builder.R(columnInfo.g, object.realmGet$type());
        builder.R(columnInfo.h, object.realmGet$userId());
        builder.R(columnInfo.i, object.realmGet$imageUrl());
        builder.R(columnInfo.j, object.realmGet$organizationName());
        builder.R(columnInfo.k, object.realmGet$companyName());
        builder.R(columnInfo.l, object.realmGet$courseTitle());
        builder.R(columnInfo.m, object.realmGet$status());
        builder.R(columnInfo.n, object.realmGet$userFullName());
        // timestamp and seen use their own builder calls, D and n, matching their long and boolean
        // types.
        builder.D(columnInfo.o, object.realmGet$timestamp());
        builder.n(columnInfo.p, object.realmGet$seen());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.T();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        context.b(realm, row, realm.t.b(Notification.class), false, Collections.<String>emptyList());
        f1_2 realmObject = new f1_2();
        cache.put(object, realmObject);
        context.a();

        // Three cases: a null link is cleared, a Payload already copied during this call is reused
        // from cache, and any other is copied by PayloadRealmProxy.copyOrUpdate with the same
        // cache and flags.
        Payload payloadObj = object.realmGet$payload();
        if (payloadObj == null) {
            realmObject.realmSet$payload(null);
        } else {
            Payload cachepayload = (Payload) cache.get(payloadObj);
            if (cachepayload != null) {
                realmObject.realmSet$payload(cachepayload);
            } else {
                PayloadRealmProxy.PayloadColumnInfo payloadColumnInfo = (PayloadRealmProxy.PayloadColumnInfo) realm.t.b(Payload.class);
                Payload copypayload = PayloadRealmProxy.copyOrUpdate(realm, payloadColumnInfo, payloadObj, cache, flags);
                realmObject.realmSet$payload(copypayload);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed Notification into a new plain Notification through the getters and recurses
     * into the Payload one level deeper. cache maps each source to CacheData holding the depth it
     * was copied at (a) and the copy (b), so a source reached more than once yields one copy.
     * Returns null for a null realmObject.
     */
    public static Notification createDetachedCopy(Notification realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null)  {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
            boolean hasObject = cachedObject != null;
            Notification unmanagedObject = hasObject ? (Notification) cachedObject.b : new Notification();
            // Example: a Notification first copied at depth 3 and later reached at depth 1 fails 1
            // >= 3, so its depth becomes 1 and its fields are copied again, now passing depth 2 to
            // the Payload copy; reached again at depth 4, 4 >= 1 holds and the cached copy is
            // returned unchanged.
            if (hasObject) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.a) {
                    return (Notification) cachedObject.b;
                } else {
                    cachedObject.a = currentDepth; // Reset depth on the cached object
                }
            } else {
                // The copy is cached before its fields are filled, so a recursive copy that
                // reaches the same source at a deeper level returns this instance rather than
                // starting another.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;

            // Deep copy of id
            unmanagedObject.realmSet$id(realmObject.realmGet$id());

            // Deep copy of text
            unmanagedObject.realmSet$text(realmObject.realmGet$text());

            // Deep copy of type
            unmanagedObject.realmSet$type(realmObject.realmGet$type());

            // Deep copy of userId
            unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

            // Deep copy of imageUrl
            unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());

            // Deep copy of organizationName
            unmanagedObject.realmSet$organizationName(realmObject.realmGet$organizationName());

            // Deep copy of companyName
            unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());

            // Deep copy of courseTitle
            unmanagedObject.realmSet$courseTitle(realmObject.realmGet$courseTitle());

            // Deep copy of status
            unmanagedObject.realmSet$status(realmObject.realmGet$status());

            // Deep copy of userFullName
            unmanagedObject.realmSet$userFullName(realmObject.realmGet$userFullName());

            // Deep copy of timestamp
            unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());

            // Deep copy of seen
            unmanagedObject.realmSet$seen(realmObject.realmGet$seen());

            // Deep copy of payload
            unmanagedObject.realmSet$payload(PayloadRealmProxy.createDetachedCopy(realmObject.realmGet$payload(), currentDepth + 1, cache));
            return unmanagedObject;
        }

    }

    /**
     * Writes object into realm directly through native table calls without creating a proxy, and
     * returns the row key. An unfrozen proxy of a realm with the same path is not written again;
     * its existing row key is returned. Here cache maps each source object to its row key as a
     * Long, not to a proxy as in copyOrUpdate.
     */
    public static long insert(Realm realm, Notification object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Q8().e != null && objectProxy.Q8().e.n.c.equals(realm.n.c)) {
                return objectProxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(Notification.class);
        // table.l is passed to every native setter below as the table handle.
        long tableNativePtr = table.l;
        a_2 columnInfo = (a_2) realm.t.b(Notification.class);
        // The row is created and cached under object before any column is set, so a recursive
        // insert sharing this cache that reaches object again gets this key instead of making a
        // second row.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);

        String idValue = object.realmGet$id();
        if (idValue != null) {
            // Each string column is written with nativeSetString or, for null, nativeSetNull; the
            // final false argument is the same on every setter call in this method.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        String textValue = object.realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        String organizationNameValue = object.realmGet$organizationName();
        if (organizationNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, organizationNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
        }
        String companyNameValue = object.realmGet$companyName();
        if (companyNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, companyNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
        }
        String courseTitleValue = object.realmGet$courseTitle();
        if (courseTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowKey, courseTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
        }
        String userFullNameValue = object.realmGet$userFullName();
        if (userFullNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowKey, userFullNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
        }
        // Primitive columns have no null case, so they are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowKey, object.realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, object.realmGet$seen(), false);

        Payload payloadObj = object.realmGet$payload();
        if (payloadObj != null) {
            Long cachepayload = (Long) cache.get(payloadObj);
            // A Payload already inserted during this call reuses its cached row key; otherwise
            // PayloadRealmProxy.insert writes it with the same cache and returns the key that
            // becomes the link target.
            Long payloadKey = cachepayload == null ? Long.valueOf(PayloadRealmProxy.insert(realm, payloadObj, cache)) : cachepayload;
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowKey, payloadKey, false);
        } else {
            // A null payload clears the link column with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowKey);
        }
        return rowKey;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Notification = proxy[");
        stringBuilder.append("{id:");
        // Each string getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseTitle:");
        stringBuilder.append(realmGet$courseTitle() != null ? realmGet$courseTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFullName:");
        stringBuilder.append(realmGet$userFullName() != null ? realmGet$userFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seen:");
        stringBuilder.append(realmGet$seen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payload:");
        // The linked Payload is not printed, only whether one exists, so this output never
        // recurses into another object.
        stringBuilder.append(realmGet$payload() != null ? "Payload" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.n.c;
        String tableName = b.c.i().o();
        long rowIndex = b.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by xoring its high and low halves; key 5 has a high
        // half of 0 and adds 5, while key 2^32 + 5 folds to 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f1_2 aNotification = (f1_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aNotification.b.e;
        String path = realm.n.c;
        String otherPath = otherRealm.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.R() != otherRealm.R()) {
            return false;
        }
        // Objects at the same path and row but with different version IDs are unequal; hashCode
        // ignores the version, so such objects still hash alike, which the hashCode contract
        // permits.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = b.c.i().o();
        String otherTableName = aNotification.b.c.i().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.M() != aNotification.b.c.M()) return false;

        return true;
    }
}
