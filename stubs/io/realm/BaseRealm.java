// Stand-in for Realm Java's io.realm.BaseRealm: one open, thread-confined handle on an in-memory store (see
// RealmStore); it runs the write transactions and tells its listeners about committed writes.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one thread-bound handle on a shared in-memory store, with write transactions taken through
 * the store's write lock and listeners run by notifyChanged. Unlike Realm Java, nothing here is
 * versioned: writes are visible at once to every handle on the store, and the proxy context and
 * short-named aliases only pass calls on.
 */
public abstract class BaseRealm implements java.io.Closeable {
    static volatile Context applicationContext;

    /** What a generated proxy under construction takes from its caller on the same thread. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public io.realm.internal.Row row;
        public io.realm.internal.ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
        public List<String> excludedFields;
        public BaseRealm a;
        public io.realm.internal.Row b;
        public io.realm.internal.ColumnInfo c;
        public boolean d;
        public List<String> e;

        public BaseRealm getRealm() {
            return realm;
        }

        public io.realm.internal.Row getRow() {
            return row;
        }

        public io.realm.internal.ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> getExcludedFields() {
            return excludeFields;
        }

        public void b(BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void a() {
            clear();
        }

        public void set(BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
            this.excludedFields = excludeFields;
            this.a = realm;
            this.b = row;
            this.c = columnInfo;
            this.d = acceptDefaultValue;
            this.e = excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
            excludedFields = null;
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }

    public final long threadId;
    public final RealmConfiguration configuration;
    public static final ThreadLocal<RealmObjectContext> s = objectContext;
    public final long m;
    public final RealmConfiguration n;
    public final io.realm.internal.OsSharedRealm p;
    final Thread thread;
    final Looper looper;
    final RealmStore store;
    public final io.realm.internal.OsSharedRealm sharedRealm;
    int refCount;
    private boolean closed;
    final List<RealmChangeListener> realmListeners = new CopyOnWriteArrayList<>();
    final List<RealmResults<?>> listenedResults = new CopyOnWriteArrayList<>();

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.thread = Thread.currentThread();
        this.threadId = thread.getId();
        this.looper = Looper.myLooper();
        this.store = RealmStore.forPath(configuration.canonicalPath);
        this.sharedRealm = new io.realm.internal.OsSharedRealm(configuration);
        this.m = threadId;
        this.n = configuration;
        this.p = sharedRealm;
    }

    /** A Realm the cache opens on its file at a version; the cache counts it as open once it is made. */
    BaseRealm(RealmCache cache, io.realm.internal.OsSchemaInfo schemaInfo, io.realm.internal.OsSharedRealm.VersionID version) {
        this(cache.configuration);
    }

    /** A Realm on the file a shared Realm has open (as a migration gets it); open until closed. */
    BaseRealm(io.realm.internal.OsSharedRealm sharedRealm) {
        this(sharedRealm.getConfiguration());
        store.openRealms.add(this);
        refCount = 1;
    }

    /** The managed object of a row: a generated proxy the module mediator makes for it. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, List<String> excludeFields) {
        io.realm.internal.RealmProxyMediator mediator = RealmConfiguration.defaultMediator();
        if (mediator == null) {
            throw new IllegalStateException("No Realm module mediator is present to describe " + clazz.getName());
        }
        RealmSchema schema = getSchema();
        return mediator.newInstance(clazz, this, schema.getTable(clazz).getUncheckedRow(rowKey), schema.getColumnInfo(clazz), false, excludeFields);
    }

    public <E extends RealmModel> E D(Class<E> clazz, long rowKey, List<String> excludeFields) {
        return get(clazz, rowKey, excludeFields);
    }

    public void q() {
        checkIfValid();
    }

    public String R() {
        return getPath();
    }

    public abstract RealmSchema getSchema();

    public abstract BaseRealm freeze();

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void refresh() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
        // Unlike Realm Java, whose refresh moves the handle to the newest version, this only runs
        // the listeners, because the in-memory store has no older versions to leave.
        notifyChanged();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFrozen() {
        // Always false in this stub; Realm Java reports true for a frozen Realm.
        return false;
    }

    public boolean isAutoRefresh() {
        return looper != null;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isEmpty() {
        checkIfValid();
        for (List<RealmModel> list : store.objects.values()) {
            if (!list.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (List<RealmModel> list : new ArrayList<>(store.objects.values())) {
            store.removeAll(list);
        }
    }

    @Override
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed) {
            return;
        }
        // Each getInstance on the same thread adds one to refCount, so the handle closes only when
        // the last of those calls is matched by a close.
        if (--refCount > 0) {
            return;
        }
        if (isInTransaction()) {
            store.cancel();
        }
        closed = true;
        store.openRealms.remove(this);
        Realm.forget(this);
    }

    /** Runs this Realm's listeners and the listeners of its live results after a write was committed. */
    void notifyChanged() {
        notifyChanged(null);
    }

    /** As above; live results whose rows are not among the changed objects (null: all may have changed) stay quiet. */
    void notifyChanged(java.util.Set<RealmModel> changed) {
        if (closed) {
            return;
        }
        for (RealmResults<?> results : listenedResults) {
            results.notifyListeners(changed);
        }
        for (RealmChangeListener l : realmListeners) {
            l.onChange(this);
        }
    }

    // Short (R8) names: h() for beginTransaction(), t() for commitTransaction(), S() for isInTransaction().
    public void h() {
        beginTransaction();
    }

    public void t() {
        commitTransaction();
    }

    public boolean S() {
        return isInTransaction();
    }
}
