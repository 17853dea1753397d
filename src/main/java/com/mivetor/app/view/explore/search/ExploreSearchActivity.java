/*
 * Runs the explore search screen: a search field, filter and sort controls, and two lists, one of
 * matching programs and one of search rows such as categories. Input handlers mostly push values
 * into the presenter's subjects (query, groupIds, programIds, sortOrder) rather than touching the
 * lists, and onCreate subscribes the presenter's consumers to streams built from those subjects
 * and from stored preferences. The activity is attached as the presenter's view, and the
 * SearchView2 and ProgramShareView methods it implements refill the adapters, switch visibility
 * and open dialogs or other screens. Subscriptions go into the presenter's disposables, which
 * onDestroy clears.
 */
package com.mivetor.app.view.explore.search;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.main.ChaptersListener;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.explore.categories.ExploreSearchCategoriesActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.ShareProgramActivity;

import flow.FlowableUtils;
import functions.QueryFunctions;
import mapping.CategoryMapper;
import app.model.ArchivedProgramRow;
import app.model.ProgramRow;
import org.parceler.Parcels;
import reactive.Combiners;
import common.RxSchedulers;
import repository.ExploreRepository;
import app.view.rows2.RowItem;
import app.presentation.explore.CallbackDispatcher;
import app.presentation.explore.SearchPresenter;
import storage.ExplorePreferences;
import storage.PreferenceAccessor;
import storage.RxStorage;
import storage.SchedulerTransformer;
import storage.SearchHistoryAction;
import storage.SearchHistoryStore;
import utils.CourseIds;
import app.util.ViewAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements the listener interfaces so that the adapters, the search field, the sort sheet and
 * the click handlers all report back to this one instance.
 */
