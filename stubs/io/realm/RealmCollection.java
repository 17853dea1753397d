// Stand-in for Realm Java's io.realm.RealmCollection (the in-memory stand-in's lists and results).
package io.realm;

import java.util.Collection;
import java.util.Date;

public interface RealmCollection<E> extends Collection<E> {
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
}
