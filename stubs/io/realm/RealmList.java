// Stand-in for Realm Java's io.realm.RealmList: a plain list while unmanaged; once its owner is stored in the
// in-memory stand-in it holds stored objects and can be queried, sorted and deleted from.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    transient RealmStore store;
    private final List<E> items = new ArrayList<>();
    /** While a write is open (RealmStore.begin until its end): the list as the last commit left it. */
    volatile List<E> committed;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        for (E o : objects) {
            items.add(o);
        }
    }

    /** A managed list read from a list column of a row: values as they are, linked rows as their managed objects. */
    public RealmList(BaseRealm realm, io.realm.internal.OsList osList, Class<E> clazz) {
        this.store = realm.store;
        for (long i = 0; i < osList.size(); i++) {
            Object v = osList.getValue(i);
            if (RealmModel.class.isAssignableFrom(clazz) && v != null) {
                items.add((E) realm.get((Class) clazz, ((Number) v).longValue(), java.util.Collections.emptyList()));
            } else {
                items.add((E) v);
            }
        }
    }

    // The same member under the short name that the shrunk code in the tree calls.
    public boolean p() {
        return isManaged();
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    /**
     * Another thread iterates a stored list as the last commit left it: the stand-in's threads share the stored
     * objects (Realm gives each thread its own version), so an open write must neither show half done nor end the
     * iteration (ConcurrentModificationException).
     */
    @Override
    public java.util.Iterator<E> iterator() {
        while (store != null && !store.writeLock.isHeldByCurrentThread()) {
            int mods = modCount;
            List<E> copy = committed;
            copy = copy != null ? copy : new ArrayList<>(items);
            if (copy == committed || mods == modCount) {
                return copy.iterator();
            }
        }
        return super.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    public void move(int oldPos, int newPos) {
        E o = items.remove(oldPos);
        items.add(newPos, o);
    }

    private BaseRealm realm() {
        if (store == null) {
            store = RealmStore.holding(this); // a list the code set on a stored object in this write
        }
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        for (BaseRealm realm : store.openRealms) {
            if (realm.thread == Thread.currentThread()) {
                return realm;
            }
        }
        throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm(), null, this);
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm(), () -> {
            List<E> list = new ArrayList<>(items);
            CollectionUtil.sort(list, fieldNames, sortOrders);
            return list;
        });
    }

    @Override
    public void deleteFromRealm(int location) {
        realm().checkIfInTransaction();
        store.remove((RealmModel) items.get(location));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(items.size() - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm().checkIfInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E o : new ArrayList<>(items)) {
            store.remove((RealmModel) o);
        }
        items.clear();
        return true;
    }

    @Override
    public Number min(String fieldName) {
        return CollectionUtil.min(items, fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return CollectionUtil.max(items, fieldName);
    }

    @Override
    public double average(String fieldName) {
        return CollectionUtil.average(items, fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return CollectionUtil.sum(items, fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return CollectionUtil.maxDate(items, fieldName);
    }

    @Override
    public Date minDate(String fieldName) {
        return CollectionUtil.minDate(items, fieldName);
    }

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
        return true;
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    public RealmList<E> freeze() {
        return this;
    }

    // Short (R8) name the shrunk callers use for sort(String).
    public RealmResults<E> q(String fieldName) {
        return sort(fieldName);
    }

    // Short (R8) names: r() for where(), o() for deleteAllFromRealm().
    public RealmQuery<E> r() {
        return where();
    }

    public boolean o() {
        return deleteAllFromRealm();
    }
}
