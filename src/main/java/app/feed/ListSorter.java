/*
 * Rx function over search results for one SearchQuery: kind 0 filters a list by the query, and any
 * other kind sorts it in place by the query's filter mode and emits it.
 */
package app.feed;

import app.common.IndexedKeySelector;
import app.apollo.retry.SyncPredicate;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;

public final class ListSorter implements io.reactivex.functions.Function {
    public final int kind;
    public final SearchStreamFactory.SearchQuery option;

    public ListSorter(SearchStreamFactory.SearchQuery searchQuery, int kind) {
        this.kind = kind;
        this.option = searchQuery;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (List) ((List) obj).stream().filter(new SyncPredicate(1, this.option)).collect(Collectors.toList());
            default:
                List list = (List) obj;
                switch (this.option.filter.ordinal()) {
                    case 0:
                        // Ordinal 0 sorts descending by the LongSelector key, e.g. keys 5, 9, 2
                        // become 9, 5, 2; ordinal 1 sorts ascending, and other ordinals keep the
                        // caller's order.
                        Collections.sort(list, (Comparator.comparingLong(new LongSelector(0))).reversed());
                        break;
                    case 1:
                        Collections.sort(list, Comparator.comparing(new IndexedKeySelector(11)));
                        break;
                }
                return io.reactivex.Observable.just(list);
        }
    }
}
