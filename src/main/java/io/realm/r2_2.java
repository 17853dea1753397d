/*
 * Backs a CourseReward with a stored row in a Realm table. The accessors read and write that row
 * column by column. The static helpers copy plain objects into the table, copy stored ones back
 * out, and upsert by rewardId. createColumnInfo turns the twelve property names declared in the
 * static initializer (kept as c) into column keys held by an a_2. Each proxy takes those keys and
 * its ProxyState from the per-thread BaseRealm.s context in w5, so copyOrUpdate hands the realm,
 * row and column keys to that context with b(...) before every new r2_2() and calls a() on it
 * right after.
 */
package io.realm;

import com.mivetor.app.models.realm.CourseReward;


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

/** Implements [CourseReward] as a thin accessor over the [ProxyState] backing. */
public final class r2_2 extends CourseReward implements RealmObjectProxy {

    /**
     * Column keys used by every getter and setter; null until w5 copies them from the per-thread
     * context.
     */
    public a_2 a;
    /**
     * State that every accessor dereferences; w5 creates it at most once and Q8 hands it out.
     */
    public ProxyState<CourseReward> b;

    /**
     * Schema for the CourseReward table with twelve properties, built once by the static
     * initializer below.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * One long column key per CourseReward property; createColumnInfo builds it with capacity 12,
     * one slot per field.
     */
    public static final class a_2 extends ColumnInfo {

        /**
         * These twelve fields are filled only by createColumnInfo or copied wholesale by b; the
         * trailing comments give the property each key belongs to.
         */
        public long e; // courseId
        public long f; // rewardId
        public long g; // eventName
        public long h; // channel
        public long i; // name
        public long j; // title
        public long k; // text
        public long l; // imageUrl
        public long m; // delay
        public long n; // ratingOptionId
        public long o; // eventData
        public long p; // showMultipleTimes

        public a_2(int capacity, boolean isMutable) {
            super(capacity, isMutable);
        }

