/*
 * Backs the ActivityNotification model with a database row. Each instance is bound by w5 to a
 * ProxyState filled from the thread-local BaseRealm.s context. Its getters and setters then read
 * or write the row's id, seen flag and four Notification link lists through column keys held in an
 * a_2. The static schema and createColumnInfo list the same six properties in the same order, so
 * a_2's fields e to j line up with them. copyOrUpdate and insert move an object graph into a
 * Realm, calling f1_2 for each linked Notification and sharing one cache map; createDetachedCopy
 * builds unmanaged copies going the other way.
 */
package io.realm;

import com.mivetor.app.models.notifications.ActivityNotification;
import com.mivetor.app.models.notifications.Notification;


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

/**
 * The realmGet$ and realmSet$ overrides replace plain field access on the model and route it
 * through b and the column keys in a.
 */
public final class d1_2 extends ActivityNotification implements RealmObjectProxy {

    /**
     * Column keys for this object's table, taken from the context in w5. realmGet$id reads a.e,
     * realmGet$seen reads a.f, and the four list accessors use a.g to a.j.
     */
    public d1_2.a_2 a;
    /**
     * Per-object state, created once in w5. Its e is the owning BaseRealm and its c is the Row, as
     * the casts in copyOrUpdate and the setters show.
     */
    public ProxyState<ActivityNotification> b;
    /**
     * Lazily built list views, kept after the first get and returned on later calls: c holds
     * activeSubscription, d inactiveSubscriptions, e editorNotifications and f
     * privateChatNotifications.
     */
    public RealmList<Notification> c;
    public RealmList<Notification> d;
    public RealmList<Notification> e;
    public RealmList<Notification> f;

    /**
     * Schema for the ActivityNotification class, built once when the class loads.
     */
    public static final OsObjectSchemaInfo g;

