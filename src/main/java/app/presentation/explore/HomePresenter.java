/*
 * Presenter for the explore home screen. loadHomeFeed subscribes to the content repository, shows
 * loading on subscribe, hides it on every event, and sends rows or errors to the view through
 * HomeEventHandler instances. trackProgramEvent reports like events with the group and program
 * parts of a composite id. The liked field keeps the last state shown so that HomeEventHandler
 * case 3 updates the view only on change.
 */
package app.presentation.explore;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;

import app.dispatch.ObservableUtils;
import app.dispatch.StateObserver;

import app.feed.ContentDependencies;
import app.feed.CourseListMapper;
import app.feed.MappingFunction;

import app.forms.TransformFunction;

import app.model.Row;

import app.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class HomePresenter extends BasePresenter<HomePresenter.HomeView> {
    public final ContentDependencies programRepository;
    public final CourseListMapper likeRepository;
    public final StateObserver stateObserver;
    public final ConnectionState appRepository;
    public final AnalyticsTracker analytics;
    /**
     * Each case number ties a handler to a branch of HomeEventHandler: 3 updates liked, 4 shows
     * the item list and 5 shows the error dialog.
     */
    public final HomeEventHandler likeStateUpdater = new HomeEventHandler(this, 3);
    public final HomeEventHandler resultsUpdater = new HomeEventHandler(this, 4);
    public final HomeEventHandler errorHandler = new HomeEventHandler(this, 5);
    /**
     * Starts false and is updated by HomeEventHandler case 3.
     */
    public boolean liked;

    public interface HomeView extends BaseView {

        void setLiked(boolean liked);

        void showLoading();

        void hideLoading();

        void showPrograms(List<Row> programs);
    }

    @Inject
    public HomePresenter(ContentDependencies programRepository, CourseListMapper likeRepository, StateObserver stateObserver, ConnectionState appRepository, AnalyticsTracker analytics, CompositeDisposable disposables, Scheduler scheduler) {
        this.programRepository = programRepository;
        this.likeRepository = likeRepository;
        this.stateObserver = stateObserver;
        this.appRepository = appRepository;
        this.analytics = analytics;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseView baseView) {
        this.view = (HomeView) baseView;
        this.homeView = (HomeView) baseView;
    }

    /**
     * Null until attachView runs; the handlers dereference it without checks, so loadHomeFeed must
     * be called after attachView.
     */
    public HomeView homeView;

    public final void loadHomeFeed() {
        // Maps each repository emission with TransformFunction case 3, drops consecutive equal
        // results, and keeps those that pass MappingFunction case 16.
        Flowable feedStream = programRepository.contentRepository.observe(scheduler).map(new TransformFunction(3)).distinctUntilChanged().filter(new MappingFunction(16));
        // switchMap drops the inner stream of the previous value whenever a new one arrives, so
        // only the latest feed state reaches the view.
        Observable feed = new ObservableFromPublisher<>(feedStream).switchMap(new SwitchingCallbackAdapter(29, this));
        // Each call to loadHomeFeed adds another subscription to disposables.
        disposables.add(ObservableUtils.withScheduler(scheduler, feed)
                .doOnSubscribe(new HomeEventHandler(this, 0))
                .doOnEach(new HomeEventHandler(this, 1))
                .subscribe(resultsUpdater, errorHandler));
    }

    public final void trackProgramEvent(final String programId, String action) {
        HashMap<String, Object> properties = new HashMap<>();
        // The id is split twice by StringUtils. The event carries groupId, programId and the fixed
        // onScreen value explore_home, with action as the event name.
        String divisionId = StringUtils.extractGroupId(programId);
        properties.put("groupId", divisionId);
        String programId2 = StringUtils.extractProgramId(programId);
        properties.put("programId", programId2);
        properties.put("onScreen", "explore_home");
        analytics.trackWithProperties(action, properties);
    }

}
