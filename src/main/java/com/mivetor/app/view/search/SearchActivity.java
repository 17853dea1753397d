/*
 * Search screen. onCreate builds a SearchPresenter from the app component and sets up the
 * recent-searches list, the program and content pager with its tabs, and the field's watcher,
 * editor action and click listeners. Queries go out through performSearch into
 * SearchQueryEvents.queryStream. The same method switches between the recent list for an empty
 * query and the tabs for a non-empty one. A submitted, non-empty query is also written to Realm as
 * a recent search. The presenter's disposables hold the subscriptions made here and are cleared in
 * onDestroy.
 */
package com.mivetor.app.view.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.di2.UserSyncRepository;
import app.dialog.SearchEditorActionListener;
import app.util.OnboardingTourHelper;

/**
 * Searches the user's programs and content. While the query is empty the recent searches list
 * (recycler) shows; with a query the program and content tabs show.
 */
public class SearchActivity extends BaseActivity implements SearchPresenter.SearchPresenterView, SearchView2,
        SearchScrollListener, SearchProgramListener {

    public static final int DEFAULT_POSITION = 0;

    public EditText searchField;
    public ImageView searchIcon;
    public ImageView clearSearch;
    public ImageView backArrow;
    public RecyclerView recycler;
    public LinearLayout tabLayoutParent;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public SearchPresenter presenter;
    public OnboardingTourHelper resultsRepository;
    public SearchAdapter resultsAdapter;
    public SearchPagerAdapter pagerAdapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchField = findViewById(R.id.searchField);
        searchIcon = findViewById(R.id.searchIcon);
        clearSearch = findViewById(R.id.clearSearch);
        backArrow = findViewById(R.id.backArrow);
        recycler = findViewById(R.id.searchRecycler);
        tabLayoutParent = findViewById(R.id.tabLayoutParent);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        AppModule appModule = component.appModule;
        // The repository behind the presenter's state combiner is built per screen from the user
        // API, the Realm repository and the model mapper.
        UserSyncRepository userSyncRepository = new UserSyncRepository(component.userApiProvider.get(),
                AppComponent.realmRepository(), component.realmModelMapperProvider.get());
        presenter = new SearchPresenter(new SearchStateCombiner(userSyncRepository), component.accountSwitcher(),
                component.analyticsTracker(), ServiceProvider.provideCompositeDisposable(appModule), appModule.scheduler());
        resultsRepository = component.onboardingTourHelperProvider.get();

        resultsAdapter = new SearchAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(resultsAdapter);

        pagerAdapter = new SearchPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // TabLayoutMediator links the tabs to the pager's pages. SearchActivityCallbacks
        // configures each tab, and SearchTabPageListener follows page changes.
        new TabLayoutMediator(tabLayout, viewPager, new SearchActivityCallbacks(this)).attach();
        viewPager.registerOnPageChangeCallback(new SearchTabPageListener(this));

        searchField.addTextChangedListener(new SearchTextWatcher(this));
        searchField.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        clearSearch.setOnClickListener(new ClearClickListener(this, 0));
        backArrow.setOnClickListener(new ClearClickListener(this, 1));

        // The view is set before onAttach, so the presenter already has its view when it attaches.
        presenter.view = this;
        presenter.onAttach();
        // The pager's pages: one a tab (programs, content), filled once by the results consumer.
        presenter.disposables.add(io.reactivex.Observable.just(java.util.Arrays.asList(SearchPagerAdapter.Tab.values()))
                .subscribe(presenter.resultsConsumer, presenter.errorConsumer));
        loadInitialData();
    }

    /** The empty programs row's link (SearchProgramListener); the tree names no screen it opens. */
    @Override
    public void onProgramsChanged() {
    }

    public final void loadInitialData() {
        presenter.loadResults();
    }

    /** Publishes the query; the tabs show for a non-empty query, the recent list for an empty one. */
    public final void performSearch(String query, boolean submitted) {
        // The query is lowercased with the device's default locale before it is published, so
        // every subscriber sees lowercase text.
        SearchQueryEvents.queryStream.onNext(query.toLowerCase());
        boolean empty = query.isEmpty();
        // INVISIBLE keeps the tab bar's space in the layout while it is hidden. GONE takes the
        // recycler out of the layout while the tabs show.
        tabLayoutParent.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        recycler.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Only submitted queries hide the keyboard; other calls leave it as it is.
        if (submitted) {
            hideKeyboard2();
        }
        // A submitted query is kept as a recent search (DbWriteTask's Realm transaction; the recent list reads it).
        if (submitted && !empty) {
            // The write's result is ignored and its errors go to the presenter's error consumer.
            // The subscription is added to the disposables, so onDestroy disposes it.
            presenter.disposables.add(app.config.RealmQueryHelper.fromRealmOnIo(new app.config.DbWriteTask(0, System.currentTimeMillis(), query))
                    .subscribe(done -> { }, presenter.errorConsumer));
        }
    }

    /** Runs a recent search again: the query goes into the field, whose watcher searches. */
    public final void runSearch(String query) {
        searchField.setText(query);
        // Puts the cursor after the last character, so further typing extends the query.
        searchField.setSelection(query.length());
        hideKeyboard2();
    }

    public final void attachKeyboardListener() {
        searchField.requestFocus();
        // Focus is requested first so the keyboard attaches to the search field. A null service
        // leaves the keyboard hidden.
        InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean onSearchEditorAction(SearchActivity activity, int actionId) {
        // Other editor actions return false, which leaves them to the default handling; only the
        // search action consumes the event.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The text is trimmed and searched as submitted. For example, " Cats " is published as
        // "cats" and stored as "Cats".
        activity.performSearch(activity.searchField.getText().toString().trim(), true);
        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the presenter's subscriptions, including a recent-search write still
        // in flight.
        presenter.disposables.clear();
        super.onDestroy();
    }
}
