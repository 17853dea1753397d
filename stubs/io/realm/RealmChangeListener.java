// Stand-in for Realm Java's io.realm.RealmChangeListener: called after a write changed what the observed thing shows.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
