/*
 * Drives the programs list screen once a view is attached. attachView stores the view and lets the
 * subclass run onViewReady, then wires three streams into the shared CompositeDisposable.
 * FlagSignal events scroll the list to the top. The curator session's assessment-state Flowable
 * sets the fragment's upsell flag. Session state updates refresh the adapter. The three
 * ProgramsViewConsumer fields differ only in variant: 0 shows errors, 1 refreshes the adapter and
 * 2 scrolls to the top. Every handler casts listView to ProgramsFragment or RewardFragment, so the
 * attached view must be one of those.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.home.fragments.ProgramsFragment;

import app.config.RealmQueryScheduler;
import app.dispatch.StateObserver;
import app.events.FlagSignal;
import app.feed.CourseListMapper;
import app.forms.AccountSwitcher;
import app.tasks.SwitchCallable;
import app.util.StringUtils;

import java.util.HashMap;

public abstract class BaseProgramsPresenter extends BasePresenter<ProgramsView> {
    public final StateObserver sessionUseCase;
    public final CourseListMapper repository;
    public final SessionStateManager curatorSession;
    public final AccountSwitcher preferences;
    public final AnalyticsTracker appRepository;

    /**
     * Holds the same object as the base class's view, but typed as ProgramsView so the consumers
     * can read it and cast it to the fragment classes.
     */
    public ProgramsView listView;
    public final ProgramsViewConsumer viewErrorHandler = new ProgramsViewConsumer(this, 0);

    /**
     * Takes Boolean values from the assessment-state stream and copies each one into the
     * fragment's showUpsell field; any other value type fails the cast.
     */
    public final io.reactivex.functions.Consumer visibilityHandler = new io.reactivex.functions.Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            boolean visible = ((Boolean) obj).booleanValue();
            ((ProgramsFragment) listView).showUpsell = visible;
        }
    };

    public io.reactivex.internal.subscribers.LambdaSubscriber disposable = null;

    public final ProgramsViewConsumer refreshHandler = new ProgramsViewConsumer(this, 1);
    /** Whether the upsell modal was shown to the user (the list screen reports it when it shows it). */
    public final Upsell upsell = new Upsell();

    /**
     * Seeded with FALSE, so a subscriber receives false at once until a true value is pushed.
     */
    public static final class Upsell {
        public final io.reactivex.subjects.BehaviorSubject<Boolean> shownSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
    }
    public final ProgramsViewConsumer resumeHandler = new ProgramsViewConsumer(this, 2);

    public BaseProgramsPresenter(StateObserver sessionUseCase, CourseListMapper repository, SessionStateManager curatorSession, AccountSwitcher preferences, AnalyticsTracker appRepository, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        this.sessionUseCase = sessionUseCase;
        this.repository = repository;
        this.curatorSession = curatorSession;
        this.preferences = preferences;
        this.appRepository = appRepository;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * onViewReady runs before any subscription exists, so a subclass can prepare the view before
     * events arrive. FlagSignal errors go to the base errorHandler, not to the dialog consumer
     * used by the other two streams.
     */
    public final void attachView(ProgramsView view) {
        this.view = view;
        listView = view;
        onViewReady();

        disposables.add(FlagSignal.signal.subscribe(resumeHandler, errorHandler));
        io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;

        io.reactivex.Flowable observableResult = curatorSession.observeAssessmentState();
        io.reactivex.Scheduler scheduler1 = scheduler;
        RealmQueryScheduler realmScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate<Object, Object> schedulerHolder = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();

        // Flowable.defer calls the SwitchCallable on each subscription, so every subscribe builds
        // its own pipeline over the assessment-state Flowable with the injected scheduler.
        io.reactivex.Flowable observed = io.reactivex.Flowable.defer(new SwitchCallable(
                observableResult,
                7,
                scheduler1
        ));
        ProgramsViewConsumer errorConsumer = viewErrorHandler;

        compositeDisposable.add(observed.subscribe(visibilityHandler, errorConsumer));

        // Session state updates reach refreshHandler and errors reach the same dialog consumer as
        // the upsell stream; the shared composite is passed in with them.
        sessionUseCase.observeState(
                disposables,
                refreshHandler,
                errorConsumer);
    }

    public abstract void onViewReady();

    /**
     * Both ids are extracted from the one source string, and the screen name is added as is. For
     * example, screen "home" sends onScreen=home together with whatever groupId and programId
     * StringUtils finds in source.
     */
    public final void trackScreenEvent(String source, String screen, String eventName) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("groupId", StringUtils.extractGroupId(source));
        map.put("programId", StringUtils.extractProgramId(source));
        map.put("onScreen", screen);

        appRepository.trackWithProperties(eventName, map);
    }
}