public class ExploreSearchActivity extends BaseActivity
		implements SearchPresenter.SearchView2, ProgramShareView, SearchView.OnQueryTextListener,
		ExploreSearchHeaderListener, ExploreSearchInputListener, ExploreSearchCategoryListener,
		ExploreSortListener, ChaptersListener, View.OnClickListener {

	@BindView(R.id.close)
	ImageView close;
	@BindView(R.id.recyclerViewSearch)
	RecyclerView recyclerViewSearch;
	@BindView(R.id.recyclerViewPrograms)
	RecyclerView recyclerViewPrograms;
	@BindView(R.id.searchView)
	SearchView searchView;
	@BindView(R.id.currentSort)
	TextView currentSort;
	@BindView(R.id.currentFilter)
	TextView currentFilter;
	@BindView(R.id.searchResultCount)
	TextView searchResultCount;
	@BindView(R.id.searchResultsGroup)
	Group searchResultsGroup;
	@BindView(R.id.searchIcon)
	ImageView searchIcon;
	@BindView(R.id.clearIcon)
	ImageView clearIcon;

	/**
	 * Set by application.component.inject in onCreate and null before that; every other method
	 * here reaches the presenter through this field.
	 */
	@Inject
	SearchPresenter presenter5;

	/**
	 * Built when the activity is constructed, before any view exists, with this activity as its
	 * share listener; onCreate attaches it to recyclerViewPrograms.
	 */
	public final ProgramSearchAdapter programAdapter = new ProgramSearchAdapter(this);
	/**
	 * This activity is passed three times, as the header, input and category listener; onCreate
	 * attaches the adapter to recyclerViewSearch.
	 */
	public final ExploreSearchAdapter searchAdapter = new ExploreSearchAdapter(this, this, this);

	@Override
	public final int getLayoutResId() {
		return R.layout.activity_explore_search;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Mivetor application = (Mivetor) getApplicationContext();
		// Injection has to come first, because everything below reads presenter5.
		application.component.inject(this);

		recyclerViewPrograms.setAdapter(programAdapter);
		recyclerViewSearch.setAdapter(searchAdapter);

		// search_src_text is the id of the SearchView's inner text field, which gets the
		// Body1Regular text style here.
		ViewAnimations.setTextAppearanceCompat((TextView) searchView.findViewById(R.id.search_src_text),
				R.style.Body1Regular);

		// The divider is added only to the program list, not to the search rows.
		DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.program_item_decoration));

		recyclerViewPrograms.addItemDecoration(decoration);

		// The close button, filter and sort labels and the clear icon all go to onClick, which
		// switches on the view id.
		close.setOnClickListener(this);
		searchView.setOnQueryTextListener(this);

		currentFilter.setOnClickListener(this);
		currentSort.setOnClickListener(this);
		clearIcon.setOnClickListener(this);

		// Attach the view and connect the presenter's streams to it
		SearchPresenter searchPresenter = presenter5;
		// The view is attached before any stream below is subscribed, so the presenter already
		// holds it when values start to arrive.
		searchPresenter.attachView(this);
		Scheduler scheduler = searchPresenter.scheduler;
		// The repository is built from the presenter's searchRepository and scheduler; its
		// preferences, categoryStore and searchPrograms feed the streams below.
		ExploreRepository repository = new ExploreRepository(searchPresenter.searchRepository, searchPresenter.scheduler);
		ExplorePreferences preferences = repository.preferences;
		// Pairs the stored search and filter preferences with combineLatest, so a pair is emitted
		// each time either one emits, once both have emitted; the result goes to
		// refreshingUpdater.
		Flowable storedPreferences = Flowable.combineLatest(
				RxStorage.observePreference(new PreferenceAccessor(preferences, 9), preferences.searchPreference, "",
						null, null, scheduler),
				RxStorage.observePreference(new PreferenceAccessor(preferences, 6), preferences.filterPreference, "",
						null, null, scheduler),
				new Combiners(24));
		searchPresenter.disposables.add(FlowableUtils.onScheduler(storedPreferences, 7, scheduler)
				.subscribe(searchPresenter.refreshingUpdater, searchPresenter.errorHandler));
		// The program search is keyed on the program ids, group ids, query text and sort order
		// subjects together.
		searchPresenter.disposables.add(repository.searchPrograms(searchPresenter.programIds, searchPresenter.groupIds,
				searchPresenter.query, searchPresenter.sortOrder, scheduler)
				// The rows may come from the network thread: they are shown on the main thread.
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(searchPresenter.programsUpdater, searchPresenter.errorHandler));
		// combineLatest emits only after programIds, groupIds and query have each emitted at least
		// once, then again on every change to any of them; the value goes to emptyStateUpdater.
		searchPresenter.disposables.add(RxSchedulers.applySchedulers(scheduler,
				Observable.combineLatest(searchPresenter.programIds, searchPresenter.groupIds, searchPresenter.query,
						new Combiners(27)))
				.subscribe(searchPresenter.emptyStateUpdater, searchPresenter.errorHandler));
		// Same three-way combination, with the mapped category stream in place of the query; the
		// result goes to groupsUpdater.
		searchPresenter.disposables.add(RxSchedulers.applySchedulers(scheduler,
				Observable.combineLatest(searchPresenter.programIds, searchPresenter.groupIds,
						repository.categoryStore.stream.map(new CategoryMapper(5)).subscribeOn(scheduler)
								.observeOn(scheduler),
						new Combiners(28)))
				.subscribe(searchPresenter.groupsUpdater, searchPresenter.errorHandler));
		// The query alone is mapped to a value for busyUpdater, one per pushed query, so typing
		// "yo" and then "yog" gives two values.
		searchPresenter.disposables.add(searchPresenter.query.map(new QueryFunctions(3))
				.subscribe(searchPresenter.busyUpdater, searchPresenter.errorHandler));

		// The starting filter comes from the launching intent. It is pushed after the
		// subscriptions above are in place, so those streams receive it.
		ArrayList<String> groupIds = getIntent().getStringArrayListExtra("extra_categoty_ids");
		presenter5.groupIds.onNext(groupIds);
		ArrayList<String> programIds = getIntent().getStringArrayListExtra("extra_bundle_ids");
		presenter5.programIds.onNext(programIds);
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Hides the keyboard tied to the search field each time the screen stops, for example when
		// the course or filter screen opens on top.
		hideSoftKeyboard(searchView);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Ends every subscription that onCreate, loadSearchHistory and showSelectedGroups added to
		// the presenter's disposables.
		presenter5.disposables.clear();
	}

	/*
	 * ChaptersListener
	 * */

	@Override
	public final void onChaptersLoaded(ProgramMenuItem item, String companyId, String programName,
			List<ProgramRow.Lesson> list) {
		// A null item throws NullPointerException here; in the switch only DETAILS acts, and any
		// other item is ignored.
		Objects.requireNonNull(item);
		switch (item) {
			case DETAILS: {
				// Exactly one lesson goes straight to showShareResult; zero or several lessons
				// open the selection dialog.
				if (list.size() == 1) {
					showShareResult(list.get(0).getDisplayName(), companyId);
				} else {
					showGroups(list);
				}
				break;
			}
		}
	}

	@Override
	public final void showGroups(List<ProgramRow.Lesson> shareModels) {
		ProgramSelectGroupDialogFragment dialogFragment = ProgramSelectGroupDialogFragment.newInstance(shareModels);
		dialogFragment.show(getSupportFragmentManager(), "ProgramSelectGroupDialogFragment");
	}

	@Override
	public final void onSearchSubmitted(String query) {
		// Takes focus off the search field once a search is sent.
		searchView.clearFocus();
		String trimmedQuery = query.trim();
		SearchPresenter searchPresenter = presenter5;
		// Saves the trimmed query to search history on the presenter's scheduler. This
		// subscription is not added to the disposables, so onDestroy does not cancel it.
		SearchHistoryStore searchHistory = new ExploreRepository(searchPresenter.searchRepository, searchPresenter.scheduler).searchHistory;
		Observable saveQuery = RxStorage.observe(new SearchHistoryAction(searchHistory, trimmedQuery.trim(), 0));
		saveQuery.compose(new SchedulerTransformer(searchPresenter.scheduler)).subscribe();
		// Records a "Search Header" event with the trimmed text, so "  yoga " is tracked as
		// "yoga".
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("searchText", trimmedQuery);
		properties.put("onScreen", "explore_search");
		searchPresenter.analytics.trackWithProperties("Search Header", properties);
	}

	@Override
	public final boolean onQueryTextSubmit(String query) {
		onSearchSubmitted(query);
		// Returning true tells SearchView that the submit was handled, so it runs no default
		// action of its own.
		return true;
	}

	@Override
	public final boolean onQueryTextChange(String newText) {
		onSearchTextChanged(newText);
		// Returning true marks the change as handled, so SearchView does not show suggestions
		// itself.
		return true;
	}

	@Override
	public final void onSearchTextChanged(String term) {
		// Trimming means "yoga " and "yoga" push the same query value.
		presenter5.query.onNext(term.trim());
	}

	/*
	 * ExploreSortListener
	 * */

	@Override
	public final void onSortSelected(ExploreSortOption option) {
		// The label is updated before the new order reaches the sort subject.
		currentSort.setText(option.labelRes);
		presenter5.sortOrder.onNext(option);
	}

	/*
	 * SearchPresenter.SearchView2
	 **/

	@Override
	public final void showGroups2(List<RowItem> list) {
		// Replaces every row and then redraws the whole list; nothing is diffed.
		ArrayList items = searchAdapter.items;
		items.clear();
		items.addAll(list);
		searchAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showShareResult(String courseId, String organizationId) {
		HashMap<String, Object> properties = new HashMap<>();
		// The group and program ids for the event are both taken from courseId through CourseIds.
		properties.put("groupId", CourseIds.getGroupId(courseId));
		properties.put("programId", CourseIds.getProgramId(courseId));
		presenter5.analytics.trackWithProperties("Program Card Clicked", properties);
		Intent intent = new Intent(this, CourseActivity.class);
		intent.putExtra("companyIdcourseId", courseId);
		intent.putExtra("organizationId", organizationId);
		startActivityForResultWithAnimation(intent, 115);
	}

	public final void setCategoryId(String categoryId) {
		// Replaces the whole group selection with one id, held in an immutable single-element
		// list.
		List categoryIds = Collections.singletonList(categoryId);
		presenter5.groupIds.onNext(categoryIds);
	}

	public final void loadSearchHistory() {
		SearchPresenter searchPresenter = presenter5;
		SearchHistoryStore searchHistory = new ExploreRepository(searchPresenter.searchRepository, searchPresenter.scheduler).searchHistory;
		// Reads the stored search history; the results go to resultConsumer, and the subscription
		// is added so onDestroy ends it.
		Observable<Object> recentSearches = RxStorage.observe(new SwitchingCallbackAdapter(23, searchHistory));
		searchPresenter.disposables.add(RxSchedulers.applySchedulers(searchPresenter.scheduler, recentSearches)
				.subscribe(searchPresenter.resultConsumer, searchPresenter.errorHandler));
	}

	@Override
	public final void showFilters(List<String> groupIds, List<String> programIds) {
		// Uses the same extra keys that onCreate and onActivityResult read; request code 4456 ties
		// the result to the branch in onActivityResult.
		Intent intent = new Intent(this, ExploreSearchCategoriesActivity.class);
		// Neither list may be null, because the ArrayList copy constructor throws
		// NullPointerException on null.
		intent.putExtra("extra_categoty_ids", new ArrayList<>(groupIds));
		intent.putExtra("extra_bundle_ids", new ArrayList<>(programIds));
		startActivityForResultWithAnimation(intent, 4456);
	}

	@Override
	public final void showShareDetails(String title, String description, ArrayList userLearningLabels,
								 boolean sharing, List organizations) {
		// Packs the share details into ProgramOptionsData for the options dialog.
		ProgramOptionsData data = new ProgramOptionsData(title, description, userLearningLabels, sharing, organizations);
		ProgramOptionsDialogFragment fragment = ProgramOptionsDialogFragment.newInstance(data);
		fragment.show(getSupportFragmentManager(), "ProgramOptionsDialogFragment");
	}

	@Override
	public final void showShareModel(ProgramShareModel shareModel) {
		Intent intent = new Intent(this, ShareProgramActivity.class);
		// Parcels.wrap turns the model into a Parcelable so it can travel as an intent extra.
		intent.putExtra("share_model", Parcels.wrap(shareModel));
		startActivityWithAnimation(intent);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on a result from the filter screen with RESULT_OK and data; a cancelled filter
		// screen leaves the selection as it was.
		if (requestCode == 4456 && resultCode == RESULT_OK && data != null) {
			ArrayList<String> groupIds = data.getStringArrayListExtra("extra_categoty_ids");
			// Group ids are pushed before program ids. Between the two calls, the combined streams
			// can emit once with the new groups and the old programs, then again with both new.
			presenter5.groupIds.onNext(groupIds);
			ArrayList<String> programIds = data.getStringArrayListExtra("extra_bundle_ids");
			presenter5.programIds.onNext(programIds);
		}
	}

	@Override
	public final void showPrograms(final List<ArchivedProgramRow> list) {
		// Replaces all program rows; the count shown comes from list.size(), so 3 rows put 3 into
		// the results string.
		ArrayList items = programAdapter.items;
		items.clear();
		items.addAll(list);
		programAdapter.notifyDataSetChanged();
		searchResultCount.setText(getString(R.string.gnowbelearn_explore_search_results, list.size()));
	}

	@Override
	public final void setEmptyState(boolean empty) {
		// Exactly one of the results group and recyclerViewSearch is visible at a time: an empty
		// state shows the search rows, otherwise the results.
		if (empty) {
			searchResultsGroup.setVisibility(View.GONE);
			recyclerViewSearch.setVisibility(View.VISIBLE);
		} else {
			searchResultsGroup.setVisibility(View.VISIBLE);
			recyclerViewSearch.setVisibility(View.GONE);
		}
	}

	@Override
	public final void setBusy(boolean busy) {
		// The search and clear icons exclude each other: busy shows only the search icon, idle
		// shows only the clear icon.
		searchIcon.setVisibility(busy ? View.VISIBLE : View.GONE);
		clearIcon.setVisibility(busy ? View.GONE : View.VISIBLE);
	}

	@Override
	public final void setRefreshing(boolean refreshing) {
		// A null background removes the highlight when not refreshing.
		currentFilter.setBackground(refreshing ? ContextCompat.getDrawable(this, R.drawable.lake_blue_horizontal) : null);
	}

	@Override
	public final void showSelectedGroups(List<String> groupIds, boolean updateBundles) {
		SearchPresenter searchPresenter = presenter5;
		// Each group id passes through one CallbackDispatcher in doOnEach, which also sees the
		// completion, and is then flat-mapped by a second one built with the same arguments. An
		// empty list completes at once and delivers nothing to resultConsumer.
		Observable selectedGroups = Observable.fromIterable(groupIds)
				.doOnEach(new CallbackDispatcher(1, searchPresenter, updateBundles))
				.flatMap(new CallbackDispatcher(1, searchPresenter, updateBundles));
		searchPresenter.disposables.add(RxSchedulers.applySchedulers(searchPresenter.scheduler, selectedGroups)
				.subscribe(searchPresenter.resultConsumer, searchPresenter.errorHandler));
	}

	public final void setSearchQuery(String query) {
		// Passing true submits as well as sets the text, so onQueryTextSubmit runs too and the
		// query is saved to history and tracked.
		searchView.setQuery(query, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:
				hideKeyboard();
				finishWithSlideOut();
				break;
			case R.id.currentFilter:
				// Reads the current selections from the presenter's subjects and asks the
				// presenter's view to open the filter screen with them.
				presenter5.view.showFilters(presenter5.groupIds.getValue(), presenter5.programIds.getValue());
				break;
			case R.id.currentSort:
				// A new sheet is created on each tap; its onAttach requires the host to implement
				// ExploreSortListener, and this activity does.
				ExploreSortByDialogFragment fragment = new ExploreSortByDialogFragment();
				fragment.show(getSupportFragmentManager(), "ExploreSortByDialogFragment");
				break;
			case R.id.clearIcon:
				// With submit false, only a text change fires, so an empty query is pushed and
				// nothing is saved to history.
				searchView.setQuery("", false);
				break;
		}
	}
}
