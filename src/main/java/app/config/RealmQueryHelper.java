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
     * Copies the first match out of Realm before closing, so the returned object stays usable
     * after the instance is closed; returns null when nothing matches.
     */
    public static <E extends RealmModel> E findOne(QueryFactory<E> queryFactory) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        E element = queryFactory.buildQuery(realm).findFirst();
        E result = element != null ? realm.copyFromRealm(element) : null;
        realm.close();
        return result;
    }

    public static ArrayList findAll(QueryFactory queryFactory) {

        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The rows are copied into a plain list so that they outlive the Realm that is closed on
        // the next line.
        ArrayList array = realm.copyFromRealm(queryFactory.buildQuery(realm).findAll());
        realm.close();
        return array;

    }

    /**
     * Same as findOne, but wraps the result so that "no match" is an empty holder rather than
     * null.
     */
    public static <E extends RealmModel> ValueHolder<E> findOneOptional(QueryFactory<E> queryFactory) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        E element = queryFactory.buildQuery(realm).findFirst();
        E result = element != null ? realm.copyFromRealm(element) : null;
        realm.close();
        return new ValueHolder<>(result);
    }

    public static jy.q_2 asyncQuery(RealmQuery realmQuery) {
        io.realm.BaseRealm baseRealm = realmQuery.a;
        // The capability check throws if the current thread cannot deliver async results, so this
        // must run on a thread with a looper.
        baseRealm.checkIfValid();
        ((uz.a_2) baseRealm.p.capabilities).a("Async query cannot be created on current thread.");
        return realmQuery.a(realmQuery.b, false).f().z(new ResultOperator(28));
    }

    public static xx.f_2 cacheQueryWithOrder(QueryFactory factory, HashMap cache, String key, String sortField, Sort sort, xx.v_2 scheduler) {
        Map map = (Map) cache.get(key);
        // The inner map is keyed by scheduler hash code, so every scheduler gets its own stream
        // for the same key.
        xx.f_2 single = map != null ? (xx.f_2) map.get(scheduler.hashCode()) : null;
        if (single == null) {
            single = xx.f_2.o(new MultiTaskCallable(6, sortField, factory, sort))
                    .s(new MapEntryRemover(cache, key, 2))
                    .R(scheduler)
                    .P(scheduler);

            // Reuses an existing inner map so that streams already cached for other schedulers are
            // kept.
            Map map2 = map == null ? new HashMap() : map;
            map2.put(scheduler.hashCode(), single);
            cache.put(key, map2);
        }
        return single;
    }

    public static xx.f_2 cacheQuery(QueryFactory queryFactory, HashMap cache, String key, xx.v_2 scheduler) {
        Map map = (Map) cache.get(key);
        xx.f_2 single = map != null ? (xx.f_2) map.get(scheduler.hashCode()) : null;

        if (single == null) {
            single = xx.f_2.o(new QueryCallable(queryFactory, 1))
                    .s(new MapEntryRemover(cache, key, 1))
                    .R(scheduler)
                    .P(scheduler);

            Map map2 = map == null ? new HashMap() : map;
            map2.put(scheduler.hashCode(), single);
            cache.put(key, map2);
        }

        return single;
    }

    public static xx.f_2 cacheUserQuery(RepositoryQueryFactory queryFactory, HashMap cache, xx.v_2 scheduler) {
        // The current user has no id, so the empty string serves as the single cache key.
        Map map = (Map) cache.get("");
        xx.f_2 single = map != null ? (xx.f_2) map.get(scheduler.hashCode()) : null;
        if (single == null) {
            single = xx.f_2.o(new QueryCallable(queryFactory, 0)).s(new MapEntryRemover(cache, "", 0)).R(scheduler).P(scheduler);
            Map map2 = map == null ? new HashMap() : map;
            map2.put(scheduler.hashCode(), single);
            cache.put("", map2);
        }
        return single;
    }

    public static xx.n_2<Object> fromRealmOnIo(Transaction transaction) {
        // Runs the transaction off the calling thread on wy.a_2.c; errors are passed to the
        // consumer and still propagate to the subscriber.
        return xx.n_2.fromCallable(new TaskDispatcher(8, transaction))
                .subscribeOn(wy.a_2.c)
                .doOnError(new SuccessConsumer(29));

    }


    public interface QueryFactory<E extends RealmModel> {
        RealmQuery<E> buildQuery(io.realm.Realm realm);
    }

    public interface Transaction {
        void execute(io.realm.Realm realm);
    }


}
