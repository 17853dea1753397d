// Stand-in for Realm Java's io.realm.RealmCollection (the in-memory stand-in's lists and results).
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
}
