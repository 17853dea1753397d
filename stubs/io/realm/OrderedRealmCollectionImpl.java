// Stand-in piece for Realm Java: OrderedRealmCollectionImpl, the base of RealmResults, and its iterator
// RealmCollectionIterator. Both walk the live results of the in-memory stand-in.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    public class RealmCollectionIterator extends OsResults.Iterator<E> {
        private int index;

        @Override
        public boolean hasNext() {
            return index < size();
        }

        @Override
        public E next() {
            if (index >= size()) {
                throw new NoSuchElementException();
            }
            return get(index++);
        }
    }

    // Short (R8) name: p is the collection's element reader; its a() gives the first element, or null when empty.
    public final Reader p = new Reader();

    public final class Reader {
        public E a() {
            return isEmpty() ? null : get(0);
        }
    }
}
