/*
 * Gathers the explore search screen's data sources from the parts of one search stream factory.
 * The preferences, search history and category store are each built once in the constructor.
 * searchPrograms hands its input subjects straight to the factory.
 */
package repository;

import app.feed.SearchStreamFactory;
import app.model.ArchivedProgramRow;

import com.mivetor.app.view.explore.search.ExploreSortOption;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import storage.ExplorePreferences;
import storage.SearchHistoryStore;

/**
 * What the explore search screen reads: the program search (through the search stream factory),
 * the stored search settings, the recent search terms and the categories.
 */
public final class ExploreRepository {
    public final SearchStreamFactory searchStreamFactory;
    public final ExplorePreferences preferences;
    public final SearchHistoryStore searchHistory;
    public final CategoryStore categoryStore;

    public ExploreRepository(SearchStreamFactory searchStreamFactory, Scheduler scheduler) {
        this.searchStreamFactory = searchStreamFactory;
        // The stored search settings wrap the preferences of the factory's repository.
        this.preferences = new ExplorePreferences(searchStreamFactory.repository.preferences);
        this.searchHistory = new SearchHistoryStore(searchStreamFactory.planner);
        // The scheduler passed here is the one used for the category and recent-search queries.
        this.categoryStore = new CategoryStore(searchStreamFactory.dataSource, scheduler);
    }

    /**
     * Each subject is forwarded unchanged, and the observable comes entirely from the factory's
     * search.
     */
    public final Observable<List<ArchivedProgramRow>> searchPrograms(BehaviorSubject<List<String>> bundleIds,
            BehaviorSubject<List<String>> categoryIds, BehaviorSubject<String> query,
            BehaviorSubject<ExploreSortOption> sortBy, Scheduler scheduler) {
        return searchStreamFactory.search(bundleIds, categoryIds, query, sortBy, scheduler);
    }
}
