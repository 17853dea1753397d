// Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's Realm models. In the in-memory
// stand-in a stored ("managed") object is the model instance kept by the store; an object never stored is unmanaged.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its store, deleted flag, listeners and last-notified snapshot in transient fields. Unlike
 * Realm, isFrozen() is always false and isLoaded() always true, and validity depends only on
 * deletion, not on whether the Realm is closed.
 */
public abstract class RealmObject implements RealmModel {
    transient RealmStore store$;
    transient boolean deleted$;
    private transient List<RealmChangeListener> listeners$;
    private transient List<Object> notifiedState$;

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && (((RealmObject) object).store$ != null || ((RealmObject) object).deleted$);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !(object instanceof RealmObject && ((RealmObject) object).deleted$);
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).store$ == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmStore store = ((RealmObject) object).store$;
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.remove(object);
    }

    /**
     * Unlike Realm, this accepts a null listener and does not require a looper thread.
     */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmObject o = (RealmObject) object;
        if (o.store$ == null) {
            throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject.");
        }
        if (o.listeners$ == null) {
            o.listeners$ = new ArrayList<>();
        }
        o.listeners$.add(listener);
        if (o.notifiedState$ == null) {
            o.notifiedState$ = RealmStore.state(java.util.Collections.singletonList(o), 2);
        }
        if (o.store$.listened.stream().noneMatch(x -> x == o)) {
            o.store$.listened.add(o);
        }
    }

    /**
     * Unlike Realm, which throws for an unmanaged object or a null listener, this does nothing
     * when no listener was ever added.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener listener) {
        RealmObject o = (RealmObject) object;
        if (o.listeners$ != null) {
            o.listeners$.remove(listener);
            releaseIfUnlistened(o);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        RealmObject o = (RealmObject) object;
        if (o.listeners$ != null) {
            o.listeners$.clear();
            releaseIfUnlistened(o);
        }
    }

    /** Lets the store forget an object once no listener is left on it. */
    private static void releaseIfUnlistened(RealmObject o) {
        if (o.listeners$.isEmpty() && o.store$ != null) {
            o.store$.listened.removeIf(x -> x == o);
        }
    }

    void notifyListeners$() {
        // Only when this object changed since its listeners last heard (as Realm tells an object's listeners).
        List<Object> state = RealmStore.state(java.util.Collections.singletonList(this), 2);
        if (state.equals(notifiedState$)) {
            return;
        }
        notifiedState$ = state;
        if (listeners$ != null) {
            for (RealmChangeListener l : new ArrayList<>(listeners$)) {
                l.onChange(this);
            }
        }
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public boolean isFrozen() {
        return false;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        removeChangeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    /** Emits this object now and again after every change to it, until the subscriber cancels. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> io.reactivex.Flowable<E> asFlowable() {
        return io.reactivex.Flowable.create(emitter -> {
            RealmChangeListener<E> listener = object -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(object);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext((E) this);
        }, io.reactivex.BackpressureStrategy.LATEST);
    }
}
