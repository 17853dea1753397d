/*
 * Callable that builds, per variant, a combineLatest stream over the current user and the content
 * items of sessionHolder. Variant 0 adds a cached bundle query and merges the three sources with
 * CombinerFunction(9). Any other variant merges only the user and the items with RxFunctions(6).
 */
package app.feed;

import app.combine.CombinerFunction;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;
import app.config.RealmQueryProvider;
import app.config.RealmRepository;
import app.course.enroll.RxFunctions;
import app.forms.TransformFunction;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class CombinedLoader2 implements Callable {
    public final int variant;
    public final SessionHolder sessionHolder;
    public final Scheduler scheduler;

    public CombinedLoader2(SessionHolder sessionHolder, Scheduler scheduler, int variant) {
        this.variant = variant;
        this.sessionHolder = sessionHolder;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        SessionHolder sessionHolder = this.sessionHolder;
        switch (variant) {
            case 0: {
                Scheduler scheduler = this.scheduler;
                RealmRepository realmRepository = sessionHolder.realmRepository;
                // switchMap drops the inner stream of the previous user when a new user arrives,
                // so only the latest user's data flows on.
                Flowable currentUser = realmRepository.observeCurrentUser(scheduler).switchMap(new TransformFunction(12));
                RealmQueries queries = realmRepository.queries;
                // Fails fast with NullPointerException if queries is null, before the query
                // provider is built around it.
                Objects.requireNonNull(queries);
                // Emits only after all three sources have emitted once. The query results are
                // filtered by RxFunctions(3), and the items are filtered by RxFunctions(4) and
                // then mapped by TransformFunction(13).
                return Flowable.combineLatest(currentUser,
                        RealmQueryHelper.cacheQueryWithOrder(new RealmQueryProvider(queries, 4), realmRepository.bundleEntryCache, "", null, null, scheduler).filter(new RxFunctions(3)),
                        sessionHolder.contentSource.observeItems(scheduler).filter(new RxFunctions(4)).map(new TransformFunction(13)),
                        new CombinerFunction(9, sessionHolder)).subscribeOn(scheduler);
            }
            default: {
                RealmRepository realmRepository = sessionHolder.realmRepository;
                Scheduler scheduler = this.scheduler;
                // Unlike variant 0, this stream has no subscribeOn, and its items go through
                // RxFunctions(5) and TransformFunction(14).
                return Flowable.combineLatest(realmRepository.observeCurrentUser(scheduler),
                        sessionHolder.contentSource.observeItems(scheduler).filter(new RxFunctions(5)).map(new TransformFunction(14)),
                        new RxFunctions(6));
            }
        }
    }
}
