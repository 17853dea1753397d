// Stand-in piece for Realm Java's io.realm.internal.OsResults: only its iterator base, Iterator;
// io.realm.OrderedRealmCollectionImpl.RealmCollectionIterator walks the in-memory results with it.
package io.realm.internal;

public final class OsResults {

    private OsResults() {
    }

    public abstract static class Iterator<T> implements java.util.Iterator<T> {
    }
}
