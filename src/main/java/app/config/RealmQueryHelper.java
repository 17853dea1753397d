/*
 * Gives access to the default Realm in two ways. One-shot reads open the default Realm, copy the
 * result out as unmanaged objects and close it before returning. Cached live streams are stored in
 * a caller-owned HashMap laid out as key → (scheduler hash → Flowable), and a MapEntryRemover
 * drops the whole key when a stream ends, so the next call rebuilds it. Writes go through
 * fromRealmOnIo, which is asynchronous on the io scheduler, or through execute, which runs at
 * once.
 */
package app.config;

import app.adapters.SuccessConsumer;
import app.events4.TaskDispatcher;
import app.feed.MultiTaskCallable;
import app.operators.ResultOperator;
import app.reactive.ValueHolder;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RealmQueryHelper {

    /**
     * copyFromRealm detaches the row, so the result stays readable after realm.close(). A managed
     * object would become invalid at that point. Returns null when no row matches.
     */
    public static <E extends RealmModel> E findOne(QueryFactory<E> queryFactory) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        E element = queryFactory.buildQuery(realm).findFirst();
        E result = element != null ? realm.copyFromRealm(element) : null;
        realm.close();
        return result;
    }

    /**
     * Copies every match out before closing. Returns an empty list when nothing matches.
     */
    public static ArrayList findAll(QueryFactory queryFactory) {

        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        ArrayList array = realm.copyFromRealm(queryFactory.buildQuery(realm).findAll());
        realm.close();
        return array;

    }

    /**
     * Behaves like findOne but wraps the result, so a missing row can travel through a stream as a
     * holder of null, since RxJava does not allow null items.
     */
    public static <E extends RealmModel> ValueHolder<E> findOneOptional(QueryFactory<E> queryFactory) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        E element = queryFactory.buildQuery(realm).findFirst();
        E result = element != null ? realm.copyFromRealm(element) : null;
        realm.close();
        return new ValueHolder<>(result);
    }

    /**
     * findAllAsync runs the query in the background, and asFlowable emits the results again after
     * every change, with ResultOperator(28) filtering the emissions.
     */
    public static io.reactivex.Flowable asyncQuery(RealmQuery realmQuery) {
        return realmQuery.findAllAsync().asFlowable().filter(new ResultOperator(28));
    }

    /**
     * Streams are keyed by caller key and scheduler hash. Example: key "c1" on a scheduler with
     * hash h is stored as cache{"c1": {h: stream}}, and a second call with the same pair returns
     * that same stream.
     */
    public static io.reactivex.Flowable cacheQueryWithOrder(QueryFactory factory, HashMap cache, String key, String sortField, Sort sort, io.reactivex.Scheduler scheduler) {
        Map map = (Map) cache.get(key);
        io.reactivex.Flowable single = map != null ? (io.reactivex.Flowable) map.get(scheduler.hashCode()) : null;
        if (single == null) {
            // defer delays opening the Realm until subscription. subscribeOn and unsubscribeOn use
            // the same scheduler, so the open in defer and the close in doFinally are both
            // scheduled there. MapEntryRemover removes the whole key, including streams stored for
            // other schedulers.
            single = io.reactivex.Flowable.defer(new MultiTaskCallable(6, sortField, factory, sort))
                    .doFinally(new MapEntryRemover(cache, key, 2))
                    .unsubscribeOn(scheduler)
                    .subscribeOn(scheduler);

            // The existing inner map is reused when the key already holds streams for other
            // schedulers. Replacing it would drop those streams.
            Map map2 = map == null ? new HashMap() : map;
            map2.put(scheduler.hashCode(), single);
            cache.put(key, map2);
        }
        return single;
    }

    /**
     * The same caching as cacheQueryWithOrder, but the body is QueryCallable selector 1, which
     * maps the results with ValueMapper(8) and replays the latest value.
     */
    public static io.reactivex.Flowable cacheQuery(QueryFactory queryFactory, HashMap cache, String key, io.reactivex.Scheduler scheduler) {
        Map map = (Map) cache.get(key);
        io.reactivex.Flowable single = map != null ? (io.reactivex.Flowable) map.get(scheduler.hashCode()) : null;

        if (single == null) {
            single = io.reactivex.Flowable.defer(new QueryCallable(queryFactory, 1))
                    .doFinally(new MapEntryRemover(cache, key, 1))
                    .unsubscribeOn(scheduler)
                    .subscribeOn(scheduler);

            Map map2 = map == null ? new HashMap() : map;
            map2.put(scheduler.hashCode(), single);
            cache.put(key, map2);
        }

        return single;
    }

    /**
     * Uses the fixed key "" and QueryCallable selector 0, so there is one stream per scheduler in
     * the given cache.
     */
    public static io.reactivex.Flowable cacheUserQuery(RealmQueryFactory queryFactory, HashMap cache, io.reactivex.Scheduler scheduler) {
        Map map = (Map) cache.get("");
        io.reactivex.Flowable single = map != null ? (io.reactivex.Flowable) map.get(scheduler.hashCode()) : null;
        if (single == null) {
            single = io.reactivex.Flowable.defer(new QueryCallable(queryFactory, 0)).doFinally(new MapEntryRemover(cache, "", 0)).unsubscribeOn(scheduler).subscribeOn(scheduler);
            Map map2 = map == null ? new HashMap() : map;
            map2.put(scheduler.hashCode(), single);
            cache.put("", map2);
        }
        return single;
    }

    /**
     * A cold stream: nothing is written until it is subscribed. Errors reach SuccessConsumer(29)
     * and still propagate downstream, since doOnError does not swallow them.
     */
    public static io.reactivex.Observable<Object> fromRealmOnIo(Transaction transaction) {
        return io.reactivex.Observable.fromCallable(new TaskDispatcher(8, transaction))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(new SuccessConsumer(29));

    }


    /** The same write for callers that hand in a plain Realm transaction. */
    public static io.reactivex.Observable<Object> fromRealmOnIo(io.realm.Realm.Transaction transaction) {
        // The method reference adapts a plain Realm transaction to this class's Transaction type.
        return fromRealmOnIo((Transaction) transaction::execute);
    }

    /**
     * Runs the write at once on its own Realm instance, so the store holds it when this returns,
     * and hands back a one-item stream for callers that chain on it.
     */
    public static io.reactivex.Observable<Object> execute(Transaction transaction) {
        // The finally block closes the Realm even when the write throws. executeTransaction
        // cancels the write and rethrows in that case, so the just(TRUE) is reached only after a
        // successful commit.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction::execute);
        } finally {
            realm.close();
        }
        return io.reactivex.Observable.just((Object) Boolean.TRUE);
    }

    // Callers read the cached streams under these names too: the list streams (optionally sorted)
    // and the single-row stream.
    public static io.reactivex.Flowable observeQuery(QueryFactory factory, HashMap cache, String key, String sortField, Sort sort, io.reactivex.Scheduler scheduler) {
        return cacheQueryWithOrder(factory, cache, key, sortField, sort, scheduler);
    }

    public static io.reactivex.Flowable query(QueryFactory factory, HashMap cache, String key, String sortField, Sort sort, io.reactivex.Scheduler scheduler) {
        return cacheQueryWithOrder(factory, cache, key, sortField, sort, scheduler);
    }

    public static io.reactivex.Flowable observe(QueryFactory factory, HashMap cache, String key, String sortField, Sort sort, io.reactivex.Scheduler scheduler) {
        return cacheQueryWithOrder(factory, cache, key, sortField, sort, scheduler);
    }

    /**
     * With a null sort field and sort order, this returns the unsorted list stream.
     */
    public static io.reactivex.Flowable observe(QueryFactory factory, HashMap cache, String key, io.reactivex.Scheduler scheduler) {
        return cacheQueryWithOrder(factory, cache, key, null, null, scheduler);
    }

    /**
     * The same single-row stream and cache entry as observeSingleQuery.
     */
    public static io.reactivex.Flowable observeQuery(QueryFactory factory, HashMap cache, String key, io.reactivex.Scheduler scheduler) {
        return cacheQuery(factory, cache, key, scheduler);
    }

    public static io.reactivex.Flowable observeSingleQuery(QueryFactory factory, HashMap cache, String key, io.reactivex.Scheduler scheduler) {
        return cacheQuery(factory, cache, key, scheduler);
    }

    /**
     * An implementation must build its query on the Realm it is given, because that instance is
     * the one the stream closes.
     */
    public interface QueryFactory<E extends RealmModel> {
        RealmQuery<E> buildQuery(io.realm.Realm realm);
    }

    /**
     * Redeclares execute, so one type serves both as a Realm.Transaction and as the argument type
     * of this class's write methods.
     */
    public interface Transaction extends io.realm.Realm.Transaction {
        void execute(io.realm.Realm realm);
    }


}
