/*
 * Program search tab. It builds its presenter by hand from the application component and then
 * attaches itself as the presenter's view. It connects three streams: the user's workspace and
 * category results, which feed the adapter; the debounced shared query text, which feeds the
 * presenter's query relay; and user state changes, which refresh the adapter. The fragment also
 * implements the program share view, so row actions come back here to track events, open a course,
 * like or unlike programs, or show dialogs. The host activity must implement both the scroll and
 * program listener interfaces.
 */
package com.mivetor.app.view.search;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.ShareProgramActivity;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.dispatch.ObservableUtils;
import app.dispatch.StateObserver;

import app.course.enroll.RxFunctions;

import app.feed.CourseListMapper;
import app.feed.SearchStreamFactory;

import app.forms.AccountSwitcher;

import app.adapters.MultiFunctionAdapter;

import app.presentation.explore.CallbackDispatcher;

import helpers.ViewInflater;


import app.model.ProgramRow;

import org.parceler.Parcels;

import app.sticky.PinnedHeaderDecoration;

import tracking.TrackEventConsumer;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchProgramFragment extends RewardFragment implements ProgramShareView, SearchProgramPresenter.SearchProgramView {
    /**
     * Set in onCreateView and released in onDestroyView; the binding throws if it is released
     * twice.
     */
    public Unbinder unbinder;
    @Inject
    SearchProgramPresenter presenter;
    /**
     * Created in every onCreateView; the presenter's list updater and refresh callback cast the
     * view back to this fragment to reach it.
     */
    public SearchWorkspaceAdapter adapter;
    public SearchScrollListener scrollListener;
    public SearchProgramListener programListener;
    @BindView(R.id.searchProgramsRecyclerView)
    RecyclerView recyclerView;

    /**
     * The host context must implement both listener interfaces; otherwise attaching fails at once
     * with IllegalStateException, not later when a listener is used.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SearchScrollListener)) {
            throw new IllegalStateException(context + " should implement SearchScrollListener");
        }
        scrollListener = (SearchScrollListener) context;
        if (!(context instanceof SearchProgramListener)) {
            throw new IllegalStateException(context + " should implement SearchProgramListener");
        }
        programListener = (SearchProgramListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each dependency comes from the application's AppComponent, so the application context
        // must be a Mivetor instance.
        Context context = requireContext();
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        CourseListMapper programService = component.courseListMapper();
        SearchStreamFactory categoryService = component.searchStreamFactory();
        // Each fragment instance gets its own SearchDataHolder around the shared search data
        // source.
        SearchDataHolder paginator = new SearchDataHolder(AppComponent.searchDataSource());
        StateObserver userService = component.stateObserver();
        AccountSwitcher subscriptionService = component.accountSwitcher();
        AnalyticsTracker appRepository = component.analyticsTrackerProvider.get();
        AppModule module = component.appModule;
        CompositeDisposable disposables = CompositeDisposableFactory.provide(module);
        Scheduler scheduler = module.scheduler();
        // Throws if the module supplies a null scheduler, before the presenter is built.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        SearchProgramPresenter p = new SearchProgramPresenter(programService, categoryService, paginator, userService,
                subscriptionService, appRepository, disposables, scheduler);
        // The base presenter fields are injected right after construction and before onCreateView
        // uses the presenter.
        BasePresenterMembersInjector.injectTaskQueue(p, component.taskQueueProvider.get());
        BasePresenterMembersInjector.injectRewardRepository(p, component.rewardRepository());
        BasePresenterMembersInjector.injectRewardStore(p, component.rewardStoreProvider.get());
        BasePresenterMembersInjector.injectRewardTracker(p, component.rewardTrackerProvider.get());
        presenter = p;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_program, container, false);
        // Binding must happen before recyclerView is used below, because ButterKnife assigns that
        // field here.
        unbinder = ButterKnife.bind(this, view);

        adapter = new SearchWorkspaceAdapter(this, new SearchProgramCallbacks(this));

        recyclerView.addOnScrollListener(new SearchProgramScrollListener(this));
        recyclerView.setAdapter(adapter);

        PinnedHeaderDecoration headerDecoration = new PinnedHeaderDecoration(adapter);

        // The adapter holds the decoration so it can clear the header cache whenever items are
        // replaced.
        adapter.decoration = headerDecoration;
        recyclerView.addItemDecoration(headerDecoration);

        // Attach this view to the presenter and start its streams
        SearchProgramPresenter presenter = this.presenter;
        // Both fields are set, because the presenter's callbacks read view and cast it to this
        // fragment.
        presenter.attachedView = this;
        presenter.view = this;
        CompositeDisposable disposables = presenter.disposables;
        Scheduler scheduler = presenter.scheduler;
        // A new value passes only when the mapped user value changes. It is then expanded into
        // workspace and category rows, a filter reset flag is published through flag 2, and the
        // value is mapped to the list that listUpdater puts into the adapter.
        Flowable programs = presenter.paginator.repository.observeCurrentUser(scheduler).map(new MultiFunctionAdapter(19)).distinctUntilChanged()
                .flatMap(new SearchCallback(presenter, 0)).doOnNext(new SearchCallback(presenter, 2)).map(new MultiFunctionAdapter(20));
        Scheduler observeScheduler = presenter.scheduler;
        Flowable scheduledPrograms = ViewInflater.applySchedulers(programs, 7, observeScheduler);
        RxFunctions errorHandler = presenter.errorHandler;
        // This subscription and the two below are all added to the presenter's disposables, and
        // errors go to the presenter's errorHandler.
        disposables.add(scheduledPrograms.subscribe(presenter.listUpdater, errorHandler));
        CompositeDisposable queryDisposables = presenter.disposables;
        // Repeated identical queries are dropped, and the stream waits for 200 ms of quiet. Typing
        // "a" then "ab" within 200 ms forwards only "ab". The result goes to queryFilter, which
        // was built around queryRelay.
        Observable<String> queries = SearchQueryEvents.queryStream.distinctUntilChanged().debounce(200L, TimeUnit.MILLISECONDS);
        queryDisposables.add(ObservableUtils.applySchedulers(presenter.scheduler, queries).subscribe(presenter.queryFilter, errorHandler));
        CompositeDisposable userDisposables = presenter.disposables;
        SearchCallback viewErrorHandler = presenter.viewErrorHandler;
        // User state changes refresh the adapter through flag 1, and failures are shown as a
        // dialog through flag 0.
        presenter.userService.subscribe(userDisposables, presenter.resultsHandler, viewErrorHandler);

        return view;
    }

    @Override
    public final void showShareResult(String programKey, String companyId) {
        SearchProgramPresenter presenter = this.presenter;
        HashMap<String, Object> properties = new HashMap<>();
        // The program key is split into group and program ids only for the analytics event; the
        // full key is passed to the course screen.
        properties.put("groupId", StringUtils.extractGroupId(programKey));
        properties.put("programId", StringUtils.extractProgramId(programKey));
        presenter.appRepository.trackWithProperties("Program Card Clicked", properties);

        Intent intent = new Intent(requireContext(), CourseActivity.class);
        intent.putExtra("companyIdcourseId", programKey);
        intent.putExtra("organizationId", companyId);
        // The course screen is started for a result with request code 115.
        startActivityForResult(intent, 115);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerView to null, so nothing may use it after this point.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The listeners are dropped so the fragment keeps no reference to the host after
        // detaching.
        scrollListener = null;
        programListener = null;
    }

    @Override
    public final void showGroups(List<ProgramRow.Lesson> entries) {
        ProgramSelectGroupDialogFragment.newInstance(entries).show(getParentFragmentManager(), "ProgramSelectGroupDialogFragment");
    }

    @Override
    public final void showSelectedGroups(List<String> entries, boolean like) {
        BasePresenter basePresenter = this.presenter;
        CompositeDisposable disposables = basePresenter.disposables;
        // Sends one like or unlike request per selected entry. The like flag is passed to each
        // request, and the results and errors go to the base presenter's handlers.
        Observable likeRequests = Observable.fromIterable(entries).flatMap(new CallbackDispatcher(7, basePresenter, like));
        Scheduler scheduler = basePresenter.scheduler;
        disposables.add(ObservableUtils.applySchedulers(scheduler, likeRequests).subscribe(basePresenter.resultHandler, basePresenter.errorHandler));

        SearchProgramPresenter presenter = this.presenter;
        String eventName = like ? "Program Liked" : "Program Unliked";
        // Tracks one event per entry, named by the like flag.
        entries.stream().forEach(new TrackEventConsumer(presenter, eventName, "programs", 1));
    }

    @Override
    public final void showShareModel(ProgramShareModel model) {
        Intent intent = new Intent(requireContext(), ShareProgramActivity.class);
        // The share model travels as a Parceler wrapper, so the share screen must unwrap it with
        // Parcels.
        intent.putExtra("share_model", Parcels.wrap(model));

        startActivity(intent);
    }

    @Override
    public final void showShareDetails(String text, String message, ArrayList payload, boolean addToGroup, List entries) {
        ProgramOptionsDialogFragment.newInstance(new ProgramOptionsData(text, message, payload, addToGroup, entries))
                .show(getParentFragmentManager(), "ProgramOptionsDialogFragment");
    }
}
