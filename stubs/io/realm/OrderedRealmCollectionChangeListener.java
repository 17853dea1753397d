// Stand-in for Realm Java's io.realm.OrderedRealmCollectionChangeListener (the in-memory stand-in passes no change set).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, Object changeSet);
}
