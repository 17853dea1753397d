/*
 * Bidirectional list iterator over positions 0 to size; subclasses map an index to an element
 * through elementAt, and the index cursor sits between elements.
 */
package app.multimap;

import java.util.NoSuchElementException;

import app.base.Checks;

public abstract class IndexedIterator<E> extends ReadOnlyListIterator<E> {
    public final int size;
    public int index;

    public IndexedIterator(int listSize, int startIndex) {
        Checks.checkPositionIndex(startIndex, listSize);
        this.size = listSize;
        this.index = startIndex;
    }

    public abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // next reads and then increments, while previous decrements and then reads, so with size 3
        // and start 0, next returns elements 0, 1 and 2, and a following previous returns element
        // 2 again.
        return this.elementAt(this.index++);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.elementAt(--this.index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
