/*
 * Supplies the body of a deferred stream. Each call opens the default Realm, builds the factory's
 * query on it, runs the query asynchronously, and attaches a RealmCloser so that instance is
 * closed when the stream ends. Because Flowable.defer calls this once per subscription, each
 * subscriber of the returned stream gets its own Realm instance and its own query.
 */
package app.config;

import app.adapters.ValueMapper;
import app.operators.ResultOperator;

import java.util.concurrent.Callable;

/**
 * Builds an async stream for a query on a fresh Realm instance and closes that instance when the stream ends.
 */
public final class QueryCallable implements Callable {
    public final int selector;
    public final RealmQueryHelper.QueryFactory queryFactory;

    public QueryCallable(RealmQueryHelper.QueryFactory queryFactory, int selector) {
        this.selector = selector;
        this.queryFactory = queryFactory;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0: {
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                io.reactivex.Flowable results = RealmQueryHelper.asyncQuery(this.queryFactory.buildQuery(realm));
                // Selector 0, used by cacheUserQuery, filters with ResultOperator(26) and maps
                // with ValueMapper(7). Here replay(1).refCount() sits before the doFinally, so the
                // close runs when this particular subscription ends.
                io.reactivex.Flowable single = io.reactivex.Flowable.fromPublisher(results).filter(new ResultOperator(26)).map(new ValueMapper(7)).replay(1).refCount();
                return single.doFinally(new RealmCloser(realm, 0));
            }
            default: {
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                io.reactivex.Flowable results = RealmQueryHelper.asyncQuery(this.queryFactory.buildQuery(realm));
                io.reactivex.Flowable single = io.reactivex.Flowable.fromPublisher(results).map(new ValueMapper(8));
                // Every other selector maps with ValueMapper(8) and puts the doFinally under
                // replay(1).refCount(). The Realm is therefore closed when the last subscriber to
                // the shared upstream leaves or the upstream terminates.
                return single.doFinally(new RealmCloser(realm, 2)).replay(1).refCount();
            }
        }
    }
}
