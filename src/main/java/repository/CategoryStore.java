package repository;

import androidx.core.util.Pair;

import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.HashMap;

/**
 * The stored course categories together with the recent search terms (newest first): the two
 * lists the explore search screen shows before anything is typed. Emits a new pair whenever
 * either changes.
 */
public final class CategoryStore {
    public final HashMap queryCache = new HashMap<>();
    public final Observable<Pair<Object, Object>> stream;

    public CategoryStore(RealmRepository realmRepository, Scheduler scheduler) {
        // Factory kind 9 queries CourseCategory, kind 6 LastSearchExploreData sorted by time.
        Flowable categories = RealmQueryHelper.observe(new RealmQueryFactory(realmRepository, 9), queryCache, "categories", scheduler);
        Flowable recentSearches = RealmQueryHelper.observe(new RealmQueryFactory(realmRepository, 6), queryCache, "recentSearches", scheduler);
        this.stream = Flowable.combineLatest(categories, recentSearches, (first, second) -> new Pair<Object, Object>(first, second))
                .toObservable();
    }
}
