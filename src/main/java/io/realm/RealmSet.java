/*
 * Gives a Set view that hands every operation to one UnmanagedSetStrategy, which keeps the
 * elements in a plain java.util.HashSet. No database is touched here, so membership follows the
 * elements' own equals and hashCode.
 */
package io.realm;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RealmSet<E> implements Set<E>, RealmCollection<E> {

    /**
     * Made together with the set and never replaced, so every call below shares this one strategy
     * and its HashSet.
     */
    public final UnmanagedSetStrategy<E> l = new UnmanagedSetStrategy<>();

    public static final class UnmanagedSetStrategy<E> extends SetStrategy<E> {

        /**
         * Backing store for the elements. HashSet accepts one null element and ignores duplicates,
         * so adding the same value twice leaves the size at 1 and the second add returns false.
         */
        public final HashSet<E> l = new HashSet<>();

        public UnmanagedSetStrategy() {
            // SetStrategy discards the int passed up here and only chains to its private
            // no-argument constructor.
            super(0);
        }

        @Override
        public boolean add(E e) {
            return l.add(e);
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            return l.addAll(c);
        }

        @Override
        public void clear() {
            l.clear();
        }

        @Override
        public boolean contains(Object o) {
            return l.contains(o);
        }

        @Override
        public boolean containsAll(Collection<?> c) {
            return l.containsAll(c);
        }

        @Override
        public boolean isEmpty() {
            return l.isEmpty();
        }

        @Override
        public Iterator<E> iterator() {
            return l.iterator();
        }

        @Override
        public boolean remove(Object o) {
            return l.remove(o);
        }

        @Override
        public boolean removeAll(Collection<?> c) {
            return l.removeAll(c);
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            return l.retainAll(c);
        }

        @Override
        public int size() {
            return l.size();
        }

        @Override
        public Object[] toArray() {
            return l.toArray();
        }

        @Override
        public <T> T[] toArray(T[] a) {
            return l.toArray(a);
        }
    }

    /**
     * Base type for the strategies. Its int constructor ignores the argument and forwards to the
     * private one.
     */
    public abstract static class SetStrategy<E> implements Set<E>, RealmCollection<E> {
        public SetStrategy(int i) {
            this();
        }

        private SetStrategy() {}
    }

    @Override
    public boolean add(E e) {
        return l.l.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return l.l.addAll(c);
    }

    @Override
    public void clear() {
        // Goes through the strategy's clear instead of the HashSet directly; both empty the same
        // backing set.
        l.clear();
    }

    @Override
    public boolean contains(Object o) {
        return l.l.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return l.l.containsAll(c);
    }

    @Override
    public boolean isEmpty() {
        return l.l.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The HashSet iterator has no defined order and is fail-fast. Changing the set during
        // iteration, other than through the iterator itself, throws
        // ConcurrentModificationException.
        return l.l.iterator();
    }

    @Override
    public boolean remove(Object o) {
        return l.l.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return l.l.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return l.l.retainAll(c);
    }

    @Override
    public int size() {
        return l.l.size();
    }

    @Override
    public Object[] toArray() {
        return l.l.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        // Follows the Collection contract. An array large enough is filled and the slot after the
        // last element is set to null; otherwise a new array of the same runtime type is returned.
        return l.l.toArray(a);
    }
}
