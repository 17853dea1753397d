/*
 * Holds one shared SessionFilter for each kind from 0 to 3; the chained kind reaches back into
 * these.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionFilters {
    public static final SessionFilter defaultFilter = new SessionFilter(0);
    public static final SessionFilter offlineFilter = new SessionFilter(1);
    public static final SessionFilter identityFilter = new SessionFilter(2);
    public static final SessionFilter fallbackFilter = new SessionFilter(3);

    /**
     * Returns each pair's first element in input order. An empty list gives an empty list, and a
     * non-Pair element throws ClassCastException.
     */
    public static final ArrayList extractKeys(final List list) {
        final ArrayList list2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            final kotlin.Pair pair = (kotlin.Pair) iterator.next();
            list2.add(pair.getFirst());
        }
        return list2;
    }
}
