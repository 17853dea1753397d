package app.multimap;

import java.util.ListIterator;

/**
 * A list iterator that cannot change the list: remove, set and add always throw.
 */
public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
