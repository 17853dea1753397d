/*
 * Holds state and view wiring for explore search. BehaviorSubjects hold the selected group ids,
 * program ids, query text and sort order, each seeded (empty lists, empty query, NEWEST) so
 * subscribers get a value at once. Six SearchEventHandler fields serve as ready-made consumers,
 * one per view update. trackSearchEvent logs like events for the search screen.
 */
package app.presentation.explore;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.explore.search.ExploreSortOption;

import app.model.ArchivedProgramRow;

import app.util.StringUtils;

import app.feed.CourseListMapper;
import app.feed.SearchStreamFactory;

import app.view.rows2.RowItem;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class SearchPresenter extends BasePresenter<SearchPresenter.SearchView2> {
    public SearchView2 searchView;
    public final SearchStreamFactory searchRepository;
    public final CourseListMapper userRepository;
    /**
     * The seeded list is shared by all subscribers. Changing the held list in place emits nothing,
     * so a new list must be pushed for subscribers to see a change.
     */
    public final BehaviorSubject<List<String>> groupIds = BehaviorSubject.createDefault(new ArrayList<>());
    public final BehaviorSubject<List<String>> programIds = BehaviorSubject.createDefault(new ArrayList<>());
    public final BehaviorSubject<String> query = BehaviorSubject.createDefault("");
    public final BehaviorSubject<ExploreSortOption> sortOrder = BehaviorSubject
            .createDefault(ExploreSortOption.NEWEST);
    /**
     * Case numbers match SearchEventHandler branches: 0 groups, 1 programs, 2 empty state, 3
     * refreshing, 4 busy, 5 error.
     */
    public final SearchEventHandler groupsUpdater = new SearchEventHandler(this, 0);
    public final SearchEventHandler programsUpdater = new SearchEventHandler(this, 1);
    public final SearchEventHandler emptyStateUpdater = new SearchEventHandler(this, 2);
    public final SearchEventHandler refreshingUpdater = new SearchEventHandler(this, 3);
    public final SearchEventHandler busyUpdater = new SearchEventHandler(this, 4);
    public final SearchEventHandler errorHandler = new SearchEventHandler(this, 5);

    public interface SearchView2 extends BaseView {

        void showFilters(List<String> groups, List<String> programs);

        void showGroups2(List<RowItem> groupRows);

        void setBusy(boolean busy);

        void showPrograms(List<ArchivedProgramRow> programs);

        void setRefreshing(boolean refreshing);

        void setEmptyState(boolean show);
    }
    public final AnalyticsTracker analytics;

    @Inject
    public SearchPresenter(SearchStreamFactory searchRepository, CourseListMapper userRepository, AnalyticsTracker analytics, CompositeDisposable disposables, Scheduler scheduler) {
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseView baseView) {
        this.view = (SearchView2) baseView;
        // Keeps the view twice, in the base field and in the typed field the handlers use. A view
        // that is not a SearchView2 throws ClassCastException.
        this.searchView = (SearchView2) baseView;
    }

    /**
     * Sends the same properties as HomePresenter.trackProgramEvent except onScreen, which is
     * explore_search. For example, action Program Liked sends the groupId and programId parts of
     * the composite id.
     */
    public final void trackSearchEvent(final String programId, String action) {
        HashMap<String, Object> properties = new HashMap<>();
        String divisionId = StringUtils.extractGroupId(programId);
        properties.put("groupId", divisionId);
        String programId2 = StringUtils.extractProgramId(programId);
        properties.put("programId", programId2);
        properties.put("onScreen", "explore_search");
        analytics.trackWithProperties(action, properties);
    }
}
