/*
 * Lists programs by name above a row of filter chips, driving a RightPanelPresenter that onCreate
 * builds from the application's AppComponent. onViewCreated configures the list, installs the
 * filter adapter and applies an initial filter. User actions then push values into the presenter's
 * searchSubject, sortSubject and filterSubject, and each sort change is also logged as a "Programs
 * Sorted" event. initDrawer attaches this fragment as the presenter's view, and onDestroyView
 * detaches it.
 */
package com.mivetor.app.view.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.presentation.main.BaseProgramsPresenter;
import com.mivetor.app.presentation.main.ItemListener;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.presentation.main.RightPanelPresenter;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.main.ProgramFilterAdapter;
import com.mivetor.app.view.main.ProgramFilterListener;
import com.mivetor.app.view.main.ProgramsSortByDialogFragment;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.dispatch.CallbackDispatcher;
import app.dispatch.StateObserver;

import app.feed.CourseListMapper;

import app.forms.AccountSwitcher;

import com.mivetor.app.repository.app.AnalyticsTracker;

import app.forms.TransformFunction;

import app.home.ItemFilter;

import app.members.companymembers.MultiActionFunction;

import curator.SelectionUpdater;

import app.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ProgramsNameFragment extends ProgramsFragment implements ItemListener, ProgramFilterListener {

      public static final int DEFAULT_INDEX = 0;

      /**
       * Both adapters are final and created in the constructor, so the same instances are reused
       * when the view is recreated.
       */
      public final ProgramFilterAdapter filterAdapter;

      public final ProgramSearchAdapter programAdapter;

      /**
       * Assigned only in onCreate; the view callbacks below rely on it being set.
       */
      @Inject
      RightPanelPresenter presenter;

      @BindView(R.id.programFilterRv)
      RecyclerView programFilterRv;

      public ProgramsNameFragment() {
            this.programAdapter = new ProgramSearchAdapter(this, null);
            this.filterAdapter = new ProgramFilterAdapter(this);
      }

      @Override
      @SuppressWarnings("ConstantConditions")
      public final void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Builds the presenter from the application component's dependencies.
            Context context = requireContext();
            AppComponent component = ((Mivetor) context.getApplicationContext()).component;
            Context appContext = component.contextProvider.get();
            StateObserver stateObserver = component.stateObserver();
            CourseListMapper groupsRepository = component.courseListMapper();
            SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
            AccountSwitcher preferencesStore = component.accountSwitcher();
            AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
            AppModule appModule = component.appModule;
            CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
            Scheduler scheduler = appModule.provideScheduler();
            // Throws at this point if the module returned a null scheduler, before the presenter
            // is built.
            Preconditions.checkNotNullFromProvides(scheduler);
            RightPanelPresenter rightPanelPresenter = new RightPanelPresenter(appContext, stateObserver, groupsRepository,
                    sessionStateManager, preferencesStore, analyticsTracker, disposables, scheduler);
            BasePresenterInjector.injectResources(rightPanelPresenter, component.resourcesProvider.get());
            BasePresenterInjector.injectConnectivity(rightPanelPresenter, component.networkMonitor());
            BasePresenterInjector.injectErrorHandling(rightPanelPresenter, component.errorParserProvider.get());
            BasePresenterInjector.injectLogging(rightPanelPresenter, component.loggerProvider.get());
            presenter = rightPanelPresenter;
      }

      @NonNull
      @Override
      public final BaseProgramsPresenter getPresenter() {
            return presenter;
      }

      @NonNull
      @Override
      public final ProgramsListAdapter getAdapter() {
            return programAdapter;
      }

      @Override
      public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
            // Fixed size lets the list skip re-measuring itself when adapter contents change.
            programsRecyclerView.setHasFixedSize(true);
            // Keeps up to 10 off-screen rows ready for reuse without rebinding.
            programsRecyclerView.setItemViewCacheSize(10);
            programsRecyclerView.setDrawingCacheEnabled(true);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(requireContext().getDrawable(R.drawable.program_item_decoration));
            programsRecyclerView.addItemDecoration(itemDecoration);

            programFilterRv.setAdapter(filterAdapter);

            // Starts from the first ProgramFilter accepted by ItemFilter(29), or ALL when none is,
            // and applies it through the same path a user selection takes.
            ProgramFilter filter = (ProgramFilter) Arrays.stream(ProgramFilter.values())
                    .filter(new ItemFilter(29))
                    .findFirst().orElse(ProgramFilter.ALL);

            onFilterSelected(filter);
      }

      @Override
      public final int getLayoutRes() {
            return R.layout.fragment_programs_name;
      }

      @NonNull
      @Override
      public final RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(requireContext());
      }

      @Override
      public final void applyFilter(String filter) {
            super.applyFilter(filter);

            // Every query, including an empty one, is pushed to searchSubject.
            this.presenter.searchSubject.onNext(filter);
            // Only a non-empty query also reads the stored subscription names, filters and maps
            // them, and passes the result to a CallbackDispatcher together with the query.
            if (!StringUtils.isNullOrEmpty(filter)) {
                  RightPanelPresenter presenter = this.presenter;
                  presenter.disposables.add(presenter.preferences.getSubscriptionNames()
                          .filter(new TransformFunction(11))
                          .map(new TransformFunction(21))
                          .subscribe(new CallbackDispatcher(presenter, 18, filter), presenter.errorHandler));
            }
      }

      @Override
      public final void initSortViews() {
            new ProgramsSortByDialogFragment().show(getParentFragmentManager(), "ProgramsSortByDialogFragment");
      }

      @Override
      public final void toggleSortDirection() {
            RightPanelPresenter presenter = this.presenter;
            BehaviorSubject<ProgramSortOption> sortOption = presenter.sortSubject;
            ProgramSortOption sort = sortOption.getValue();
            // Flips the flag on the current option object and re-emits that same instance, so a
            // sort must already be set or getValue is null. For example, ascending true becomes
            // false and is logged as "desc".
            sort.ascending ^= true;
            sortOption.onNext(sort);
            String direction = sort.ascending ? "asc" : "desc";
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("by", sort.label);
            properties.put("direction", direction);
            presenter.programRepo.trackWithProperties("Programs Sorted", properties);
      }

      @Override
      public final void initDrawer() {
            presenter.attachView(this);
      }

      @Override
      public final void onDestroyView() {
            super.onDestroyView();

            // Pairs with the attachView call in initDrawer.
            presenter.detachView();
      }

      @Override
      public final void onItemSelected(@NotNull ProgramSortOption sort) {
            programsRecyclerView.scrollToPosition(DEFAULT_INDEX);

            RightPanelPresenter presenter = this.presenter;
            // Publishes the chosen option with its ascending flag as it is, unlike
            // toggleSortDirection, then logs its label and direction.
            presenter.sortSubject.onNext(sort);
            String direction = sort.ascending ? "asc" : "desc";
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("by", sort.label);
            properties.put("direction", direction);
            presenter.programRepo.trackWithProperties("Programs Sorted", properties);
      }

      @Override
      public final void onFilterSelected(@NotNull ProgramFilter filter) {
            programsRecyclerView.scrollToPosition(DEFAULT_INDEX);

            // A SelectionUpdater holding the chosen filter runs on each filter accepted by
            // ProgramFilterPredicate(0).
            Arrays.stream(ProgramFilter.values())
                    .filter(new ProgramFilterPredicate(0))
                    .forEach(new SelectionUpdater(9, filter));

            // If no filter passes ProgramFilterPredicate(1) after that update, ALL is marked
            // selected as a fallback.
            boolean empty = Arrays.stream(ProgramFilter.values())
                    .noneMatch(new ProgramFilterPredicate(1));

            ProgramFilter all = ProgramFilter.ALL;
            // isSelected is state on the enum constant itself, shared by every reader of
            // ProgramFilter.
            if (empty) all.isSelected = true;

            // Refreshed after all isSelected changes, so it sees the final flags.
            filterAdapter.refresh();

            RightPanelPresenter presenter = this.presenter;
            ProgramFilter recent = ProgramFilter.RECENT;
            BehaviorSubject<ProgramFilter> filterSubject = presenter.filterSubject;
            // Comparing by reference is enough here because enum constants are singletons.
            if (filter != recent) {
                  filterSubject.onNext(filter);
            } else {
                  // The recent filter shows all programs, sorted by recency in descending order.
                  filterSubject.onNext(all);
                  ProgramSortOption sort = ProgramSortOption.RECENT;
                  // This sets ascending on the shared RECENT constant, so every later reader of
                  // ProgramSortOption.RECENT sees false until something changes it.
                  sort.ascending = false;
                  presenter.sortSubject.onNext(sort);
            }
      }

      @Override
      public final void showSelectedGroups(@NotNull List<String> items, boolean selected) {
            super.showSelectedGroups(items, selected);

            // A LikeEventConsumer built with this fragment, the selected flag and 1 runs once for
            // each item.
            items.stream().forEach(new LikeEventConsumer(this, selected, 1));
      }
}
