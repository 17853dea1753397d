// Stand-in piece for Realm Java: d0_2 is the shrunk (R8) name the app's callers use for the base of RealmResults
// (Realm's OrderedRealmCollectionImpl); c_2 is the shrunk name of its iterator. Both walk the live results of the
// in-memory stand-in.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public abstract class d0_2<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    public class c_2 extends OsResults.a_2<E> {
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