    static {
        // The 6 passed here matches the six properties added below: two plain columns through b,
        // and four list links through a that each point at the Notification class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ActivityNotification");
        // id is the only property whose third argument is true; the setter's message and the
        // nativeFindFirstInt lookups treat it as the primary key.
        builder.b("id", RealmFieldType.INTEGER, true, false, true);
        builder.b("seen", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("activeSubscription", listType, "Notification");
        builder.a("inactiveSubscriptions", listType, "Notification");
        builder.a("editorNotifications", listType, "Notification");
        builder.a("privateChatNotifications", listType, "Notification");
        g = builder.d();
    }

    /**
     * Holds the native column keys for the six properties, e through j in schema order, as
     * createColumnInfo fills them.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * createColumnInfo passes 6 and true here, one slot for each property in the schema.
         */
        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        /**
         * Copies every column key from src to dst. Both must be a_2 instances, or the casts throw
         * ClassCastException. A column added to a_2 must also be copied here, or dst keeps its old
         * key.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final d1_2.a_2 srcInfo = (d1_2.a_2) src;
            final d1_2.a_2 dstInfo = (d1_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * copyOrUpdate creates these only after objectContext.b has filled the thread context and
     * before objectContext.a runs.
     */
    public d1_2() {
        b.c();
    }

    /**
     * Binds this proxy only once: a second call returns early because b is already set. It reads
     * the thread-local context from BaseRealm.s, so it must run while that context holds this
     * object's realm, row and column info, along with the two values copied into b.f and b.g.
     */
    @Override
    @SuppressWarnings("cast")
    public final void w5() {
        if (this.b != null) {
            return;
        }
        // The cast to a_2 assumes the context was filled with this class's column info; info for
        // another class would throw here.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.a = (d1_2.a_2) context.c;
        b = new ProxyState<ActivityNotification>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    /**
     * Exposes b so that copyOrUpdate, insert and equals can reach another proxy's realm and row.
     */
    @Override
    public final ProxyState<?> Q8() {
        return b;
    }

    /**
     * Reads column a.e from the row after b.e.q(). The stored long is narrowed to int, so a value
     * outside int range would wrap.
     */
    @Override
    public final int realmGet$id() {
        b.e.q();
        return (int) b.c.o(a.e);
    }

    /**
     * When b.b is false, the call always ends in an exception, from checkIfValid or from the
     * RealmException, so a managed object's id cannot be reassigned. When b.b is true, the value
     * is ignored.
     */
    @Override
    public final void realmSet$id(int value) {
        if (!b.b) {
            // Primary Key
            b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the boolean at column a.f from the row after b.e.q().
     */
    @Override
    public final boolean realmGet$seen() {
        b.e.q();
        return b.c.n(a.f);
    }

    /**
     * With b.b set, the write happens only when b.f is true, and it goes straight to the table
     * using the row's M() key. Otherwise it goes through b.e.q() and the row's j.
     */
    @Override
    public final void realmSet$seen(boolean value) {
        if (b.b) {
            if (!b.f) return;
            Row row = b.c;
            // Writes through the table returned by row.i(), using the row's M() value as the
            // object key and a.f as the column.
            row.i().y(a.f, row.M(), value);
            return;
        }
        b.e.q();
        b.c.j(a.f, value);
    }

    /**
     * Returns the cached c, or builds it from the row's list column a.g, so repeated calls hand
     * back the same RealmList instance.
     */
    @Override
    public final RealmList<Notification> realmGet$activeSubscription() {
        b.e.q();
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.q(a.g);
            c = new RealmList<Notification>(b.e, osList, Notification.class);
            return c;
        }
    }

    /**
     * With b.b set, the value is skipped if b.f is false or if b.g names this field. Otherwise
     * each unmanaged Notification in value is replaced by the result of realm.h0, so that every
     * entry can yield a row key below.
     */
    @Override
    public final void realmSet$activeSubscription(RealmList value) {
        if (b.b) {
            if (!b.f) return;
            // b.g is checked with contains against the field name; a listed name makes this setter
            // do nothing.
            if (b.g.contains("activeSubscription")) {
                return;
            }
            // value.p() decides whether the input is rebuilt; null entries and managed items are
            // kept as they are.
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.e;
                RealmList<Notification> original = value;
                value = new RealmList<Notification>();
                for (Notification item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }

        // Both branches then write into the native list at column a.g.
        b.e.q();
        OsList osList = b.c.q(a.g);
        // Example: if the stored list has 3 links and value has 3 items, positions 0 to 2 are
        // overwritten with setRow. If value has 2 items instead, K() runs and both are appended
        // with addRow. A null value takes the second branch and returns after K().
        if (value != null && value.size() == osList.Y()) {
            // Same size: overwrite each link in place
            int size = value.size();
            Notification item;
            // The loop's update clause runs after the body, so b.a(item) is called on each item
            // before its object key is read. An item that is not a RealmObjectProxy fails the
            // cast.
            for (int i = 0; i < size; osList.setRow(i, ((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        } else {
            // K() runs before the null check, so a null value still reaches it and then returns.
            osList.K();
            if (value == null) {
                return;
            }
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.addRow(((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        }
    }

    /**
     * Same lazy caching as the activeSubscription getter, using field d and column a.h.
     */
    @Override
    public final RealmList<Notification> realmGet$inactiveSubscriptions() {
        b.e.q();
        if (d != null) {
            return d;
        } else {
            OsList osList = b.c.q(a.h);
            d = new RealmList<Notification>(b.e, osList, Notification.class);
            return d;
        }
    }

    /**
     * Follows the activeSubscription setter, but writes column a.h and checks the name
     * inactiveSubscriptions in b.g.
     */
    @Override
    public final void realmSet$inactiveSubscriptions(RealmList value) {
        if (b.b) {
            if (!b.f) return;
            if (b.g.contains("inactiveSubscriptions")) {
                return;
            }
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.e;
                RealmList<Notification> original = value;
                value = new RealmList<Notification>();
                for (Notification item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }

        b.e.q();
        OsList osList = b.c.q(a.h);
        // Equal counts keep the stored entries and overwrite them in place. Any other count,
        // including empty or null input, goes through K() and then appends.
        if (value != null && value.size() == osList.Y()) {
            // Same size: overwrite each link in place
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.setRow(i, ((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.addRow(((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        }
    }

    /**
     * Builds e from column a.i on the first call and returns it on later calls.
     */
    @Override
    public final RealmList<Notification> realmGet$editorNotifications() {
        b.e.q();
        if (e != null) {
            return e;
        } else {
            OsList osList = b.c.q(a.i);
            e = new RealmList<Notification>(b.e, osList, Notification.class);
            return e;
        }
    }

    /**
     * Same pattern as the other list setters, writing column a.i and checking editorNotifications
     * in b.g.
     */
    @Override
    public final void realmSet$editorNotifications(RealmList value) {
        if (b.b) {
            if (!b.f) return;
            if (b.g.contains("editorNotifications")) {
                return;
            }
            // Items already managed are reused as they are; only unmanaged ones go through
            // realm.h0.
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.e;
                RealmList<Notification> original = value;
                value = new RealmList<Notification>();
                for (Notification item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }

        b.e.q();
        OsList osList = b.c.q(a.i);
        if (value != null && value.size() == osList.Y()) {
            // Same size: overwrite each link in place
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.setRow(i, ((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.addRow(((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        }
    }

    /**
     * Builds f from column a.j on the first call and returns it on later calls.
     */
    @Override
    public final RealmList<Notification> realmGet$privateChatNotifications() {
        b.e.q();
        if (f != null) {
            return f;
        } else {
            OsList osList = b.c.q(a.j);
            f = new RealmList<Notification>(b.e, osList, Notification.class);
            return f;
        }
    }

    /**
     * The last of the four list setters: it writes column a.j and checks privateChatNotifications
     * in b.g.
     */
    @Override
    public final void realmSet$privateChatNotifications(RealmList value) {
        if (b.b) {
            if (!b.f) return;
            if (b.g.contains("privateChatNotifications")) {
                return;
            }
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.e;
                RealmList<Notification> original = value;
                value = new RealmList<Notification>();
                for (Notification item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }

        b.e.q();
        OsList osList = b.c.q(a.j);
        if (value != null && value.size() == osList.Y()) {
            // Same size: overwrite each link in place
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.setRow(i, ((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int size = value.size();
            Notification item;
            for (int i = 0; i < size; osList.addRow(((RealmObjectProxy) item).Q8().c.getObjectKey()), i = i + 1) {
                item = (Notification) value.get(i);
                b.a(item);
            }
        }
    }

    /**
     * Returns the managed counterpart of object in realm. Three early exits come first. A
     * non-frozen proxy whose Realm has the same n.c is returned as is. One whose Realm's m differs
     * from realm's is rejected. An object already in cache returns its cached copy. After that,
     * update chooses between refreshing a row found by id and creating a new one.
     */
    public static ActivityNotification copyOrUpdate(Realm realm, d1_2.a_2 columnInfo, ActivityNotification object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies skip these checks and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        ThreadLocal contextHolder = BaseRealm.s;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        // cache maps source objects to their managed copies, so shared references resolve to one
        // managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (ActivityNotification) cachedProxy;
        }

        ActivityNotification realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and a row found for id 7, a proxy is bound to that row and
        // cached before its fields are written. If no row has id 7, nativeFindFirstInt gives -1
        // and canUpdate becomes false, so the object is created instead.
        if (canUpdate) {
            Table table = realm.t.e(ActivityNotification.class);
            long pkColumnIndex = columnInfo.e;
            long value = object.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(table.l, pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the context so that the new d1_2 can take the found row, the column
                    // info and the realm from it. The finally block clears the context even if
                    // construction throws.
                    objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new d1_2();
                    // Caching the proxy before the lists are copied lets nested copies that refer
                    // back to this object reuse it instead of copying it again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        ActivityNotification result;
        // Update path: id, seen and all four lists go into one OsObjectBuilder and are applied
        // together by V(). realmObject, already bound to the row, is the result.
        if (canUpdate) {
            Table table = realm.t.e(ActivityNotification.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.w(columnInfo.e, object.realmGet$id());
            builder.n(columnInfo.f, object.realmGet$seen());
            RealmSchema schema = realm.t;
            // deal with the activeSubscription List<Notification>
            RealmList<Notification> activeSubscriptionList = object.realmGet$activeSubscription();
            // Each linked Notification comes from cache or from f1_2.copyOrUpdate with update
            // forced to true. A null source list is written as an empty list, which replaces the
            // stored links.
            if (activeSubscriptionList != null) {
                RealmList<Notification> activeSubscriptionManagedList = new RealmList<>();
                for (int i = 0; i < activeSubscriptionList.size(); i++) {
                    Notification activeSubscriptionItem = activeSubscriptionList.get(i);
                    Notification cacheactiveSubscription = (Notification) cache.get(activeSubscriptionItem);
                    if (cacheactiveSubscription != null) {
                        activeSubscriptionManagedList.add(cacheactiveSubscription);
                    } else {
                        activeSubscriptionManagedList.add(f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), activeSubscriptionItem, true, cache, flags));
                    }
                }
                builder.O(columnInfo.g, activeSubscriptionManagedList);
            } else {
                builder.O(columnInfo.g, new RealmList<>());
            }
            // deal with the inactiveSubscriptions List<Notification>
            RealmList<Notification> inactiveSubscriptionsList = object.realmGet$inactiveSubscriptions();
            if (inactiveSubscriptionsList != null) {
                RealmList<Notification> inactiveSubscriptionsManagedList = new RealmList<>();
                for (int i = 0; i < inactiveSubscriptionsList.size(); i++) {
                    Notification inactiveSubscriptionsItem = inactiveSubscriptionsList.get(i);
                    Notification cacheinactiveSubscriptions = (Notification) cache.get(inactiveSubscriptionsItem);
                    if (cacheinactiveSubscriptions != null) {
                        inactiveSubscriptionsManagedList.add(cacheinactiveSubscriptions);
                    } else {
                        inactiveSubscriptionsManagedList.add(f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), inactiveSubscriptionsItem, true, cache, flags));
                    }
                }
                builder.O(columnInfo.h, inactiveSubscriptionsManagedList);
            } else {
                builder.O(columnInfo.h, new RealmList<>());
            }
            // deal with the editorNotifications List<Notification>
            RealmList<Notification> editorNotificationsList = object.realmGet$editorNotifications();
            if (editorNotificationsList != null) {
                RealmList<Notification> editorNotificationsManagedList = new RealmList<>();
                for (int i = 0; i < editorNotificationsList.size(); i++) {
                    Notification editorNotificationsItem = editorNotificationsList.get(i);
                    Notification cacheeditorNotifications = (Notification) cache.get(editorNotificationsItem);
                    if (cacheeditorNotifications != null) {
                        editorNotificationsManagedList.add(cacheeditorNotifications);
                    } else {
                        editorNotificationsManagedList.add(f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), editorNotificationsItem, true, cache, flags));
                    }
                }
                builder.O(columnInfo.i, editorNotificationsManagedList);
            } else {
                builder.O(columnInfo.i, new RealmList<>());
            }
            // deal with the privateChatNotifications List<Notification>
            RealmList<Notification> privateChatNotificationsList = object.realmGet$privateChatNotifications();
            if (privateChatNotificationsList != null) {
                RealmList<Notification> privateChatNotificationsManagedList = new RealmList<>();
                for (int i = 0; i < privateChatNotificationsList.size(); i++) {
                    Notification privateChatNotificationsItem = privateChatNotificationsList.get(i);
                    Notification cacheprivateChatNotifications = (Notification) cache.get(privateChatNotificationsItem);
                    // Same lookup as the other three lists, written with the null check reversed.
                    if (cacheprivateChatNotifications == null) {
                        cacheprivateChatNotifications = f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), privateChatNotificationsItem, true, cache, flags);
                    }
                    privateChatNotificationsManagedList.add(cacheprivateChatNotifications);
                }
                builder.O(columnInfo.j, privateChatNotificationsManagedList);
            } else {
                builder.O(columnInfo.j, new RealmList<>());
            }
            builder.V();
            result = realmObject;
        } else {
            // Create path: the cache is checked again before a row is made.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (ActivityNotification) cachedObject;
            } else {
                Table table = realm.t.e(ActivityNotification.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.w(columnInfo.e, object.realmGet$id());
                builder.n(columnInfo.f, object.realmGet$seen());
                // The row returned by T() carries only id and seen from the builder; the lists are
                // filled afterwards through the new proxy.
                UncheckedRow row = builder.T();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                RealmSchema schema = realm.t;
                // Binds the new proxy to that row using the schema's column info, then clears the
                // context. The proxy is cached before its lists are filled, so links back to this
                // object find it.
                newObjectContext.b(realm, row, schema.b(ActivityNotification.class), false, Collections.emptyList());
                d1_2 newProxy = new d1_2();
                result = newProxy;
                newObjectContext.a();
                cache.put(object, result);
                // deal with the activeSubscription List<Notification>
                RealmList<Notification> activeSubscriptionList = object.realmGet$activeSubscription();
                if (activeSubscriptionList != null) {
                    RealmList<Notification> activeSubscriptionRealmList = newProxy.realmGet$activeSubscription();
                    // The list is cleared before items are added, so it ends up with exactly the
                    // source items, in order.
                    activeSubscriptionRealmList.clear();
                    for (int i = 0; i < activeSubscriptionList.size(); i++) {
                        Notification activeSubscriptionItem = activeSubscriptionList.get(i);
                        Notification cacheactiveSubscription = (Notification) cache.get(activeSubscriptionItem);
                        if (cacheactiveSubscription == null) {
                            // Here the caller's update flag is passed on, whereas the update path
                            // always passes true.
                            cacheactiveSubscription = f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), activeSubscriptionItem, update, cache, flags);
                        }
                        activeSubscriptionRealmList.add(cacheactiveSubscription);
                    }
                }
                // deal with the inactiveSubscriptions List<Notification>
                RealmList<Notification> inactiveSubscriptionsList = object.realmGet$inactiveSubscriptions();
                // Same clear-then-add copy for inactiveSubscriptions; a null source list leaves
                // the new list untouched.
                if (inactiveSubscriptionsList != null) {
                    RealmList<Notification> inactiveSubscriptionsRealmList = newProxy.realmGet$inactiveSubscriptions();
                    inactiveSubscriptionsRealmList.clear();
                    for (int i = 0; i < inactiveSubscriptionsList.size(); i++) {
                        Notification inactiveSubscriptionsItem = inactiveSubscriptionsList.get(i);
                        Notification cacheinactiveSubscriptions = (Notification) cache.get(inactiveSubscriptionsItem);
                        if (cacheinactiveSubscriptions == null) {
                            cacheinactiveSubscriptions = f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), inactiveSubscriptionsItem, update, cache, flags);
                        }
                        inactiveSubscriptionsRealmList.add(cacheinactiveSubscriptions);
                    }
                }
                // deal with the editorNotifications List<Notification>
                RealmList<Notification> editorNotificationsList = object.realmGet$editorNotifications();
                // Same handling for editorNotifications, each item taken from cache or copied with
                // the caller's update flag.
                if (editorNotificationsList != null) {
                    RealmList<Notification> editorNotificationsRealmList = newProxy.realmGet$editorNotifications();
                    editorNotificationsRealmList.clear();
                    for (int i = 0; i < editorNotificationsList.size(); i++) {
                        Notification editorNotificationsItem = editorNotificationsList.get(i);
                        Notification cacheeditorNotifications = (Notification) cache.get(editorNotificationsItem);
                        if (cacheeditorNotifications == null) {
                            cacheeditorNotifications = f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), editorNotificationsItem, update, cache, flags);
                        }
                        editorNotificationsRealmList.add(cacheeditorNotifications);
                    }
                }
                // deal with the privateChatNotifications List<Notification>
                RealmList<Notification> privateChatNotificationsList = object.realmGet$privateChatNotifications();
                // Same handling for privateChatNotifications, the last of the four lists.
                if (privateChatNotificationsList != null) {
                    RealmList<Notification> privateChatNotificationsRealmList = newProxy.realmGet$privateChatNotifications();
                    privateChatNotificationsRealmList.clear();
                    for (int i = 0; i < privateChatNotificationsList.size(); i++) {
                        Notification privateChatNotificationsItem = privateChatNotificationsList.get(i);
                        Notification cacheprivateChatNotifications = (Notification) cache.get(privateChatNotificationsItem);
                        if (cacheprivateChatNotifications == null) {
                            cacheprivateChatNotifications = f1_2.copyOrUpdate(realm, (f1_2.a_2) schema.b(Notification.class), privateChatNotificationsItem, update, cache, flags);
                        }
                        privateChatNotificationsRealmList.add(cacheprivateChatNotifications);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes object into realm and returns its row key without building a proxy. A non-frozen
     * proxy whose Realm has the same n.c returns its own row's M() value. Otherwise the row is
     * found by id, or created with that id when nativeFindFirstInt gives -1. Linked Notification
     * objects are written through f1_2.insert, or by their cached key.
     */
    public static long insert(Realm realm, ActivityNotification object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(ActivityNotification.class);
        long tableNativePtr = table.l;
        d1_2.a_2 columnInfo = (d1_2.a_2) realm.t.b(ActivityNotification.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Records the key before the lists are written, so later cache lookups of object find it.
        cache.put(object, rowIndex);
        // seen is written on every call, whether the row was just found or just created.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$seen(), false);

        OsList activeSubscriptionList = new OsList(table.q(rowIndex), columnInfo.g);
        RealmList<Notification> activeSubscriptionList1 = object.realmGet$activeSubscription();
        // Example: if the stored list holds 2 links and the source list has 2 items, setRow
        // overwrites index 0 and 1 with each item's cached key, or with the key f1_2.insert
        // returns. A source of 3 items instead runs K() and appends all 3 with k.
        if (activeSubscriptionList1 != null && activeSubscriptionList1.size() == activeSubscriptionList.Y()) {
            int objectCount = activeSubscriptionList1.size();
            Notification linkedObject;
            Long cacheIndex;
            // The ternary in the update clause runs after the body has read cacheIndex for item i.
            for (int i = 0; i < objectCount; activeSubscriptionList.setRow(i, (cacheIndex == null ? Long.valueOf(f1_2.insert(realm, linkedObject, cache)) : cacheIndex)), i = i + 1) {
                linkedObject = activeSubscriptionList1.get(i);
                cacheIndex = (Long) cache.get(linkedObject);
            }
        } else {
            // A null source list also lands here, so K() runs and nothing is appended.
            activeSubscriptionList.K();
            if (activeSubscriptionList1 != null) {
                for (Notification linkedObject : activeSubscriptionList1) {
                    Long cacheIndex = (Long) cache.get(linkedObject);
                    if (cacheIndex == null) {
                        cacheIndex = f1_2.insert(realm, linkedObject, cache);
                    }
                    activeSubscriptionList.k(cacheIndex);
                }
            }
        }

        // Same overwrite-or-rebuild rule for inactiveSubscriptions at column a.h.
        OsList inactiveSubscriptionsList = new OsList(table.q(rowIndex), columnInfo.h);
        RealmList<Notification> inactiveSubscriptionsList1 = object.realmGet$inactiveSubscriptions();
        if (inactiveSubscriptionsList1 != null && inactiveSubscriptionsList1.size() == inactiveSubscriptionsList.Y()) {
            int objectCount = inactiveSubscriptionsList1.size();
            Notification linkedObject;
            Long cacheIndex;
            for (int i = 0; i < objectCount; inactiveSubscriptionsList.setRow(i, (cacheIndex == null ? Long.valueOf(f1_2.insert(realm, linkedObject, cache)) : cacheIndex)), i = i + 1) {
                linkedObject = inactiveSubscriptionsList1.get(i);
                cacheIndex = (Long) cache.get(linkedObject);
            }
        } else {
            inactiveSubscriptionsList.K();
            if (inactiveSubscriptionsList1 != null) {
                for (Notification linkedObject : inactiveSubscriptionsList1) {
                    Long cacheIndex = (Long) cache.get(linkedObject);
                    if (cacheIndex == null) {
                        cacheIndex = f1_2.insert(realm, linkedObject, cache);
                    }
                    inactiveSubscriptionsList.k(cacheIndex);
                }
            }
        }

        // Same rule for editorNotifications at column a.i.
        OsList editorNotificationsList = new OsList(table.q(rowIndex), columnInfo.i);
        RealmList<Notification> editorNotificationsList1 = object.realmGet$editorNotifications();
        if (editorNotificationsList1 != null && editorNotificationsList1.size() == editorNotificationsList.Y()) {
            int objectCount = editorNotificationsList1.size();
            Notification linkedObject;
            Long cacheIndex;
            for (int i = 0; i < objectCount; editorNotificationsList.setRow(i, (cacheIndex == null ? Long.valueOf(f1_2.insert(realm, linkedObject, cache)) : cacheIndex)), i = i + 1) {
                linkedObject = editorNotificationsList1.get(i);
                cacheIndex = (Long) cache.get(linkedObject);
            }
        } else {
            editorNotificationsList.K();
            if (editorNotificationsList1 != null) {
                for (Notification linkedObject : editorNotificationsList1) {
                    Long cacheIndex = (Long) cache.get(linkedObject);
                    if (cacheIndex == null) {
                        cacheIndex = f1_2.insert(realm, linkedObject, cache);
                    }
                    editorNotificationsList.k(cacheIndex);
                }
            }
        }

        // Same rule for privateChatNotifications at column a.j.
        OsList privateChatNotificationsList = new OsList(table.q(rowIndex), columnInfo.j);
        RealmList<Notification> privateChatNotificationsList1 = object.realmGet$privateChatNotifications();
        if (privateChatNotificationsList1 != null && privateChatNotificationsList1.size() == privateChatNotificationsList.Y()) {
            int objectCount = privateChatNotificationsList1.size();
            Notification linkedObject;
            Long cacheIndex;
            for (int i = 0; i < objectCount; privateChatNotificationsList.setRow(i, (cacheIndex == null ? Long.valueOf(f1_2.insert(realm, linkedObject, cache)) : cacheIndex)), i = i + 1) {
                linkedObject = privateChatNotificationsList1.get(i);
                cacheIndex = (Long) cache.get(linkedObject);
            }
        } else {
            privateChatNotificationsList.K();
            if (privateChatNotificationsList1 != null) {
                for (Notification linkedObject : privateChatNotificationsList1) {
                    Long cacheIndex = (Long) cache.get(linkedObject);
                    if (cacheIndex == null) {
                        cacheIndex = f1_2.insert(realm, linkedObject, cache);
                    }
                    privateChatNotificationsList.k(cacheIndex);
                }
            }
        }

        // This is the row key found or created above, the same value placed in cache.
        return rowIndex;
    }

    /**
     * Looks up each property's column key by name in the ActivityNotification schema and stores
     * them in e to j, in the same order as the static schema. a_2.b copies these same fields, so
     * the two must change together.
     */
    public static d1_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        final d1_2.a_2 columnInfo = new d1_2.a_2(6, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ActivityNotification");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("seen", "seen", objectSchemaInfo);
        columnInfo.g = columnInfo.a("activeSubscription", "activeSubscription", objectSchemaInfo);
        columnInfo.h = columnInfo.a("inactiveSubscriptions", "inactiveSubscriptions", objectSchemaInfo);
        columnInfo.i = columnInfo.a("editorNotifications", "editorNotifications", objectSchemaInfo);
        columnInfo.j = columnInfo.a("privateChatNotifications", "privateChatNotifications", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Two proxies are equal only when they share a class, their Realms match on n.c, R() and p's
     * version ID, and their rows match on table name and M() key. Because the version ID is
     * compared, the same row read at two versions is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        d1_2 other = (d1_2) o;
        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.n.c;
        String otherPath = otherRealm.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        if (realm.R() != otherRealm.R()) { return false; }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) { return false; }
        String tableName = this.b.c.i().o();
        String otherTableName = other.b.c.i().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
        return this.b.c.M() == other.b.c.M();
    }

    /**
     * Combines n.c, the table name and the object key using 17 and 31. Version and R() are left
     * out, so objects that equals treats as equal still get the same hash. Example: a null path, a
     * null table name and key 5 give 17*31=527, then 527*31=16337, then 16337*31+5=506452.
     */
    @Override
    public final int hashCode() {
        final BaseRealm realm = this.b.e;
        final String path = realm.n.c;
        final String tableName = this.b.c.i().o();
        final long objectKey = this.b.c.M();
        int result = 17;
        result = result * 31 + ((path != null) ? path.hashCode() : 0);
        result = result * 31 + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift folds the high 32 bits of the key into the low ones before the long sum is
        // cast back to int.
        return (int) (result * 31 + (objectKey ^ objectKey >>> 32));
    }

    /**
     * Lists are shown by size only, so printing does not walk the linked Notification objects. An
     * invalid object prints a fixed text without touching its row.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        return "ActivityNotification = proxy[{id:" + this.realmGet$id() +
                "},{seen:" + this.realmGet$seen() +
                "},{activeSubscription:RealmList<Notification>[" + this.realmGet$activeSubscription().size() +
                "]},{inactiveSubscriptions:RealmList<Notification>[" + this.realmGet$inactiveSubscriptions().size() +
                "]},{editorNotifications:RealmList<Notification>[" + this.realmGet$editorNotifications().size() +
                "]},{privateChatNotifications:RealmList<Notification>[" + this.realmGet$privateChatNotifications().size() + "]}]";
    }

    /**
     * Builds an unmanaged ActivityNotification holding a managed one's values. cache maps each
     * managed object to CacheData whose a is compared to 0 and whose b is the copy. An entry with
     * a at 0 or below is returned directly. An entry with a higher a is refilled and reset to 0. A
     * missing entry is stored before fields are copied, so a path leading back here finds it.
     */
    public static ActivityNotification createDetachedCopy(ActivityNotification realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ActivityNotification unmanagedObject = null;
        if (cacheData != null) {
            int minDepth = cacheData.a;
            final RealmModel cachedObject = cacheData.b;
            // Example: an entry left with a equal to 1 by an earlier nested copy is not returned
            // as is. Its object is refilled below and a becomes 0, so later lookups return it at
            // once.
            if (minDepth <= 0) {
                return (ActivityNotification) cachedObject;
            }
            unmanagedObject = (ActivityNotification) cachedObject;
            cacheData.a = 0;
        } else {
            unmanagedObject = new ActivityNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
        // id and seen are copied through the unmanaged model's own setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$seen(realmObject.realmGet$seen());

        {
            RealmList<Notification> managedList = realmObject.realmGet$activeSubscription();
            final RealmList<Notification> detachedList = new RealmList<Notification>();
            // The empty list is attached before it is filled, so the copy's field refers to the
            // same list the loop adds to.
            unmanagedObject.realmSet$activeSubscription(detachedList);
            final int size = managedList.size();
            for (int i = 0; i < size; ++i) {
                // Each linked Notification is detached by f1_2.createDetachedCopy, passing 1 and
                // the shared cache.
                detachedList.add(f1_2.createDetachedCopy(managedList.get(i), 1, cache));
            }
        }
        {
            // Same detach loop for inactiveSubscriptions.
            RealmList<Notification> managedList = realmObject.realmGet$inactiveSubscriptions();
            final RealmList<Notification> detachedList = new RealmList<Notification>();
            unmanagedObject.realmSet$inactiveSubscriptions(detachedList);
            final int size = managedList.size();
            for (int i = 0; i < size; ++i) {
                detachedList.add(f1_2.createDetachedCopy(managedList.get(i), 1, cache));
            }
        }
        {
            // Same detach loop for editorNotifications.
            RealmList<Notification> managedList = realmObject.realmGet$editorNotifications();
            final RealmList<Notification> detachedList = new RealmList<Notification>();
            unmanagedObject.realmSet$editorNotifications(detachedList);
            final int size = managedList.size();
            for (int i = 0; i < size; ++i) {
                detachedList.add(f1_2.createDetachedCopy(managedList.get(i), 1, cache));
            }
        }
        {
            // Same detach loop for privateChatNotifications, the last list copied before the
            // object is returned.
            RealmList<Notification> managedList = realmObject.realmGet$privateChatNotifications();
            final RealmList<Notification> detachedList = new RealmList<Notification>();
            unmanagedObject.realmSet$privateChatNotifications(detachedList);
            final int size = managedList.size();
            for (int i = 0; i < size; ++i) {
                detachedList.add(f1_2.createDetachedCopy(managedList.get(i), 1, cache));
            }
        }
        return unmanagedObject;
    }
}
