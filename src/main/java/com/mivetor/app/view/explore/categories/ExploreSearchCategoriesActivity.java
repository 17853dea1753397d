/*
 * Screen where the user picks category and bundle filters, starting from ids passed in as intent
 * extras and returning the final ids as an activity result. onCreate builds the presenter by hand
 * from the application's component. It then combines the presenter's two id subjects, a bundle
 * stream and a cached query into one Flowable, subscribed through a SwitchingCallbackAdapter
 * around the presenter. The two subjects are the only selection state: the add, remove and clear
 * methods emit fresh copies into them, reset empties both, and apply sends both sets to
 * showSelectedIds, which finishes with RESULT_OK.
 */
package com.mivetor.app.view.explore.categories;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import combiners.FilterItemsCombiner;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import mivetor.view.items.SelectableItem;

import app.feed.ViewModelDependencies;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;


import com.mivetor.app.view.explore.categories.AllSubscriptionsListener;

import mappers.ItemMapper;

import app.presentation.explore.FavoritesPresenter;

import app.config.RealmRepository;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;

import bridge.RxCalls;


public class ExploreSearchCategoriesActivity extends BaseActivity implements FavoritesPresenter.FavoritesView,
        ExploreCategoryListener, ExploreAllListener, ExploreSubscriptionListener, AllSubscriptionsListener, View.OnClickListener {

    @BindView(R.id.close) ImageView close;
    @BindView(R.id.reset) TextView reset;
    @BindView(R.id.apply) Button apply;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * The activity serves as all four listeners, so every row holder keeps a reference back to
     * this screen.
     */
    public final CategoriesAdapter adapter = new CategoriesAdapter(this, this, this, this);
    @Inject FavoritesPresenter presenter;

    @Override public final int getLayoutResId() {
        return R.layout.activity_explore_search_categories;
    }

    /**
     * recyclerView, close, reset and apply are used right after super.onCreate, so they must
     * already be bound by the time it returns.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Manual injection of the activity and its presenter
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectActivityDependency(this, component.activityDependency());
        // The presenter's dependency bundle is built from the static realm repository plus the
        // bundle cache provider's current value.
        ViewModelDependencies filtersInteractor = new ViewModelDependencies(AppComponent.realmRepository(),
                component.bundleCacheProvider.get());
        AppModule appModule = component.appModule;
        CompositeDisposable disposableContainer = DisposablesFactory.provide(appModule);
        Scheduler workScheduler = appModule.provideScheduler();
        // Fails fast with NullPointerException if the module provides no scheduler, before the
        // presenter ever holds it.
        dagger.internal.Preconditions.checkNotNullFromProvides(workScheduler);
        FavoritesPresenter newPresenter = new FavoritesPresenter(filtersInteractor, disposableContainer, workScheduler);
        // These four members are set after construction, so the presenter's constructor cannot
        // rely on state, error handler, analytics or navigator.
        BasePresenterMembersInjector.injectState(newPresenter, component.presenterStateProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(newPresenter, component.presenterErrorHandler());
        BasePresenterMembersInjector.injectAnalytics(newPresenter, component.presenterAnalyticsProvider.get());
        BasePresenterMembersInjector.injectNavigator(newPresenter, component.presenterNavigatorProvider.get());
        presenter = newPresenter;
        recyclerView.setAdapter(adapter);
        close.setOnClickListener(this); reset.setOnClickListener(this); apply.setOnClickListener(this);
        // The view is attached before the streams are wired and before the subjects are seeded, so
        // any output of the combined stream already has a view to reach.
        presenter.attachView(this);
        // Combine the selected ids with the available filters into one item stream
        CompositeDisposable disposables = presenter.disposables;
        Scheduler scheduler = presenter.scheduler;
        ViewModelDependencies interactor = presenter.repository;
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        // Each subject becomes a Flowable that keeps only the latest value under backpressure, and
        // both subscribes and observes on the presenter's scheduler.
        Flowable bundleIds = presenter.pendingIds.toFlowable(strategy).observeOn(scheduler).subscribeOn(scheduler);
        Flowable categoryIds = presenter.selectedIds.toFlowable(strategy).observeOn(scheduler).subscribeOn(scheduler);
        // Bundle data is turned into items with ItemMapper before it joins the combination.
        Flowable storeItems = interactor.tracker.exploreBundles.toFlowable(strategy).map(new ItemMapper(4)).observeOn(scheduler).subscribeOn(scheduler);
        RealmRepository repository = interactor.repository;
        // combineLatest emits nothing until all four sources have produced a value, then re-runs
        // FilterItemsCombiner whenever any one of them changes. For example, ticking one category
        // emits a new selectedIds set and rebuilds the whole item list from that set plus the last
        // bundle ids, store items and query result.
        Flowable combined = Flowable.combineLatest(bundleIds, categoryIds, storeItems,
                RealmQueryHelper.cacheQueryWithOrder(new RealmQueryFactory(repository, 9), repository.searchCache, "", null, null, scheduler),
                new FilterItemsCombiner(8, interactor));
        Scheduler resultScheduler = presenter.scheduler;
        // The subscription goes into the presenter's CompositeDisposable, so its lifetime follows
        // that container.
        disposables.add(RxCalls.schedule(combined, 7, resultScheduler).subscribe(new SwitchingCallbackAdapter(11, presenter)));
        // Seeding happens after the subscription is in place, so these first values flow into
        // combineLatest. Both extras must be present: getStringArrayListExtra returns null for a
        // missing key, and the HashSet constructor then throws NullPointerException.
        presenter.selectedIds.onNext(new HashSet<>(getIntent().getStringArrayListExtra("extra_categoty_ids")));
        presenter.pendingIds.onNext(new HashSet<>(getIntent().getStringArrayListExtra("extra_bundle_ids")));
    }

    @Override public final void onDestroy() {
        // Tears down the presenter after the base class has finished its own teardown.
        super.onDestroy(); presenter.destroy();
    }

    /**
     * Replaces the whole list and redraws every row with no diffing, so each checkbox's state
     * comes only from the new items' selected flags.
     */
    @Override public final void showItems(List<SelectableItem> items) {
        ArrayList adapterItems = adapter.items; adapterItems.clear(); adapterItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each edit below copies the subject's current set, changes the copy and emits it, so the
     * combiner never reads a set that is still being changed.
     */
    public final void clearCategories() {
        // getValue must be non-null here, which holds once onCreate has seeded both subjects.
        Set<String> ids = new HashSet<>(presenter.selectedIds.getValue()); ids.clear(); presenter.selectedIds.onNext(ids);
    }

    public final void clearBundles() {
        Set<String> ids = new HashSet<>(presenter.pendingIds.getValue()); ids.clear(); presenter.pendingIds.onNext(ids);
    }

    public final void removeCategory(String id) {
        // Removing an id that is not in the set still emits, so the list is rebuilt with unchanged
        // content.
        Set<String> ids = new HashSet<>(presenter.selectedIds.getValue()); ids.remove(id); presenter.selectedIds.onNext(ids);
    }

    public final void addCategory(String id) {
        // Adding an id already present leaves the set the same but still emits a new set.
        Set<String> ids = new HashSet<>(presenter.selectedIds.getValue()); ids.add(id); presenter.selectedIds.onNext(ids);
    }

    public final void removeBundle(String id) {
        Set<String> ids = new HashSet<>(presenter.pendingIds.getValue()); ids.remove(id); presenter.pendingIds.onNext(ids);
    }

    public final void addBundle(String id) {
        Set<String> ids = new HashSet<>(presenter.pendingIds.getValue()); ids.add(id); presenter.pendingIds.onNext(ids);
    }

    /**
     * Copies both lists into new ArrayLists under the same extra keys onCreate reads, so a caller
     * can pass the result straight back into this screen, then closes through finishWithSlideOut.
     */
    @Override public final void showSelectedIds(ArrayList selectedCategories, ArrayList selectedBundles) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extra_categoty_ids", new ArrayList<>(selectedCategories));
        resultIntent.putExtra("extra_bundle_ids", new ArrayList<>(selectedBundles));
        setResult(Activity.RESULT_OK, resultIntent);
        finishWithSlideOut();
    }

    // ### User Interaction ###

    @Override public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close) {
            // Close finishes without calling setResult, so the caller receives the default
            // canceled result.
            finishWithSlideOut();
        } else if (viewId == R.id.reset) {
            // Reset only empties both subjects. The screen stays open and the list rebuilds
            // through the combined stream.
            clearCategories();
            clearBundles();
        } else if (viewId == R.id.apply) {
            // Apply snapshots the current sets into lists, whose order is unspecified because they
            // come from HashSets, and routes them through the presenter's view.
            presenter.view.showSelectedIds(new ArrayList<>(presenter.selectedIds.getValue()),
                    new ArrayList<>(presenter.pendingIds.getValue()));
        }
    }
}
