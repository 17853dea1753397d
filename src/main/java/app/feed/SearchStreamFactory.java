/*
 * Builds the explore search stream from four user-controlled subjects and passes itself, with the
 * stores it is injected with, to the mapper that runs each search. SearchTerms and SearchQuery are
 * plain holders for the values a search works on.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.cache.ExploreBundlesCache;
import app.cache.ItemListCache;
import app.config.RealmModelMapper;
import app.config.RealmRepository;
import app.dispatch.DispatchingMapper;
import app.dispatch.RecordMapper;
import app.model.ArchivedProgramRow;
import com.mivetor.app.repository.app.PreferencesStore;
import app.subscription.UserSubscriptionFactory;
import com.mivetor.app.view.explore.search.ExploreSortOption;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SearchStreamFactory {

	public final PreferencesStore repository;
	public final RealmModelMapper planner;
	public final UserSubscriptionFactory filterStore;
	public final ExploreBundlesCache userStore;
	public final ItemListCache courseStore;
	public final RealmRepository dataSource;
	public final CourseRepository prefs;

	@Inject
	public SearchStreamFactory(CourseRepository prefs, ItemListCache courseStore, ExploreBundlesCache userStore,
                              RealmRepository dataSource, RealmModelMapper planner, PreferencesStore repository,
                              UserSubscriptionFactory filterStore) {
		this.prefs = prefs;
		this.courseStore = courseStore;
		this.userStore = userStore;
		this.repository = repository;
		this.filterStore = filterStore;
		this.dataSource = dataSource;
		this.planner = planner;
	}

	public final Observable<List<ArchivedProgramRow>> search(BehaviorSubject<List<String>> categories, BehaviorSubject<List<String>> types,
													   BehaviorSubject<String> query, BehaviorSubject<ExploreSortOption> sortOption, Scheduler featureMessages) {
		// combineLatest waits until every subject holds a value, which BehaviorSubjects can supply
		// at once, and then re-emits on any change. The combiner receives the values as query,
		// categories, types and sort option, not in parameter order. After the filter, switchMap
		// disposes an unfinished search when a newer input arrives.
		return Observable.combineLatest(query, categories, types, sortOption, new RecordMapper(25))
				.filter(new RecordMapper(26))
				.switchMap(new DispatchingMapper(this, 9, featureMessages));
	}

	public static final class SearchTerms {
		public final List<String> tags;
		public final List<String> ids;
		public final List<String> names;

		public SearchTerms(io.realm.RealmList tags, ArrayList ids, io.realm.RealmList names) {
			this.tags = tags;
			this.ids = ids;
			this.names = names;
		}
	}

	/**
	 * Holds a search's text, its id and tag lists and the chosen sort option; the constructor
	 * takes ids before tags.
	 */
	public static final class SearchQuery {
		public final List<String> tags;
		public final String text;
		public final List<String> ids;
		public final ExploreSortOption filter;

		public SearchQuery(String text, List ids, List tags, ExploreSortOption filter) {
			this.text = text;
			this.ids = ids;
			this.tags = tags;
			this.filter = filter;
		}

		public SearchQuery() {
			throw null;
		}
	}
}
