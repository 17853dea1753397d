// Stand-in for Realm Java's io.realm.Realm (its core is a native library that cannot load on a desktop JVM).
// Each Realm is a thread-confined handle on an in-memory store named by the configuration's path; the app's
// queries, copies, deletes and transactions really act on that store, which lives for the rest of the run.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One cached handle per store path and thread, counted by getInstance and dropped by close. The
 * first open of a store sets its schema version, runs the migration or initial data, and then
 * queries, copies and deletes act directly on the stored objects.
 */
public class Realm extends BaseRealm {
    private static final Map<String, Realm> INSTANCES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    public final RealmSchema schema;
    public final RealmSchema t;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this);
        this.t = schema;
    }

    public <E extends RealmModel> E h0(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    public <E extends RealmModel> E i0(E object, ImportFlag... flags) {
        return copyToRealmOrUpdate(object, flags);
    }

    // Short (R8) name the shrunk callers use for where(Class).
    public <E extends RealmModel> RealmQuery<E> r0(Class<E> clazz) {
        return where(clazz);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String key = configuration.canonicalPath + "@" + Thread.currentThread().getId();
        Realm realm;
        synchronized (Realm.class) {
            realm = INSTANCES.get(key);
            if (realm == null) {
                realm = new Realm(configuration);
                INSTANCES.put(key, realm);
                realm.store.openRealms.add(realm);
                realm.openStore();
            }
            realm.refCount++;
        }
        return realm;
    }

    /** Sets the schema version on first open, runs the migration when the version rose, and the initial data on a new store. */
    private void openStore() {
        RealmStore store = this.store;
        long wanted = configuration.getSchemaVersion();
        if (store.schemaVersion == -1) {
            store.schemaVersion = wanted;
            if (configuration.getInitialDataTransaction() != null) {
                executeTransaction(configuration.getInitialDataTransaction());
            }
        } else if (store.schemaVersion < wanted) {
            if (configuration.getMigration() != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                dynamicRealm.beginTransaction();
                configuration.getMigration().migrate(dynamicRealm, store.schemaVersion, wanted);
                dynamicRealm.commitTransaction();
                dynamicRealm.close();
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                for (List<RealmModel> list : new ArrayList<>(store.objects.values())) {
                    store.removeAll(list);
                }
            }
            store.schemaVersion = wanted;
        } else if (store.schemaVersion > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + store.schemaVersion + ".");
        }
    }

    static synchronized void forget(BaseRealm realm) {
        INSTANCES.values().remove(realm);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration.canonicalPath);
    }

    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, (List<E>) store.list(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        if (store.primaryKey(clazz) != null) {
            throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = RealmStore.newInstance(clazz);
        store.add(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        String pk = store.primaryKey(clazz);
        if (pk == null) {
            throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = RealmStore.newInstance(clazz);
        RealmStore.set(object, RealmStore.field(clazz, pk), primaryKeyValue);
        store.add(object);
        return object;
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // The primary keys come from the module mediator's schema, else from the model's generated proxy;
        // with neither they are unknown, and an update then stores the object as a new one.
        if (update && store.primaryKey(object.getClass()) == null && RealmConfiguration.defaultMediator() != null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass().toString());
        }
        return (E) store.copyIn(object, update, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copy(o, false));
        }
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copy(o, true));
        }
        return out;
    }

    public void insert(RealmModel object) {
        copy(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) {
            copy(o, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copy(object, store.primaryKey(object.getClass()) != null);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) {
            insertOrUpdate(o);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.copyOut(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> ArrayList<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    /**
     * Unlike the single-object form and Realm Java, this does not check that each element is a
     * valid managed object or that maxDepth is not negative.
     */
    public <E extends RealmModel> ArrayList<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        ArrayList<E> out = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E o : realmObjects) {
            out.add(RealmStore.copyOut(o, 0, maxDepth, done));
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        store.removeAll(store.list(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new io.realm.exceptions.RealmException("Transaction failed", e);
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the write on a worker thread with its own Realm; the callbacks come back on this Realm's looper. */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        final RealmConfiguration configuration = this.configuration;
        // Without a looper the callbacks run on the worker thread; Realm Java refuses callbacks
        // from a Realm opened on a thread without a looper.
        final Handler handler = looper != null ? new Handler(looper) : null;
        final boolean[] cancelled = new boolean[1];
        Thread worker = new Thread(() -> {
            Throwable failure = null;
            Realm realm = Realm.getInstance(configuration);
            try {
                if (!cancelled[0]) {
                    realm.executeTransaction(transaction);
                }
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null && onSuccess != null) {
                    onSuccess.onSuccess();
                } else if (error != null && onError != null) {
                    onError.onError(error);
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        }, "RealmAsyncTransaction");
        worker.start();
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                // Only stops a transaction that has not started yet; the callbacks still run
                // afterwards.
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // Realm Java throws for a null listener or a thread without a looper; this stub accepts
        // both.
        checkIfValid();
        realmListeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        realmListeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        realmListeners.clear();
    }

    public Realm freeze() {
        // Realm Java gives a separate frozen copy; this stub returns the same live handle.
        return this;
    }

    // Short (R8) name: o0() for insertOrUpdate(RealmModel).
    public void o0(RealmModel object) {
        insertOrUpdate(object);
    }
}
