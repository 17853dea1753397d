/*
 * Fragment that shows the explore feed and serves as HomePresenter's view and as all four
 * listeners the adapter takes. onCreate builds the presenter from the application component.
 * onCreateView binds views, attaches the presenter, starts the feed load and subscribes to
 * connection-state and event streams. The presenter then calls back through HomeView methods such
 * as showPrograms, showLoading and showException. onDestroyView detaches the presenter and clears
 * its disposables, and onDestroy destroys it; the host activity must be a LoadingListener, which
 * is told whether pull-to-refresh is allowed as the list scrolls.
 */
package com.mivetor.app.view.explore.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.billing.InAppPurchaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.LoadingListener;
import com.mivetor.app.view.home.ScrollableFragment;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import dagger.internal.Preconditions;

import app.feed.ContentDependencies;
import app.dispatch.ObservableUtils;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.view.dialog.ThemedDialog;

import io.reactivex.disposables.CompositeDisposable;

import app.feed.CourseListMapper;

import app.model.ProgramRow;
import app.model.Row;

import org.parceler.Parcels;

import app.presentation.explore.CallbackDispatcher;
import app.presentation.explore.HomeEventHandler;
import app.presentation.explore.HomePresenter;
import app.presentation.explore.SubjectHolder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;


import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ExploreFragment extends RewardFragment implements HomePresenter.HomeView, ScrollableFragment, ExploreCategoryListener, ProgramShareView, ExploreHeaderListener, ExploreSubscriptionListener {

    @BindView(R.id.exploreSyncErrorLayout)
    ConstraintLayout exploreSyncErrorLayout;

    @BindView(R.id.program_drawer_sync_layout)
    RelativeLayout programSyncLayout;

    @BindView(R.id.progress)
    DilatingDotsProgressBar progress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    HomePresenter presenter;

    /**
     * Created once per fragment instance with this fragment as every listener, so the adapter and
     * its items outlive onDestroyView and are set on the new RecyclerView in the next
     * onCreateView.
     */
    public final ExploreAdapter adapter = new ExploreAdapter(this, this, this, this);
    public LoadingListener host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot take refresh toggles, since the scroll
        // listener and showPrograms call host without null checks.
        if (!(context instanceof LoadingListener)) {
            throw new IllegalArgumentException();
        }
        host = (LoadingListener) context;
    }

    /**
     * Builds the presenter by hand from the application component, so the hosting Application must
     * be Mivetor.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        ContentDependencies contentDependencies = component.contentDependencies();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        ConnectionState connectionState = component.connectionStateProvider.get();
        AppModule module = component.appModule;
        CompositeDisposable disposables = CompositeDisposableFactory.create(module);
        Scheduler scheduler = module.provideScheduler();
        // Stops construction with an exception if the module supplies no scheduler, instead of
        // failing later when work is scheduled.
        Preconditions.checkNotNull(scheduler);
        HomePresenter homePresenter = new HomePresenter(contentDependencies, component.courseListMapper(), component.stateObserver(), connectionState, analyticsTracker, disposables, scheduler);
        // Members are injected right after construction, so session, resources, navigator and
        // error handler are set before onCreateView first uses the presenter.
        BasePresenterMembersInjector.injectSession(homePresenter, component.sessionProvider.get());
        BasePresenterMembersInjector.injectResources(homePresenter, component.resources());
        BasePresenterMembersInjector.injectNavigator(homePresenter, component.navigatorProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(homePresenter, component.errorHandlerProvider.get());
        presenter = homePresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v4 = inflater.inflate(R.layout.fragment_explore, container, false);
        unbinder = ButterKnife.bind(this, v4);
        recyclerView.setAdapter(this.adapter);
        // canScrollVertically(-1) is false only when the list is at its top, so refresh is allowed
        // there. For example, after scrolling down one row it returns true and refresh is
        // disabled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                host.setRefreshEnabled(!recyclerView.canScrollVertically(-1));
            }
        });
        HomePresenter presenter = this.presenter;
        presenter.attachView(this);
        // Snapshots the connection state before the first load (the presenter keeps it as "liked"),
        // so only a later change reaches setLiked.
        presenter.liked = presenter.appRepository.connected;
        presenter.loadHomeFeed();
        // These subscriptions go into the presenter's disposables, so the clear in onDestroyView
        // cancels them and a recreated view subscribes afresh.
        presenter.stateObserver.observeState(presenter.disposables, presenter.likeStateUpdater, presenter.errorHandler);
        // Events from the shared SubjectHolder subject first pass through HomeEventHandler as a
        // side effect and then reach resultHandler; errors go to errorHandler.
        presenter.disposables.add(SubjectHolder.subject.doOnNext(new HomeEventHandler(presenter, 2)).subscribe(presenter.resultHandler, presenter.errorHandler));
        return v4;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView has already detached the presenter, ending the presenter's life
        // together with the fragment instance.
        presenter.destroy();
    }

    @Override
    public final void showShareResult(String companyCourseId, String organizationId) {
        HashMap<String, Object> map = new HashMap<>();
        // Group and program IDs are both derived from the combined companyCourseId for the
        // analytics event, before the course screen opens.
        map.put("groupId", StringUtils.groupId(companyCourseId));
        map.put("programId", StringUtils.programId(companyCourseId));
        presenter.analytics.trackWithProperties("Program Card Clicked", map);
        Intent intent = new Intent(requireContext(), CourseActivity.class);
        intent.putExtra("companyIdcourseId", companyCourseId);
        intent.putExtra("organizationId", organizationId);
        // The course screen opens for a result under request code 115, so any result handling must
        // match that code.
        startSlideActivityForResult(intent, 115);
    }

    /**
     * Detaches the presenter when the view is destroyed; callbacks after this point do not reach
     * this view through the presenter.
     */
    @Override
    public final void onDestroyView() {
        presenter.detachView();
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable, so the next onCreateView can add to it again.
        presenter.disposables.clear();
        super.onDestroyView();
    }

    /**
     * The connection state (HomePresenter's "liked"): going offline only reveals the error layout;
     * the current list stays as it is.
     */
    @Override
    public final void setLiked(boolean synced) {
        if (synced) {
            // Reconnecting reloads the feed; the error layout stays visible until showPrograms
            // hides it on success.
            presenter.loadHomeFeed();
        } else {
            exploreSyncErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean isPullToRefreshEnabled() {
        RecyclerView view = recyclerView;
        // The view is null before binding or after the ViewBinding unbinds it, and refresh is then
        // reported as disabled.
        return view != null && !view.canScrollVertically(-1);
    }

    @Override
    public final void showLoading() {
        programSyncLayout.setVisibility(View.VISIBLE);
        progress.show(0);
    }

    @Override
    public final void hideLoading() {
        programSyncLayout.setVisibility(View.GONE);
        progress.hide(0);
    }

    @Override
    public final void showGroups(List<ProgramRow.Lesson> groups) {
        ProgramSelectGroupDialogFragment.newInstance(groups).show(getParentFragmentManager(), "ProgramSelectGroupDialogFragment");
    }

    @Override
    public final void showSelectedGroups(List<String> uids, boolean state) {
        BasePresenter basePresenter = this.presenter;
        CompositeDisposable disposables = basePresenter.disposables;
        // Each uid goes through one CallbackDispatcher as a side effect and is then mapped to an
        // inner observable by another. An empty uids list completes without calling either.
        Observable observable = Observable.fromIterable(uids).doOnEach(new CallbackDispatcher(0, basePresenter, state)).flatMap(new CallbackDispatcher(0, basePresenter, state));
        Scheduler scheduler = basePresenter.scheduler;
        // Scheduling on the presenter's scheduler and storing the subscription in its disposables
        // lets onDestroyView cancel work that is still running.
        disposables.add(ObservableUtils.schedule(scheduler, observable).subscribe(basePresenter.resultHandler, basePresenter.errorHandler));
    }

    @Override
    public final void showException(Throwable e, ThemedDialog.DialogStyle repeatable) {
        super.showException(e, repeatable);
        // The error layout is shown over whatever list is current, and the list returns to its
        // first position.
        exploreSyncErrorLayout.setVisibility(View.VISIBLE);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public final void showShareModel(ProgramShareModel share) {
        Intent intent = new Intent(requireContext(), ShareProgramActivity.class);
        intent.putExtra("share_model", Parcels.wrap(share));
        startActivityWithSlide(intent);
    }

    @Override
    public final void showPrograms(List<Row> rows) {
        exploreSyncErrorLayout.setVisibility(View.GONE);
        // Refresh enablement is recomputed from the list's scroll position at this moment, before
        // the items change.
        host.setRefreshEnabled(isPullToRefreshEnabled());
        // Items are replaced wholesale and the whole list is redrawn. An empty rows list leaves
        // the adapter empty, and any row whose layout value the adapter does not handle throws
        // when its holder is created.
        this.adapter.items.clear();
        ArrayList<Row> list = this.adapter.items;
        list.addAll(rows);
        ExploreAdapter adapter2 = this.adapter;
        adapter2.notifyDataSetChanged();
    }

    public final void onSubscribeClicked(String uuid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", "subscribe");
        map.put("bundleId", uuid);
        map.put("onScreen", "explore_home");
        presenter.analytics.trackWithProperties("Button Clicked", map);
        Intent intent = new Intent(requireContext(), InAppPurchaseActivity.class);
        List<String> bundle_uuids = new ArrayList<>();
        // The single bundle id goes into an ArrayList, which is Serializable, so putExtra stores
        // it as a Serializable extra.
        Collections.addAll(bundle_uuids, new String[]{uuid});
        intent.putExtra("extra_bundle_id", new ArrayList(bundle_uuids));
        startActivityWithSlide(intent);
    }

    @Override
    public final void showShareDetails(String courseId, String companyId, ArrayList groups, boolean leader, List programs) {
        // The options are wrapped in one ProgramOptionsData and shown as a dialog in the parent
        // fragment manager, tagged with its class name.
        ProgramOptionsDialogFragment.newInstance(new ProgramOptionsData(courseId, companyId, groups, leader, programs)).show(getParentFragmentManager(), "ProgramOptionsDialogFragment");
    }

}
