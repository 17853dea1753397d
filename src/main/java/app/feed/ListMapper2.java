/*
 * Rx function with two modes chosen by kind. Kind 0 turns a list into an Observable, loading the
 * user's items when the list is empty. Any other kind maps an explore-result pair.
 */
package app.feed;

import android.util.Pair;

import java.util.stream.Collectors;

import java.util.List;

public final class ListMapper2 implements io.reactivex.functions.Function {
    public final int kind;
    public final SearchStreamFactory service;

    public ListMapper2(SearchStreamFactory service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        SearchStreamFactory searchStreamFactory = this.service;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Falls back to loading the user's items when the list is empty
                return list.isEmpty() ? searchStreamFactory.prefs.loadForUser(searchStreamFactory.repository.getUserId()).doOnNext(new NonEmptyListEmitter(searchStreamFactory.courseStore, 1)) : io.reactivex.Observable.just(list);
            default:
                Pair pair = (Pair) obj;
                // Each element of pair.first is mapped by an ExploreResultMapper that also gets
                // the whole pair; the result keeps the input order.
                return (List) ((List) pair.first).stream().map(new ExploreResultMapper(searchStreamFactory, 2, pair)).collect(Collectors.toList());
        }
    }
}
