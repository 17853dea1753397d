// Stand-in for Realm Java's io.realm.RealmResults: the live answer of a query of the in-memory stand-in. It is
// worked out again whenever the store changed, so it always shows the stored objects that match now.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> implements OrderedRealmCollection<E> {
    final BaseRealm realm;
    private final Supplier<List<E>> source;
    private List<E> current;
    private long seenVersion = -1;
    private long seenMods = -1;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    // The rows as the listeners last saw them: they hear of a write only when it changed these.
    private List<Object> notifiedState;

    RealmResults(BaseRealm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
    }

    private List<E> rows() {
        RealmStore store = realm.store;
        if (current == null || seenVersion != store.version || seenMods != store.mods) {
            seenVersion = store.version;
            seenMods = store.mods;
            current = source.get();
        }
        return current;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, null, new ArrayList<>(rows()));
    }

    @Override
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, () -> {
            List<E> list = new ArrayList<>(rows());
            CollectionUtil.sort(list, fieldNames, sortOrders);
            return list;
        });
    }

    @Override
    public void deleteFromRealm(int location) {
        realm.checkIfInTransaction();
        realm.store.remove((RealmModel) get(location));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<E> rows = new ArrayList<>(rows());
        for (E o : rows) {
            realm.store.remove((RealmModel) o);
        }
        return !rows.isEmpty();
    }

    @Override
    public Number min(String fieldName) {
        return CollectionUtil.min(rows(), fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return CollectionUtil.max(rows(), fieldName);
    }

    @Override
    public double average(String fieldName) {
        return CollectionUtil.average(rows(), fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return CollectionUtil.sum(rows(), fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return CollectionUtil.maxDate(rows(), fieldName);
    }

    @Override
    public Date minDate(String fieldName) {
        return CollectionUtil.minDate(rows(), fieldName);
    }

    /**
     * Always true because findAllAsync answers at once here, whereas Realm reports false for async
     * results until their first load.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    /**
     * Returns this same live collection, so isFrozen() stays false and the rows keep following
     * writes, whereas Realm returns a frozen copy that no longer changes and takes no listeners.
     */
    public RealmResults<E> freeze() {
        return this;
    }

    /**
     * Gives null for a realm that is not a Realm, whereas Realm throws IllegalStateException for a
     * DynamicRealm.
     */
    public Realm getRealm() {
        realm.checkIfValid();
        return realm instanceof Realm ? (Realm) realm : null;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    /**
     * Has no thread check, whereas Realm throws IllegalStateException when a listener is added on
     * a thread without a Looper.
     */
    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        listeners.add(listener);
        if (notifiedState == null) {
            notifiedState = RealmStore.state(rows(), 2);
        }
        // By identity: results are lists, and two queries with equal rows (both empty) are still two live queries.
        if (realm.listenedResults.stream().noneMatch(r -> r == this)) {
            realm.listenedResults.add(this);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        releaseIfUnlistened();
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        releaseIfUnlistened();
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        releaseIfUnlistened();
    }

    /** Lets the Realm forget these results once no listener is left, so listened results do not pile up. */
    private void releaseIfUnlistened() {
        if (listeners.isEmpty()) {
            realm.listenedResults.removeIf(r -> r == this);
        }
    }

    void notifyListeners() {
        notifyListeners(null);
    }

    /** Runs the listeners when a write changed the rows they last saw (the changed objects are not needed for that). */
    void notifyListeners(java.util.Set<RealmModel> changed) {
        List<Object> state = RealmStore.state(rows(), 2);
        if (state.equals(notifiedState)) {
            return;
        }
        notifiedState = state;
        // The collection change listener receives a null change set here, whereas Realm passes one
        // that lists the inserted, deleted and changed rows.
        for (Object l : listeners) {
            if (l instanceof RealmChangeListener) {
                ((RealmChangeListener) l).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener) l).onChange(this, null);
            }
        }
    }

    /** Emits these results now and again after every committed write, until the subscriber cancels. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(results);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    public Observable<RealmResults<E>> asObservable() {
        return asFlowable().toObservable();
    }

    // Short (R8) name the shrunk callers use for where().
    public RealmQuery<E> n() {
        return where();
    }

    // Short (R8) name: a() for deleteAllFromRealm().
    public boolean a() {
        return deleteAllFromRealm();
    }
}
