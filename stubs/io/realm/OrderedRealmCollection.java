// Stand-in for Realm Java's io.realm.OrderedRealmCollection (ordered lists and results of the in-memory stand-in).
package io.realm;

import java.util.Date;
import java.util.List;

/**
 * Only declares the ordered-collection calls; it adds no behaviour of its own.
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    RealmQuery<E> where();

    Number min(String fieldName);

    Number max(String fieldName);

    double average(String fieldName);

    Number sum(String fieldName);

    Date maxDate(String fieldName);

    Date minDate(String fieldName);

    boolean deleteAllFromRealm();

    boolean isLoaded();

    boolean load();

    boolean isValid();

    boolean isManaged();

    boolean isFrozen();

    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);

    void deleteFromRealm(int location);

    boolean deleteFirstFromRealm();

    boolean deleteLastFromRealm();
}