        @Override
        public final void b(ColumnInfo other, ColumnInfo columnInfoExt) {
            // Copies all twelve keys from other into columnInfoExt, overwriting every destination
            // field; both arguments must be a_2 instances or these casts throw ClassCastException.
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) columnInfoExt;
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
        }
    }

    /**
     * Looks up the CourseReward schema and stores a key for each property, so the result must come
     * from the same schema as the table the proxies read.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CourseReward");
        a_2 columnInfo = new a_2(12, true);
        // Fields e to p are assigned in the same order the static initializer declares the
        // properties; any field left unassigned would keep the default 0, and every accessor below
        // relies on these keys.
        columnInfo.e =
                columnInfo.a("courseId", "courseId", objectSchemaInfo);
        columnInfo.f =
                columnInfo.a("rewardId", "rewardId", objectSchemaInfo);
        columnInfo.g =
                columnInfo.a("eventName", "eventName", objectSchemaInfo);
        columnInfo.h =
                columnInfo.a("channel", "channel", objectSchemaInfo);
        columnInfo.i =
                columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.j =
                columnInfo.a("title", "title", objectSchemaInfo);
        columnInfo.k =
                columnInfo.a("text", "text", objectSchemaInfo);
        columnInfo.l =
                columnInfo.a("imageUrl", "imageUrl", objectSchemaInfo);
        columnInfo.m =
                columnInfo.a("delay", "delay", objectSchemaInfo);
        columnInfo.n =
                columnInfo.a("ratingOptionId", "ratingOptionId", objectSchemaInfo);
        columnInfo.o =
                columnInfo.a("eventData", "eventData", objectSchemaInfo);
        columnInfo.p =
                columnInfo.a("showMultipleTimes", "showMultipleTimes", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Binds this proxy to the context prepared on the current thread; the accessors need a and b
     * set before they run.
     */
    @Override
    public final void w5() {
        // The early return keeps the first binding, so later calls cannot rebind the proxy to a
        // different row or realm.
        if (this.b != null) return;
        // The context read here is the one on which copyOrUpdate calls b(...) just before
        // constructing each proxy, so a proxy built outside that bracket picks up whatever the
        // thread holds.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.a = (a_2) threadState.c;
        this.b = new ProxyState<CourseReward>(this);
        // ProxyState takes four values from the context: e from a, c from b, f from d and g from
        // e; the accessors go on to use b.e, b.c and b.f.
        this.b.e = threadState.a;
        this.b.c = threadState.b;
        this.b.f = threadState.d;
        this.b.g = threadState.e;
    }

    public r2_2() {
        b.c();
    }

    /**
     * Returns the state w5 created; copyOrUpdate, insert and createDetachedCopy read its e and c
     * through this method.
     */
    @Override
    public final ProxyState<?> Q8() {
        return b;
    }

    /**
     * Every String getter has this shape: call b.e.q() first, then read the row b.c with G at the
     * column key from a. courseId reads key e, rewardId f, and so on up to eventData o.
     */
    @Override
    public final String realmGet$courseId() {
        b.e.q();
        return b.c.G(a.e);
    }

    @Override
    public final String getRewardId() {
        b.e.q();
        return b.c.G(a.f);
    }

    @Override
    public final String getEventName() {
        b.e.q();
        return b.c.G(a.g);
    }

    @Override
    public final String getChannel() {
        b.e.q();
        return b.c.G(a.h);
    }

    @Override
    public final String getName() {
        b.e.q();
        return b.c.G(a.i);
    }

    @Override
    public final String getTitle() {
        b.e.q();
        return b.c.G(a.j);
    }

    @Override
    public final String realmGet$text() {
        b.e.q();
        return b.c.G(a.k);
    }

    @Override
    public final String realmGet$imageUrl() {
        b.e.q();
        return b.c.G(a.l);
    }

    @Override
    public final String getDelay() {
        b.e.q();
        return b.c.G(a.m);
    }

    @Override
    public final String getRatingOptionId() {
        b.e.q();
        return b.c.G(a.n);
    }

    @Override
    public final String getEventData() {
        b.e.q();
        return b.c.G(a.o);
    }

    /**
     * Reads through n rather than G, matching the BOOLEAN type declared for this property; the
     * result is a primitive, so there is no null case.
     */
    @Override
    public final boolean getShowMultipleTimes() {
        b.e.q();
        return b.c.n(a.p);
    }

    /**
     * Setters take one of two paths chosen by b.b. When b.b is set, the write goes through the
     * row's table at the row key M() and is dropped unless b.f is also set. Otherwise b.e.q() runs
     * first and the write goes straight to the row.
     */
    @Override
    public final void realmSet$courseId(String value) {
        if (b.b) {
            if (!b.f) return;
            final Row row = b.c;
            // A null value takes C (or B on the other path) and never the string writer, so a null
            // never reaches the string-setting calls.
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

    /**
     * Any value, even the one already stored, makes the method throw when b.b is clear; when b.b
     * is set it returns without touching the row.
     */
    @Override
    public final void setRewardId(String value) {
        // The primary key can only be assigned while the object is under construction.
        if (!b.b) {
            b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'rewardId' cannot be changed after object was created.");
        }
    }

    /**
     * Same two-path shape as realmSet$courseId, here on key g; the channel, name, title, text,
     * imageUrl, delay, ratingOptionId and eventData setters repeat it on keys h to o.
     */
    @Override
    public final void setEventName(String value) {
        if (b.b) {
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
    public final void setChannel(String value) {
        if (b.b) {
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
    public final void setName(String value) {
        if (b.b) {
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
    public final void setTitle(String value) {
        if (b.b) {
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
    public final void realmSet$text(String value) {
        if (b.b) {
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
    public final void realmSet$imageUrl(String value) {
        if (b.b) {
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
    public final void setDelay(String value) {
        if (b.b) {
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
    public final void setRatingOptionId(String value) {
        if (b.b) {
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
    public final void setEventData(String value) {
        if (b.b) {
            if (!b.f) return;
            final Row row = b.c;
            if (value == null) {
                row.i().C(a.o, row.M());
            } else {
                row.i().D(a.o, row.M(), value);
            }
        } else {
            b.e.q();
            if (value == null) {
                b.c.B(a.o);
            } else {
                b.c.g(a.o, value);
            }
        }
    }

    /**
     * No null branch here because the value is a primitive; y and j play the roles that D and g
     * play in the String setters.
     */
    @Override
    public final void setShowMultipleTimes(boolean value) {
        if (b.b) {
            if (!b.f) return;
            final Row row = b.c;
            row.i().y(a.p, row.M(), value);
        } else {
            b.e.q();
            b.c.j(a.p, value);
        }
    }

    static {
        // The property count of 12 must equal the number of b(...) calls below and the capacity
        // used in createColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(12, "CourseReward");
        // courseId is the only property with the fourth flag set.
        builder.b("courseId", RealmFieldType.STRING, false, true, false);
        // rewardId is the only property with the third flag set, and it is the column that
        // copyOrUpdate and insert search to find an existing row.
        builder.b("rewardId", RealmFieldType.STRING, true, false, false);
        builder.b("eventName", RealmFieldType.STRING, false, false, false);
        builder.b("channel", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("text", RealmFieldType.STRING, false, false, false);
        builder.b("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("delay", RealmFieldType.STRING, false, false, false);
        builder.b("ratingOptionId", RealmFieldType.STRING, false, false, false);
        builder.b("eventData", RealmFieldType.STRING, false, false, false);
        // showMultipleTimes is the only property with the last flag set, and its getter returns a
        // primitive boolean.
        builder.b("showMultipleTimes", RealmFieldType.BOOLEAN, false, false, true);
        // The built schema is kept in c for the lifetime of the class.
        c = builder.d();
    }

    /**
     * Returns a stored CourseReward for object. It may be object itself, a proxy already made
     * during this copy, a proxy on the row that matches rewardId, or a proxy on a new row. When
     * update is true and a match exists, the matching row is overwritten with all twelve values
     * from object.
     */
    public static CourseReward copyOrUpdate(Realm realm, a_2 columnInfo,
            CourseReward object, boolean update, HashMap cache,
            Set flags) {
        // Frozen objects skip both checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> state = ((RealmObjectProxy) object).Q8();
            // Mixing in a proxy whose realm has a different m from this realm is refused with
            // IllegalArgumentException rather than copied.
            if (state.e != null && state.e.m != realm.m) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm matches this one by n.c is already stored here, so it is
            // returned unchanged and no row is written.
            if (state.e != null && state.e.n.c.equals(realm.n.c)) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cache maps each source object to the proxy made for it, so an object reached twice
        // in one copy yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseReward) cachedRealmObject;
        }

        CourseReward realmObject = null;
        // The primary-key lookup only runs in update mode; in insert mode the builder creates the
        // row without searching first.
        if (update) {
            Table table = realm.t.e(CourseReward.class);
            long pkIndex = columnInfo.f;
            String pkValue = object.getRewardId();
            // A null rewardId is searched with nativeFindFirstNull, so null can match a stored row
            // like any other key value.
            long objKey = (pkValue == null)
                    ? Table.nativeFindFirstNull(table.l, pkIndex)
                    : Table.nativeFindFirstString(table.l, pkIndex, pkValue);
            // Example: with rewardId "r1" already stored, objKey is that row, a proxy is made on
            // it and cached, and the next branch rewrites its columns. With "r1" absent, objKey is
            // -1 and update becomes false.
            if (objKey != -1) {
                try {
                    // The finally block makes sure a() is called on the context even when building
                    // the proxy throws.
                    threadState.b(realm, table.q(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new r2_2();
                    cache.put(object, realmObject);
                } finally {
                    threadState.a();
                }
            } else {
                // Switching to insert mode sends a missing key into the row-creating branch below
                // instead of the update branch.
                update = false;
            }
        }

        // realmObject here is the proxy made above on the matched row, so the values written by
        // V() show up through it.
        if (update) {
            Table table = realm.t.e(CourseReward.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.R(columnInfo.e, object.realmGet$courseId());
            builder.R(columnInfo.f, object.getRewardId());
            builder.R(columnInfo.g, object.getEventName());
            builder.R(columnInfo.h, object.getChannel());
            builder.R(columnInfo.i, object.getName());
            builder.R(columnInfo.j, object.getTitle());
            builder.R(columnInfo.k, object.realmGet$text());
            builder.R(columnInfo.l, object.realmGet$imageUrl());
            builder.R(columnInfo.m, object.getDelay());
            builder.R(columnInfo.n, object.getRatingOptionId());
            builder.R(columnInfo.o, object.getEventData());
            builder.n(columnInfo.p, object.getShowMultipleTimes());

            // V() writes the collected values onto the existing row; the cached proxy from above
            // is what gets returned.
            builder.V();
        } else {
            // In practice this lookup finds nothing new, since a cache hit already returned at the
            // top of the method.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (CourseReward) cachedProxy;
            } else {
                Table table = realm.t.e(CourseReward.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.R(columnInfo.e, object.realmGet$courseId());
                builder.R(columnInfo.f, object.getRewardId());
                builder.R(columnInfo.g, object.getEventName());
                builder.R(columnInfo.h, object.getChannel());
                builder.R(columnInfo.i, object.getName());
                builder.R(columnInfo.j, object.getTitle());
                builder.R(columnInfo.k, object.realmGet$text());
                builder.R(columnInfo.l, object.realmGet$imageUrl());
                builder.R(columnInfo.m, object.getDelay());
                builder.R(columnInfo.n, object.getRatingOptionId());
                builder.R(columnInfo.o, object.getEventData());
                builder.n(columnInfo.p, object.getShowMultipleTimes());

                // T() creates the row from the twelve collected values and returns it for binding
                // to a new proxy.
                UncheckedRow row = builder.T();

                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                // The proxy is bound using the realm's own column info for CourseReward, not the
                // columnInfo argument.
                context.b(realm, row, realm.t.b(CourseReward.class), false, Collections.emptyList());
                CourseReward rewardProxy = new r2_2();
                context.a();
                // Caching before returning lets later references to the same source object within
                // this copy reuse this proxy.
                cache.put(object, rewardProxy);
                realmObject = rewardProxy;
            }
        }
        return realmObject;
    }

    /**
     * Builds or refreshes an unmanaged CourseReward holding the field values of the stored
     * realmObject, and returns null for a null input. realmObject must be a RealmObjectProxy, or
     * the cast further down throws.
     */
    public static CourseReward createDetachedCopy(CourseReward realmObject, int currentDepth,
            HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // Each cache entry pairs the unmanaged copy with the smallest depth at which it has been
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        CourseReward unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseReward();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 3 and met again at depth 1 is refilled, and
            // its minDepth drops to 1. Met again at depth 4, the stored copy is returned as is.
            if (cachedObject.minDepth <= currentDepth) {
                return (CourseReward) cachedObject.object;
            }
            unmanagedObject = (CourseReward) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
        // These calls go to the plain CourseReward setters, so rewardId is copied like any other
        // field and no exception is raised.
        unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
        unmanagedObject.setRewardId(realmObject.getRewardId());
        unmanagedObject.setEventName(realmObject.getEventName());
        unmanagedObject.setChannel(realmObject.getChannel());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.setDelay(realmObject.getDelay());
        unmanagedObject.setRatingOptionId(realmObject.getRatingOptionId());
        unmanagedObject.setEventData(realmObject.getEventData());
        unmanagedObject.setShowMultipleTimes(realmObject.getShowMultipleTimes());
        return unmanagedObject;
    }

    /**
     * Writes object's field values into the row keyed by its rewardId, creating that row when none
     * exists, and returns the row key. object's own fields are read, and no proxy is made.
     */
    public static long insert(Realm realm, CourseReward object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // An object already stored in this realm needs no write; its current row key from
            // b.c.M() is returned.
            if (proxyObject.Q8().e != null && proxyObject.Q8().e.n.c.equals(realm.n.c)) {
                return proxyObject.Q8().c.M();
            }
        }
        Table table = realm.t.e(CourseReward.class);
        long tableNativePtr = table.l;
        a_2 columnInfo = (a_2) realm.t.b(CourseReward.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.getRewardId();
        long rowIndex;
        // A null rewardId is looked up with nativeFindFirstNull, so it can match or create a row
        // like any other key value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: rewardId "r7" not found gives -1, so a row keyed "r7" is created. If "r7" is
        // found, its row is overwritten column by column below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache receives the row key, not a proxy, for the object just written.
        cache.put(object, rowIndex);
        // rewardId is not written again because the row was found or created by that value. Every
        // other String column gets either the value or an explicit null, so stale values on an
        // existing row are cleared.
        String realmGet$courseId = object.realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$courseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String eventName = object.getEventName();
        if (eventName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, eventName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String channel = object.getChannel();
        if (channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, channel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String delay = object.getDelay();
        if (delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, delay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String ratingOptionId = object.getRatingOptionId();
        if (ratingOptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, ratingOptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String eventData = object.getEventData();
        if (eventData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, eventData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        // The boolean is always written, since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.getShowMultipleTimes(), false);
        // The returned key is the same one stored in the cache for object.
        return rowIndex;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise prints every property in
     * schema order, for example "CourseReward =
     * proxy[{courseId:c1},{rewardId:r1},...,{showMultipleTimes:false}]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseReward = proxy[");
        stringBuilder.append("{courseId:");
        // Each nullable getter is called twice, once to test and once to append, and a null value
        // prints as the text "null".
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("},{rewardId:");
        stringBuilder.append(getRewardId() != null ? getRewardId() : "null");
        stringBuilder.append("},{eventName:");
        stringBuilder.append(getEventName() != null ? getEventName() : "null");
        stringBuilder.append("},{channel:");
        stringBuilder.append(getChannel() != null ? getChannel() : "null");
        stringBuilder.append("},{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("},{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("},{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("},{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("},{delay:");
        stringBuilder.append(getDelay() != null ? getDelay() : "null");
        stringBuilder.append("},{ratingOptionId:");
        stringBuilder.append(getRatingOptionId() != null ? getRatingOptionId() : "null");
        stringBuilder.append("},{eventData:");
        stringBuilder.append(getEventData() != null ? getEventData() : "null");
        stringBuilder.append("},{showMultipleTimes:");
        stringBuilder.append(getShowMultipleTimes());
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }
}
