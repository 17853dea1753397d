/*
 * Shows one chapter of a course as a scrolling list of blocks and opens each action's screen in
 * response to streams the presenter wires up. onCreate builds the presenter and its use cases by
 * hand from the application's dependency component. onCreateView binds the views, attaches the
 * presenter and subscribes every data stream into the presenter's disposables; the presenter then
 * calls back through the view methods to fill the list, header, review card and assessment timer.
 * Opening an action goes through openActionContent with request code 110, and onActivityResult
 * picks the next or previous action and opens it in turn, so the user steps through the chapter.
 * Action ids asked for too early wait in fields until showItems delivers a list that holds them,
 * and the onboarding tour passes between this fragment and its host through TourCallback.
 */
package com.mivetor.app.view.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.mivetor.app.R;
import com.mivetor.app.models.queue.ViewedTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import app.config.ContentRepository;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.actions.ActionRunnable;
import com.mivetor.app.view.activity.RefreshListener;
import com.mivetor.app.view.assessments.AssessmentEvaluationActivity;
import com.mivetor.app.view.assessments.AssessmentEvents;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.fragments.ItemPredicate;
import com.mivetor.app.view.maps.MapsFeedbackActivity;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener;
import com.mivetor.app.view.share.ShareActivity;

import app.download.DeviceInfoProvider;

import app.config.RealmRepository;
import api.ApiOperators;
import api.ChapterOperators;
import api.StudyOperators;

import app.dispatch.CallbackDispatcher;
import common.ChapterFilter;
import common.CommonFunctions;
import common.ReviewSwitchFunction;
import common.RxSchedulers;
import app.dispatch.StateObserver;
import app.di2.UserRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.view.dialog.ThemedDialog;

import app.imageview.PullRefreshTextDrawable;

import functions.CommonOperators;

import app.graphql.DeleteStudiesMutation;
import app.graphql.StartChapterAssessmentsMutation;

import java.util.Comparator;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mappers.BlockMappers;

import app.reactive.ValueHolder;

import predicates.CommonPredicates;

import publishers.ScheduledPublisher;

import app.chapter.ChapterRepository;
import app.adapters.CourseRepository;
import repositories.StudyRepository;

import app.course.enroll.ManualReviewState;
import review.PresenterConsumer;

import rx.FlowableCombiner;


import scroll.ScrollRunnable;

import sessionmodel.ActionItem;
import content.Block;
import content.CertificateBlock;
import sessionmodel.CertificateBlockQuiz;
import content.RuleBlock;

import sessionpresenter.PresenterCallback;
import sessionpresenter.SessionPresenter;

import app.forms.LocalStore;
import storage.SchedulerTransformer;
import storage.StoreCallable;

import app.apollo.retry.SyncManager;

import app.feed.ChapterStudyMapper;
import app.feed.ChapterUnlockFunction;
import usecase.CourseSelection;
import usecase.CourseStatusUseCase;
import app.feed.IntExtractor;
import usecase.ReviewUseCase;
import usecase.SessionItemsPublisher;
import usecase.SessionUseCase;
import app.feed.SubscriptionCombiner;
import app.feed.SubscriptionMapper;
import usecase.UseCaseOperators;
import usecase.UseCasePublisher;

import app.util.ActivityRouter;
import app.util.ApiException;
import util.CertificateChecker;
import util.ContentTypes;
import app.util.DialogBuilder;
import app.util.NetworkUtils;
import app.util.NotificationOnboarding;
import app.util.OnboardingTourHelper;
import app.util.SelectionPredicate;
import util.TourStagePredicate;

import io.reactivex.Scheduler;

/**
 * Implements the presenter's view, the adapter's action listener and the completed-session
 * callbacks, so the presenter, the list rows and the completed dialog all call into this one
 * object.
 */
public class SessionFragment extends RewardFragment implements SessionPresenter.SessionView,
        SessionActionListener, SessionCompletedCallbacks {

    /**
     * Fixed at 0 by the static block below; it is public, so other classes can read it.
     */
    public static final int DEFAULT_STATE;

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and are unset before that, which
     * is why hideLoading, showLoading and showRetry check loadingProgress and recyclerView for
     * null.
     */
    @BindView(R.id.timeLeftParent)
    RelativeLayout timerLeftParent;
    @BindView(R.id.progressBarAssessments)
    CircleProgressBar progressBar;
    @BindView(R.id.timeLeftCount)
    TextView timerLeftCount;
    @BindView(R.id.timeUp)
    TextView timeUp;
    @BindView(R.id.initialSessionItemRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mapsParent)
    CardView mapsParent;
    @BindView(R.id.mapsTitle)
    TextView mapsTitle;
    @BindView(R.id.mapsText)
    TextView mapsText;
    @BindView(R.id.mapsSubmit)
    TextView mapsSubmit;
    @BindView(R.id.loadingProgress)
    RelativeLayout loadingProgress;
    @BindView(R.id.toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.pullrefreshlayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Although marked for injection, this is assigned by hand in onCreate, and the same object is
     * also stored in the base class's presenter field.
     */
    @Inject
    SessionPresenter presenter;
    /** The session's event handlers (the injectable presenter of this screen); its survey handler takes what an action reports back. */
    public app.mentions.SessionPresenter sessionEvents;
    /**
     * Also assigned by hand in onCreate, from the component's provider.
     */
    @Inject
    OnboardingTourHelper tourHelper;

    /**
     * Made in onCreateView and bound to the activity's views, so its toolbar outlives this
     * fragment's view. It is null until the first onCreateView, which onVisibilityChanged and
     * setTitle check for.
     */
    public SessionToolbarHelper toolbarHelper;
    /**
     * Created in onCreateView with this fragment as its listener. Its items list is replaced whole
     * by showItems and searched by openPendingAction, onRetry, startTour and onActivityResult.
     */
    public SessionAdapter sessionAdapter;
    /**
     * Set in onAttach from the host activity and cleared in onDetach.
     */
    public SessionFragmentListener fragmentListener;
    /**
     * Built by prepareChatIntent and kept for a later start; prepareChatIntent is the only method
     * here that writes it.
     */
    public Intent chatIntent;

    /**
     * Last visibility passed to onVisibilityChanged. onCreateView replays it, so a view created
     * while the fragment is hidden or shown gets the matching toolbar state.
     */
    public boolean isShown = false;
    /**
     * Together with pendingActionId, this marks an action asked for before the list held it.
     * openPendingAction sets both, and showItems retries the open after each new list until the
     * action is found and both are cleared.
     */
    public boolean hasPendingAction = false;
    public String pendingActionId = null;
    /**
     * Same object as fragmentListener, kept under its narrower type; continueTour calls through
     * it.
     */
    public TourCallback tourCallback;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Static entry point that sends the delete-studies mutation for the given combined
     * company-course id and the current user, through the session use case's API client.
     */
    public static void deleteStudy(SessionFragment fragment, String companyCourseId) {
        SessionPresenter presenter = fragment.presenter;
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        SessionUseCase sessionUseCase = presenter.sessionUseCase;
        // The string helpers split the combined id into its course part and its company part.
        String courseId = app.util.StringUtils.getCourseId(companyCourseId);
        String companyId = app.util.StringUtils.getCompanyId(companyCourseId);
        String userId = sessionUseCase.userRepository.getUserId();
        CourseRepository apiClient = sessionUseCase.apiClient;
        DeleteStudiesMutation.Builder builder = new DeleteStudiesMutation.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        builder.userId = userId;
        // Each required id is checked before the mutation is built, so a null id fails here with a
        // NullPointerException and no request is sent. courseId is checked directly, and the other
        // two through the builder, which holds the same values.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(courseId, "courseId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.companyId, "companyId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.userId, "userId == null");
        DeleteStudiesMutation mutation = new DeleteStudiesMutation(builder.courseId, builder.companyId, builder.userId);
        // The mutation's response is flat-mapped through StudyOperators, with the repository and
        // the split ids, before it reaches the presenter.
        io.reactivex.Observable request = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.apiClient.mutate(mutation))
                .flatMap(new StudyOperators(apiClient, companyId, courseId, 7));
        // The request runs on the repository's executor and its results come back on the main
        // thread. Presenter callbacks with codes 16 and 3 run when the request starts and when it
        // ends by success or error. The subscription is held in the presenter's disposables.
        disposables.add(request.subscribeOn(io.reactivex.schedulers.Schedulers.from(apiClient.executor)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new PresenterCallback(presenter, 16))
                .doOnTerminate(new PresenterCallback(presenter, 3))
                .subscribe(presenter.successConsumer, presenter.errorHandler));
    }

    /**
     * Branches on the enum's position, not its name. Position 2 shows an informational OK dialog;
     * positions 3, 5, 6 and 7 load the current company-course id and pass it to presenter callback
     * 15; every other position does nothing. For example, a state at position 5 goes to the
     * presenter, while one at position 4 is ignored.
     */
    public static void onReviewStateClicked(SessionFragment fragment, ManualReviewState state) {
        int ordinal = state.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3 || ordinal == 5 || ordinal == 6 || ordinal == 7) {
                SessionPresenter presenter = fragment.presenter;
                io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                io.reactivex.Observable<ValueHolder<String>> companyCourseId = presenter.courseRepository.currentCompanyCourseId();
                Scheduler scheduler = presenter.scheduler;
                // The id lookup is kept in the presenter's disposables, and its errors go to
                // errorConsumer.
                disposables.add(RxSchedulers.applySchedulers(scheduler, companyCourseId)
                        .subscribe(new PresenterCallback(presenter, 15), presenter.errorConsumer));
            }
        } else {
            DialogBuilder.createTextOkDialog(fragment.requireContext(), null,
                    fragment.getString(R.string.manual_reviews_submit_dialog_message), null,
                    ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
        }
    }

    /**
     * Static, so a refresh listener that holds the fragment can stop the pull-to-refresh spinner.
     * It needs the view bound, because pullRefreshLayout is used without a null check.
     */
    public static void stopRefreshing(SessionFragment fragment) {
        fragment.pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SessionFragmentListener. Since that interface extends
        // TourCallback, the second cast always succeeds once this test passes. Any other host
        // makes attaching fail with a RuntimeException.
        if (context instanceof SessionFragmentListener) {
            fragmentListener = (SessionFragmentListener) context;
            tourCallback = (TourCallback) context;
        } else {
            throw new RuntimeException("Must implement SessionFragmentListener");
        }
    }

    @Override
    public final void onRetry() {
        // Finds the first list item that the predicate with code 16 accepts, maps it with
        // BlockMappers code 8 and casts the result to a certificate quiz; with no such item,
        // nothing happens. Otherwise the adapter's listener, cast back to this fragment type,
        // reloads the tasks from that quiz's order and last result id.
        SessionAdapter adapter = this.sessionAdapter;
        CertificateBlockQuiz quizBlock = (CertificateBlockQuiz) adapter.items.stream()
                .filter(new ItemPredicate(16))
                .map(new BlockMappers(8)).findFirst().orElse(null);
        if (quizBlock != null) {
            SessionActionListener listener = adapter.listener;
            if (listener != null) {
                ((SessionFragment) listener).loadTasks(quizBlock.order, quizBlock.lastResultId);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // The application context must be the app's Application subclass, or this cast fails. Each
        // repository is fetched again for each consumer, so whether consumers share one instance
        // depends on how the component scopes them.
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        tourHelper = component.tourHelperProvider.get();
        DeviceInfoProvider accountStore = component.accountProvider.get();
        RealmRepository storeProvider = AppComponent.realmRepository();
        CourseRepository courseRepository = component.courseRepository();
        PreferencesStore preferencesStore = component.preferencesStore();
        ChapterRepository chapterRepository = component.chapterRepository();
        DeviceInfoProvider useCaseAccountStore = component.accountProvider.get();
        UserRepository userRepository = component.userRepository();
        StudyRepository studyRepository = component.studyRepository();
        SyncManager syncManager = component.syncManager();
        CourseRepository apiClient = component.courseRepository();
        LocalStore localStore = component.localStore();
        SessionUseCase sessionUseCase = new SessionUseCase(component, storeProvider, courseRepository, preferencesStore,
                chapterRepository, useCaseAccountStore, userRepository, studyRepository, syncManager, apiClient,
                localStore);
        CourseRepository presenterCourseRepository = component.courseRepository();
        PreferencesStore presenterPreferencesStore = component.preferencesStore();
        StudyRepository presenterStudyRepository = component.studyRepository();
        ReviewUseCase reviewUseCase = new ReviewUseCase(component.accountSwitcher(), AppComponent.contentRepository());
        StateObserver stateObserver = component.stateObserver();
        CourseRepository statusCourseRepository = component.courseRepository();
        RealmRepository statusStoreProvider = AppComponent.realmRepository();
        CourseStatusUseCase courseStatusUseCase = new CourseStatusUseCase(statusCourseRepository, statusStoreProvider);
        ContentRepository contentRepository = component.contentRepositoryProvider.get();
        AppModule module = component.module;
        // One disposable container and one scheduler are passed to both presenters built below, so
        // the two presenters share them.
        io.reactivex.disposables.CompositeDisposable disposables = CompositeDisposableFactory.provide(module);
        Scheduler scheduler = module.provideScheduler();
        // Fails at once if the module returns a null scheduler, before any presenter holds it.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        SessionPresenter sessionPresenter = new SessionPresenter(accountStore, sessionUseCase,
                presenterCourseRepository, presenterPreferencesStore, presenterStudyRepository, reviewUseCase,
                stateObserver, courseStatusUseCase, contentRepository, disposables, scheduler);
        // Account, message bus, connectivity and analytics are set through the members injector
        // after construction, and the analytics tracker field is set after them.
        BasePresenterMembersInjector.injectAccount(sessionPresenter, component.accountProvider.get());
        BasePresenterMembersInjector.injectMessageBus(sessionPresenter, component.messageBus());
        BasePresenterMembersInjector.injectConnectivity(sessionPresenter, component.connectivityProvider.get());
        BasePresenterMembersInjector.injectAnalytics(sessionPresenter, component.analyticsProvider.get());
        sessionPresenter.analytics = component.analyticsTracker();
        // Stored in both this class's field and the base fragment's field, so the base class works
        // on the same presenter.
        presenter = sessionPresenter;
        super.presenter = sessionPresenter;
        // A chapter id passed to reopenSession before this point had no presenter to go to, so it
        // is replayed now that one exists.
        if (openedChapterId != null) {
            reopenSession(openedChapterId);
        }
        sessionEvents = new app.mentions.SessionPresenter(component.deviceInfoProviderProvider.get(), sessionUseCase.exploreUseCases,
                component.notesRendererProvider.get(), presenterPreferencesStore, new app.forms.DataManager(), component.timerManagerProvider.get(),
                stateObserver, new app.feed.DownloadDependencies(component.accountSwitcher(), storeProvider), component.analyticsTracker(),
                disposables, scheduler);
        // Attached to this fragment so that its handlers can call back into this view.
        sessionEvents.attachView(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_session, container, false);
        // The ButterKnife binding is stored in the base class's unbinder field.
        unbinder = ButterKnife.bind(this, rootView);
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView = this.recyclerView;
        View toolbarDivider = this.toolbarDivider;
        SessionToolbarHelper helper = new SessionToolbarHelper(toolbarDivider);
        // The toolbar helper binds against the activity rather than the fragment's root, so its
        // toolbar views come from the host's layout. The toolbar and divider start hidden until a
        // session header is shown.
        ButterKnife.bind(helper, activity);
        helper.toolbarSessionLayout.setVisibility(View.GONE);
        toolbarDivider.setVisibility(View.GONE);
        // The layout manager, the layout-change listener and the scroll listener all share the
        // helper, so the toolbar tracks the list's scroll position.
        recyclerView.setLayoutManager(new HeaderLayoutManager(helper, recyclerView));
        helper.toolbarSessionLayout.addOnLayoutChangeListener(new ToolbarLayoutListener(helper, recyclerView));
        recyclerView.addOnScrollListener(new ToolbarScrollListener(helper));
        helper.toolbarSessionLayout.setOnClickListener(new SubscriptionClickListener(5, recyclerView));
        toolbarHelper = helper;
        // Replays the stored visibility now that the helper exists. At this point the presenter is
        // not yet attached to this view.
        onVisibilityChanged(isShown);
        // The adapter gets this fragment as its action listener and also serves as the helper's
        // session provider.
        SessionAdapter adapter = sessionAdapter = new SessionAdapter(this);
        helper.sessionProvider = adapter;
        this.recyclerView.setAdapter(adapter);

        SessionPresenter presenter = this.presenter;
        // Must come before the subscriptions below, because they read presenter.view for the item
        // states and call back into this view.
        presenter.attachView(this);
        SessionUseCase sessionUseCase = presenter.sessionUseCase;

        // session items
        HashMap itemStates = presenter.view.getItemStates();
        // defer builds the items publisher anew for each subscriber, using the item-state map
        // taken from the view. ScheduleHelper with code 7 applies the presenter's scheduler.
        io.reactivex.Flowable itemsSource = io.reactivex.Flowable.defer(new SessionItemsPublisher(4, sessionUseCase, presenter.scheduler, itemStates));
        io.reactivex.Flowable items = app.scheduling.ScheduleHelper.applyScheduler(itemsSource, 7, presenter.scheduler);
        PresenterCallback errorHandler = presenter.errorHandler;
        // Every subscription below goes into presenter.disposables. Errors go to errorHandler in
        // this first group and to errorConsumer from the review state onward.
        presenter.disposables.add(items.subscribe(presenter.itemsConsumer, errorHandler));

        // Repeated chapter values are skipped using the ApiOperators comparer, so the consumer
        // sees a chapter only when it changes by that comparison, and only after the
        // CommonOperators filter passes it.
        io.reactivex.Flowable chapterSource = io.reactivex.Flowable.defer(new UseCasePublisher(sessionUseCase, presenter.scheduler, 3))
                .distinctUntilChanged(new ApiOperators(9)).filter(new CommonOperators(1));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(chapterSource, 7, presenter.scheduler)
                .subscribe(presenter.chapterConsumer, errorHandler));

        // Here distinctUntilChanged uses equals on the emitted state.
        io.reactivex.Flowable chapterStateSource = io.reactivex.Flowable.defer(new UseCasePublisher(sessionUseCase, presenter.scheduler, 2)).distinctUntilChanged()
                .filter(new CommonOperators(4));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(chapterStateSource, 7, presenter.scheduler)
                .subscribe(presenter.chapterStateConsumer, errorHandler));

        usecase.CourseSelection courseRepository = presenter.courseRepository;
        // Each course emission reaches presenter callback 13.
        presenter.disposables.add(courseRepository.observeCourse(presenter.scheduler)
                .subscribe(new PresenterCallback(presenter, 13), errorHandler));

        HashMap courseItemStates = presenter.view.getItemStates();
        Scheduler courseScheduler = presenter.scheduler;
        // Each course change is flat-mapped into its chapter studies using the view's item states.
        // The course stream keeps running, so later changes produce new study lists.
        io.reactivex.Flowable courseState = sessionUseCase.courseRepository.observeCourse(courseScheduler)
                .flatMap(new ChapterStudyMapper(sessionUseCase.exploreUseCases, courseScheduler, courseItemStates));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(courseState, 7, presenter.scheduler)
                .subscribe(presenter.courseStateConsumer, errorHandler));

        // zip pairs the nth filtered course with the nth filtered chapter. A course emitted alone
        // waits until a chapter arrives, and extra emissions on one side queue up rather than
        // replace older ones.
        io.reactivex.Flowable courseAndChapter = io.reactivex.Flowable.zip(courseRepository.observeCourse(presenter.scheduler).filter(new CommonOperators(5)),
                courseRepository.observeChapter(presenter.scheduler).filter(new CommonOperators(6)),
                new PresenterCallback(presenter, 2));
        io.reactivex.Flowable scheduledCourseAndChapter = app.scheduling.ScheduleHelper.applyScheduler(courseAndChapter, 7, presenter.scheduler);
        PresenterConsumer successConsumer = presenter.successConsumer;
        PresenterConsumer errorConsumer = presenter.errorConsumer;
        presenter.disposables.add(scheduledCourseAndChapter.subscribe(successConsumer, errorConsumer));

        // manual review state
        ReviewUseCase reviewUseCase = presenter.reviewUseCase;
        Scheduler uiScheduler = presenter.uiScheduler;
        // The review repository's observable becomes a Flowable that keeps only the latest value
        // under backpressure. It is then filtered and switched by ReviewSwitchFunction on the
        // presenter's UI scheduler.
        io.reactivex.Flowable reviewState = reviewUseCase.reviewRepository.observeState().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .filter(new CommonFunctions(21)).flatMap(new ReviewSwitchFunction(reviewUseCase, 8, uiScheduler));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(reviewState, 7, uiScheduler)
                .subscribe(successConsumer, errorConsumer));

        // Unlike the zip above, combineLatest emits once both course and chapter have emitted, and
        // again whenever either one changes.
        io.reactivex.Flowable reviewStatus = FlowableCombiner.combineLatest(courseRepository.observeCourse(uiScheduler),
                courseRepository.observeChapter(uiScheduler), new CommonOperators(7))
                .flatMap(new PresenterCallback(presenter, 2));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(reviewStatus, 7, uiScheduler)
                .subscribe(presenter.reviewStatusConsumer, errorConsumer));

        // App-wide assessment events are filtered, mapped and delivered on the main thread.
        presenter.disposables.add(AssessmentEvents.events.filter(new ApiOperators(8)).map(new UseCaseOperators(8))
                .subscribeOn(uiScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(presenter.assessmentConsumer, errorConsumer));

        // assessment timer
        io.reactivex.Flowable timerSource = io.reactivex.Flowable.defer(new UseCasePublisher(sessionUseCase, uiScheduler, 0));
        // The timer publisher is built per subscriber from the session use case with code 0.
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(timerSource, 7, uiScheduler)
                .subscribe(presenter.timerConsumer, errorConsumer));

        // the timed chapters' countdowns, which feed the timer stream above
        presenter.disposables.add(courseRepository.currentCompanyCourseId().filter(holder -> holder.value != null)
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .switchMap(holder -> sessionEvents.sessionManager.observeTimers(holder.value, uiScheduler))
                .subscribe(ignored -> { }, errorConsumer));

        // Courses pass through presenter callback 1 and a filter before they reach courseConsumer.
        io.reactivex.Flowable courseSource = courseRepository.observeCourse(uiScheduler).flatMap(new PresenterCallback(presenter, 1))
                .filter(new CommonOperators(2));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(courseSource, 7, uiScheduler)
                .subscribe(presenter.courseConsumer, errorConsumer));

        CourseStatusUseCase courseStatusUseCase = presenter.courseStatusUseCase;
        // The course status publisher is built anew for each subscription. Work runs on the
        // presenter's scheduler and results arrive on the main thread.
        presenter.disposables.add(io.reactivex.Flowable.defer(new ScheduledPublisher(courseStatusUseCase, 2, presenter.scheduler))
                .subscribeOn(presenter.scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(presenter.statusConsumer, errorConsumer));

        // Completion values are passed on only when they change.
        presenter.disposables.add(io.reactivex.Flowable.defer(new UseCasePublisher(sessionUseCase, presenter.scheduler, 1)).distinctUntilChanged()
                .subscribeOn(presenter.scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(presenter.completionConsumer, errorConsumer));

        CommonOperators visibilityFilter = new CommonOperators(3);
        // Visibility values pushed by onVisibilityChanged are filtered and de-duplicated before
        // they reach presenter callback 11 on the main thread, so a repeat of the same visibility
        // is ignored.
        presenter.disposables.add(presenter.visibilityEvents.filter(visibilityFilter).distinctUntilChanged()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PresenterCallback(presenter, 11), errorConsumer));

        // Each distinct chapter reaches presenter callback 12.
        io.reactivex.Flowable chapterChanges = courseRepository.observeChapter(presenter.scheduler).distinctUntilChanged();
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(chapterChanges, 7, presenter.scheduler)
                .subscribe(new PresenterCallback(presenter, 12)));

        // Pulling to refresh runs RefreshListener with code 29 on this fragment.
        pullRefreshLayout.setOnRefreshListener(new RefreshListener(29, this));

        SessionPresenter sessionPresenter = this.presenter;
        // Compares the current time with the stored last-interaction time. When nothing is stored,
        // the default of Long.MAX_VALUE makes the difference negative, so the message is skipped.
        // With a stored time 40 minutes ago, the difference is 2,400,000 ms, which is at or above
        // the 1,800,000 ms (30-minute) limit, so the next check runs.
        if (System.currentTimeMillis() - sessionPresenter.preferencesStore.preferences
                .getLong("userInteraction", Long.MAX_VALUE) >= 1800000L) {
            Context context = getContext();
            PreferencesStore preferencesStore = new PreferencesStore(context);
            // A separate preferences object on the context guards a one-time flag. Once setFlag
            // has stored it, this branch is skipped on later views.
            if (!preferencesStore.preferences.getBoolean("instabugIntroMessage", false)) {
                int state = 0; // LIVE
                // The welcome message runs as a named task submitted to TaskRunner. The flag is
                // set right after submitting, not after the message appears.
                app.tasks.TaskRunner.submit(() -> new onboarding2.WelcomeMessageManager().showWelcomeMessage(state), "Instabug.showWelcomeMessage");
                preferencesStore.setFlag("instabugIntroMessage");
            }
        }
        return rootView;
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
        // The loading view is null while the view isn't bound, so it is checked before it is
        // hidden.
        View loadingProgress = this.loadingProgress;
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Opens one action. The router picks an activity class from the content type and the URLs.
     * When there is a class, the action's fields are copied into an ActionModel that is sent as a
     * parcel; when there is none, link types open in an outside viewer and anything else shows a
     * toast. The back argument sets the extra_back flag, and every screen opened here starts with
     * request code 110, which onActivityResult checks.
     */
    public final void openActionContent(boolean back, boolean update, boolean previous, ActionItem task) {
        // Cleared first, so that onResume scrolls only when the link branch below records an
        // index.
        presenter.selectedIndex = -1;
        Class clazz = ActivityRouter.activityForAction(task.contentType, task.certificateUrl, task.contentUrl);
        if (clazz != null) {
            Intent intent = new Intent(getContext(), clazz);
            ActionModel actionModel = new ActionModel();
            actionModel.setCompanyId(task.companyId);
            actionModel.setChapterId(task.chapterId);
            actionModel.setCourseId(task.courseId);
            actionModel.setActionId(task.actionId);
            actionModel.setContentType(task.contentType);
            actionModel.setTitle(task.title);
            actionModel.setUserAction(task.userAction);
            actionModel.setUserId(task.userId);
            actionModel.setLocked(task.locked);
            actionModel.setContentUrl(task.contentUrl);
            actionModel.setContentUrlOrg(task.contentUrlOrg);
            actionModel.setCompletedByReminder(task.completedByReminder);
            actionModel.setReminder(task.reminder);
            actionModel.setContentUrlOrgEnabled(task.contentUrlOrgEnabled);
            actionModel.setAudioUrl(task.audioUrl);
            actionModel.setSingleChoice(task.singleChoice);
            actionModel.setContentUrl_720p(task.contentUrl720p);
            actionModel.setMcPoolingEnabled(task.mcPoolingEnabled);
            actionModel.setAlternateText(task.alternateText);
            actionModel.setLinkContentType(task.linkContentType);
            actionModel.setOrder(task.order);
            actionModel.setDenyContentCopy(task.denyContentCopy);
            actionModel.setWallDisabled(task.wallDisabled);
            actionModel.setRetriesBlocked(task.retriesBlocked);
            actionModel.setInteractionTime(task.interactionTime);
            intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(actionModel));
            intent.putExtra("extra_back", back);
            ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
            // Media content with neither a content URL nor an audio URL can't play, so an
            // information dialog is shown instead of the screen. For example, a media action with
            // both URLs empty stops here.
            if ((ContentTypes.MEDIA_TYPES.contains(task.contentType))
                    && (TextUtils.isEmpty(task.contentUrl) && TextUtils.isEmpty(task.audioUrl))) {
                fetchData(getString(R.string.action_no_content_title),
                        getString(R.string.action_no_content_text), style);
            } else {
                // Certificate actions are cast to CertificateBlock, so any task with this content
                // type must be a certificate block.
                if (TextUtils.equals(task.contentType, "certificate")) {
                    CertificateBlock certificateBlock = (CertificateBlock) (Block) task;
                    // The checker weighs score, engagement and assessment state against the
                    // required values; TYPE_NONE means nothing blocks the certificate.
                    CertificateChecker.Result result = CertificateChecker.check(certificateBlock.score,
                            certificateBlock.requiredScore, certificateBlock.engagement,
                            certificateBlock.requiredEngagement, certificateBlock.certificateUrl,
                            certificateBlock.assessmentsCompleted, certificateBlock.hasAssessments);
                    if (result != CertificateChecker.Result.TYPE_NONE) {
                        ThemedDialog.DialogBuilder builder;
                        // 0: assessments not completed, 1: engagement too low, 2: grade too low
                        switch (result.ordinal()) {
                            case 0:
                                // Offline, only an OK dialog is shown. Online, a second button
                                // runs SessionFragmentTask with the same code as the case, to find
                                // the incomplete items.
                                if (!NetworkUtils.isOnline(requireContext())) {
                                    builder = DialogBuilder.createTextOkDialog(requireContext(),
                                            getString(R.string.error_title_oops),
                                            getString(R.string.session_certificate_assessments_not_completed),
                                            null,
                                            style);
                                } else {
                                    builder = DialogBuilder.createCustomDialog(requireContext(),
                                            getString(R.string.error_title_oops),
                                            getString(R.string.session_certificate_assessments_not_completed),
                                            getString(R.string.session_fragment_find_incomplete),
                                            getString(R.string.ok),
                                            new SessionFragmentTask(this, 0),
                                            null,
                                            style);
                                }
                                break;
                            case 1:
                                if (!NetworkUtils.isOnline(requireContext())) {
                                    builder = DialogBuilder.createTextOkDialog(getContext(),
                                            getString(R.string.error_title_oops),
                                            getString(R.string.session_certificate_engagement,
                                                    certificateBlock.engagement, certificateBlock.requiredEngagement),
                                            null,
                                            style);
                                } else {
                                    builder = DialogBuilder.createCustomDialog(getContext(),
                                            getString(R.string.error_title_oops),
                                            getString(R.string.session_certificate_engagement,
                                                    certificateBlock.engagement, certificateBlock.requiredEngagement),
                                            getString(R.string.session_fragment_find_incomplete),
                                            getString(R.string.ok),
                                            new SessionFragmentTask(this, 1),
                                            null,
                                            style);
                                }
                                break;
                            case 2:
                                // When resetting is allowed, the dialog offers both going back to
                                // learn and resetting the answers through ResetAnswersTask.
                                // Otherwise only the go-learn button is shown, and it runs
                                // SessionTaskRunnable.
                                if (certificateBlock.resetAllowed) {
                                    builder = DialogBuilder.createCustomDialog(getContext(),
                                            getString(R.string.session_fragment_grade_too_low),
                                            getString(R.string.session_certificate_assesments_percentage_low,
                                                    certificateBlock.score, certificateBlock.requiredScore),
                                            getString(R.string.session_fragment_go_learn),
                                            getString(R.string.session_fragment_reset_score),
                                            () -> {},
                                            new ResetAnswersTask(this, certificateBlock, 0),
                                            style);
                                } else {
                                    builder = DialogBuilder.createTextDialogWithoutCancel(getContext(),
                                            getString(R.string.session_fragment_grade_too_low),
                                            getString(R.string.session_certificate_assesments_percentage_low,
                                                    certificateBlock.score, certificateBlock.requiredScore),
                                            getString(R.string.session_fragment_go_learn),
                                            null,
                                            new SessionTaskRunnable(0),
                                            style);
                                }
                                break;
                            default:
                                // Any other result returns without showing a dialog or opening a
                                // screen.
                                return;
                        }
                        builder.show();
                        return;
                    } else {
                        // With nothing blocking, the certificate URL is passed as the content URL,
                        // and the screen opens through the slide start below.
                        intent.putExtra("contentUrl", task.certificateUrl);
                    }
                } else {
                    // A disabled assessment shows a message with a single yes button that has no
                    // action.
                    if (task.assessmentDisabled) {
                        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(requireContext());
                        builder.style = style;
                        builder.messageResId = R.string.assessment_action_disabled_message;
                        builder.positiveTextResId = android.R.string.yes;
                        builder.positiveAction = null;
                        builder.show();
                        return;
                    } else if (!update) {
                        intent.putExtra("flip_animation", true);
                        startSlideActivityForResult(intent, 110);
                        getActivity().overridePendingTransition(0, 0);
                        return;
                    }
                    if (previous) {
                        startActivityForResult(intent, 110);
                        getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
                        return;
                    }
                }
                startSlideActivityForResult(intent, 110);
            }
            return;
        }
        Toast toast;
        // When there is no activity class, link content types with a content or audio URL open in
        // an outside viewer, and other types get an unsupported-type toast that names the app.
        if (!ContentTypes.LINK_TYPES.contains(task.contentType)) {
            toast = Toast.makeText(getContext(),
                    getString(R.string.content_type_not_supported_dialog_message,
                            getString(R.string.app_name)), Toast.LENGTH_SHORT);
        } else {
            if (!TextUtils.isEmpty(task.contentUrl) || !TextUtils.isEmpty(task.audioUrl)) {
                // Keeping the order lets onResume scroll to the next action when the user returns,
                // and the viewed-task queue records the view with the current time.
                presenter.selectedIndex = task.order;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(task.contentUrl)));
                ViewedTask viewedTask = new ViewedTask(task.companyId, task.courseId, task.chapterId,
                        System.currentTimeMillis(), task.actionId);
                presenter.viewedTaskQueue.add(viewedTask);
                return;
            }
            // A link with neither URL only shows a toast.
            toast = Toast.makeText(getContext(), R.string.session_action_no_url, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Opens the action with the given id once the adapter holds it; until then, it shows loading
     * and keeps the id so showItems can retry. With no adapter yet, the id is stored the same way.
     * changeState becomes openActionContent's back flag.
     */
    public final void openPendingAction(final String actionId, boolean changeState, boolean update) {
        ActionItem action = null;
        if (sessionAdapter != null) {
            action = sessionAdapter.findAction(actionId);
        }
        if (action != null) {
            openActionContent(changeState, update, false, action);
            hideLoading();
            pendingActionId = null;
            hasPendingAction = false;
        } else {
            showLoading();
            hasPendingAction = true;
            pendingActionId = actionId;
        }
    }

    /**
     * Opens the share screen with a model that carries only the ids.
     */
    public final void openShareAction(ActionItem task) {
        Intent intent = new Intent(getContext(), ShareActivity.class);
        ActionModel model = new ActionModel(task.companyId, task.courseId, task.chapterId, task.actionId, task.userId);
        intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(model));
        startActivityWithSlide(intent);
    }

    @Override
    public final void showSessionDetails(boolean nextChapterAvailable, boolean wallDisabled) {
        // WALL_DISABLED is true when the device is offline or when the wall is disabled. Online
        // with the wall enabled gives false; offline gives true either way.
        boolean networkConnected = NetworkUtils.isOnline(requireContext()) && !wallDisabled;
        SessionCompletedDialogFragment dialog = new SessionCompletedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("NEXT_CHAPTER", nextChapterAvailable);
        bundle.putBoolean("WALL_DISABLED", !networkConnected);
        dialog.setArguments(bundle);
        // The dialog targets this fragment and uses a fixed tag, which
        // dismissSessionCompletedDialog looks up.
        dialog.setTargetFragment(this, 0);
        dialog.show(requireActivity().getSupportFragmentManager(), "SessionCompletedDialogFragment");
    }

    /**
     * Scrolls only when the index is positive and TourStagePredicate, given openAction, finds the
     * session action stage still pending. A layout listener then waits for the list to be laid out
     * at that position. An index of 0, or no pending stage, hands the tour straight back to the
     * host.
     */
    public final void scrollToSession(int scrollIndex, boolean openAction) {
        OnboardingTourHelper tourHelper = this.tourHelper;
        List<OnboardingTourHelper.TourStage> stageList = Collections.singletonList(
                OnboardingTourHelper.TourStage.SESSION_ACTION);
        boolean conditionMet = stageList.stream()
                .anyMatch(new TourStagePredicate(tourHelper, openAction, 0));
        if (scrollIndex > 0 && conditionMet) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(scrollIndex, 0);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new InitialSessionLayoutListener(scrollIndex, this, openAction));
        } else {
            continueTour();
        }
    }

    /**
     * Posts the scroll 300 ms later, so the list has had time to lay out; the runnable with code
     * 18 works on the list's layout manager.
     */
    public final void scheduleScroll() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Runnable runnable = new ScrollRunnable(18, layoutManager);
        recyclerView.postDelayed(runnable, 300L);
    }

    /**
     * Hands the tour back to the host through the callback set in onAttach.
     */
    public final void continueTour() {
        tourCallback.continueTour();
    }

    @Override
    public final void startTour() {
        // If the sessions-menu or main-group stage is pending and the fragment is added and
        // visible to the user, the list goes to the top and SessionsMenuLayoutListener runs after
        // layout. Otherwise, the scroll index is one past the first item that SelectionPredicate
        // code 2 accepts: a match at 3 gives 4, and no match gives -1 + 1 = 0, which
        // scrollToSession turns into continueTour.
        OnboardingTourHelper tourHelper = this.tourHelper;
        List<OnboardingTourHelper.TourStage> list = Arrays.asList(
                OnboardingTourHelper.TourStage.SESSIONS_MENU, OnboardingTourHelper.TourStage.MAIN_GROUP);
        if (list.stream().anyMatch(new TourStagePredicate(tourHelper, false, 0)) && isAdded() && getUserVisibleHint()) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SessionsMenuLayoutListener(this));
        } else {
            SessionAdapter adapter = this.sessionAdapter;
            int scrollIndex = IntStream.range(0, adapter.items.size())
                    .filter(new SelectionPredicate(2, adapter))
                    .findFirst()
                    .orElse(-1) + 1;
            scrollToSession(scrollIndex, false);
        }
    }

    @Override
    public final void showError(ApiException error) {
        String title = getString(R.string.error_title_generic);
        // Network errors get a fixed no-connection text; any other kind shows the exception's own
        // message.
        String message = error.kind == ApiException.Kind.NETWORK ?
                getString(R.string.no_cloud_connection) :
                error.getMessage();
        fetchData(title, message, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void showItems(List<Block> list) {
        SessionAdapter adapter = this.sessionAdapter;
        // The adapter's list is replaced in place and the whole adapter is notified, so row
        // positions start over with the new list.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        SessionPresenter presenter = this.presenter;
        // scroll to the end once every action is completed
        boolean allCompleted = true;
        // Only action items are checked and other blocks are skipped, so a list with no actions at
        // all also counts as completed and scrolls to the end.
        for (Block block : list) {
            if (!(block instanceof ActionItem)) {
                continue;
            }
            ActionItem action = (ActionItem) block;
            if (!action.completed && !action.completedByReminder) {
                allCompleted = false;
                break;
            }
        }
        if (allCompleted) {
            presenter.view.scrollToLastItem();
        }
        ((RelativeLayout) getActivity().findViewById(R.id.mainLayoutProgress)).setVisibility(View.GONE);
        // Unlike hideLoading, this hides the loading view without a null check, so it relies on
        // the view being bound.
        loadingProgress.setVisibility(View.GONE);
        // A pending action is retried against the fresh list; openPendingAction clears the pending
        // fields when it finds the action.
        if (hasPendingAction) {
            String pendingActionId = this.pendingActionId;
            if (pendingActionId != null) {
                openPendingAction(pendingActionId, false, true);
            }
        }
    }

    @Override
    public final void prepareChatIntent(String companyId, String courseId, String chapterId) {
        // The chat screen is set up for the chapter's thread with empty user and action ids. The
        // intent is stored, not started here.
        chatIntent = new Intent(getContext(), ChatActivity.class);
        chatIntent.putExtra("insidePost", false);
        chatIntent.putExtra("type", "chapter");
        chatIntent.putExtra("userId", "");
        chatIntent.putExtra("companyId", companyId);
        chatIntent.putExtra("courseId", courseId);
        chatIntent.putExtra("chapterId", chapterId);
        chatIntent.putExtra("actionId", "");
    }

    @Override
    public final void showLoading() {
        // Null while the view isn't bound, as in hideLoading.
        View loadingProgress = this.loadingProgress;
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /** The program-completed dialog's maps button: the session page's maps submit runs (SubmitProgramActivity). */
    public final void onDialogDismissed() {
        clickMapsSubmit();
    }

    /** The session last opened on another screen for this page (reopenSession). */
    public String openedChapterId;

    /** A session stored after this page was built (opened from the sessions list): its rows and header show it. */
    public final void reopenSession(String chapterId) {
        openedChapterId = chapterId; // stored before this page's presenter was made: onCreate hands it on
        // The presenter exists only after onCreate, so before that the id waits in the field. Once
        // the presenter exists, the id is pushed to the course repository's reopened subject.
        if (presenter != null) {
            presenter.courseRepository.reopened.onNext(chapterId);
        }
    }

    /**
     * Pairs the current company-course id with the current chapter id and passes both to presenter
     * callback 4.
     */
    public final void reloadSession() {
        SessionPresenter presenter = this.presenter;
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        usecase.CourseSelection courseRepository = presenter.courseRepository;
        disposables.add(io.reactivex.Observable.zip(courseRepository.currentCompanyCourseId(), courseRepository.currentChapterId(),
                new PresenterCallback(presenter, 4)).subscribe(presenter.successConsumer, presenter.errorConsumer));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the host isn't kept after detaching. onFinish and onReviewAnswers use it
        // without a check, so they need an attached host.
        fragmentListener = null;
    }

    @Override
    public final void showStatus(ManualReviewState status) {
        // Every text, color and background comes from the resources the review state carries. The
        // submit button and the blue border show only for PROGRAM_COMPLETED. Clicking the card
        // passes the state to ActionClickListener code 8, and clicking submit runs
        // SubscriptionClickListener code 4.
        mapsTitle.setText(status.titleRes);
        mapsTitle.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), status.accentColorRes));
        mapsText.setText(getString(status.textRes));
        mapsText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), status.textColorRes));
        mapsParent.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(), status.backgroundColorRes));
        mapsSubmit.setVisibility(status == ManualReviewState.PROGRAM_COMPLETED ? View.VISIBLE : View.GONE);
        mapsParent.setForeground(status == ManualReviewState.PROGRAM_COMPLETED ?
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.rounded_liste_blue_border) : null);
        mapsParent.setOnClickListener(new ActionClickListener(this, 8, status));
        mapsSubmit.setOnClickListener(new SubscriptionClickListener(4, this));
        mapsParent.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideStatus() {
        mapsParent.setVisibility(View.GONE);
    }

    @Override
    public final void onReviewAnswers() {
        fragmentListener.onReviewAnswers();
    }

    public final void clickMapsSubmit() {
        // callOnClick runs the listener that showStatus set on the submit button; before
        // showStatus there is no listener and nothing happens.
        mapsSubmit.callOnClick();
    }

    @Override
    public final void openMapsFeedback(String companyIdcourseId) {
        // The combined id goes under the same extra key that openCourseInfo uses.
        Intent intent = new Intent(requireContext(), MapsFeedbackActivity.class);
        intent.putExtra("companyIdcourseId", companyIdcourseId);
        startActivityWithSlide(intent);
    }

    @Override
    public final void onVisibilityChanged(boolean onMainScreen) {
        // The value is pushed to the presenter's visibility stream when a presenter exists, and
        // stored either way so that onCreateView can replay it.
        if (presenter != null) presenter.visibilityEvents.onNext(onMainScreen);
        isShown = onMainScreen;
        SessionToolbarHelper toolbarHelper = this.toolbarHelper;
        // Before the first onCreateView there is no toolbar to update, so the method stops after
        // storing the value.
        if (toolbarHelper == null) {
            return;
        }
        // Each time the fragment becomes visible, the toolbar is enabled and two new streams are
        // subscribed into the presenter's disposables. One passes the current ids to presenter
        // callback 1; the other passes the course's subscription updates, which are filtered,
        // mapped and de-duplicated.
        if (onMainScreen) {
            toolbarHelper.enabled = true;
            toolbarHelper.updateToolbarVisibility();
            SessionPresenter presenter = this.presenter;
            if (presenter != null) {
                io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                PresenterConsumer errorConsumer = presenter.errorConsumer;
                PresenterConsumer successConsumer = presenter.successConsumer;
                if (disposables != null) {
                    usecase.CourseSelection courseRepository = presenter.courseRepository;
                    disposables.add(io.reactivex.Observable.zip(courseRepository.currentCompanyCourseId(),
                            courseRepository.currentChapterId(), new PresenterCallback(presenter, 1))
                            .subscribe(successConsumer, errorConsumer));
                }
                io.reactivex.disposables.CompositeDisposable subscriptionDisposables = presenter.disposables;
                Scheduler scheduler = presenter.scheduler;
                SessionUseCase sessionUseCase = presenter.sessionUseCase;
                io.reactivex.Flowable subscriptions = sessionUseCase.courseRepository.observeCourse(scheduler)
                        .flatMap(new SubscriptionCombiner(sessionUseCase.exploreUseCases, scheduler, 0));
                io.reactivex.Observable subscriptionUpdates = io.reactivex.Observable.fromPublisher(subscriptions).filter(new ApiOperators(4))
                        .map(new UseCaseOperators(4)).filter(new ApiOperators(5))
                        .distinctUntilChanged().flatMap(new SubscriptionMapper(sessionUseCase.exploreUseCases, 0));
                subscriptionDisposables.add(subscriptionUpdates.compose(new SchedulerTransformer(presenter.scheduler))
                        .subscribe(successConsumer, errorConsumer));
            }
        } else {
            // When hidden, the toolbar is disabled and its layout is hidden at once.
            toolbarHelper.enabled = false;
            toolbarHelper.toolbarSessionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SessionToolbarHelper helper = toolbarHelper;
        // The toolbar belongs to the activity and outlives this view, so its title and number
        // translations are reset to 0 before the presenter detaches.
        helper.toolbarSessionTitle.setTranslationY(0.0F);
        helper.toolbarSessionNumber.setTranslationY(0.0F);
        presenter.detachView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionPresenter presenter = this.presenter;
        int selectedIndex = presenter.selectedIndex;
        // A non-negative selectedIndex, set when a link opened outside the app, scrolls to the
        // action after it. It is then reset to -1 so the scroll happens only once.
        if (selectedIndex >= 0) {
            presenter.view.scrollToNextAction(selectedIndex);
            presenter.selectedIndex = -1;
        }
        Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // Action events are handled only while the fragment is resumed: the subscription goes into
        // resumeDisposables, which onPause clears, and each resume adds a fresh one. Events pass
        // presenter callback 0 as both a filter and a side effect, then CommonPredicates code 29.
        io.reactivex.disposables.Disposable subscription = presenter.actionEvents.observeOn(mainThread).filter(new PresenterCallback(presenter, 0))
                .doOnNext(new PresenterCallback(presenter, 0)).filter(new CommonPredicates(29))
                .subscribe(presenter.actionEventConsumer);
        presenter.resumeDisposables.add(subscription);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing ends the action-event subscription made in onResume.
        presenter.resumeDisposables.clear();
    }

    @Override
    public final void showHeader(String title, int order, String refreshText) {
        // The list returns to the top. The toolbar gets the title and the formatted session number
        // and is marked loaded so that updateToolbarVisibility may show it. The pull-to-refresh
        // drawable shows refreshText in bold at size 16.
        recyclerView.scrollToPosition(0);
        SessionToolbarHelper helper = this.toolbarHelper;
        String number = getString(R.string.session_number, order);
        helper.sessionLoaded = true;
        helper.toolbarSessionTitle.setText(title);
        helper.toolbarSessionNumber.setText(number);
        helper.updateToolbarVisibility();
        pullRefreshLayout.setRefreshDrawable(new PullRefreshTextDrawable(getContext(),
                pullRefreshLayout, refreshText, R.font.noto_sans_bold, R.color.deep_gray, 16));
    }

    @Override
    public final void scrollToNextAction(int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Scrolls to the row after index, capped at the last row: index 2 in a list of 10 goes to
        // 3, and index 9 stays at 9.
        layoutManager.scrollToPositionWithOffset(Math.min(index + 1, sessionAdapter.items.size() - 1), 0);
    }

    @Override
    public final void showScormHeader(String text) {
        // Like showHeader, except that the toolbar's second line is a fixed hosted-content string
        // and the given text is used for both the title and the refresh drawable.
        recyclerView.scrollToPosition(0);
        SessionToolbarHelper helper = this.toolbarHelper;
        String string = getString(R.string.scorm_hosted_on_mivetor);
        helper.sessionLoaded = true;
        helper.toolbarSessionTitle.setText(text);
        helper.toolbarSessionNumber.setText(string);
        helper.updateToolbarVisibility();
        pullRefreshLayout.setRefreshDrawable(new PullRefreshTextDrawable(getContext(),
                pullRefreshLayout, text, R.font.noto_sans_bold, R.color.deep_gray, 16));
    }

    // SHOW assessments TIMER FUNCTIONS START HERE
    public final void updateTimerDisplay(long totalSeconds, long leftSeconds) {
        progressBar.setProgressFormatter(null);
        // Progress is the elapsed share in percent: a total of 600 s with 120 s left gives 100 -
        // 20 = 80, shown in orange. From 90 the ring turns coral, and below 50 it is green. A
        // total of 0 gives progress 0.
        int progress = totalSeconds > 0 ? 100 - (int) (100 * leftSeconds / totalSeconds) : 0;
        // When no time is left, the ring and count are replaced by the time-up label on a coral
        // circle.
        if (leftSeconds <= 0) {
            progressBar.setVisibility(View.GONE);
            timerLeftParent.setBackgroundResource(R.drawable.coral_circle);
            timerLeftCount.setVisibility(View.GONE);
            timeUp.setVisibility(View.VISIBLE);
        } else {
            timerLeftParent.setBackgroundResource(R.drawable.white_circle);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            progressBar.setProgressBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(),
                    (progress >= 90) ? R.color.mivetor_coral :
                            (progress >= 50) ? R.color.mivetor_orange : R.color.mivetor_green)
            );
            // The seconds left are split into minutes and seconds, so 125 s shows as 02:05. Above
            // 99 minutes, the minutes field grows past two digits.
            long minutes = TimeUnit.SECONDS.toMinutes(leftSeconds);
            long seconds = leftSeconds - TimeUnit.MINUTES.toSeconds(minutes);
            timerLeftCount.setText(String.format("%02d:%02d", minutes, seconds));
            timerLeftCount.setVisibility(View.VISIBLE);
            timeUp.setVisibility(View.GONE);
        }
    }

    @Override
    public final void updateProgress(long totalSeconds, long leftSeconds) {
        // The presenter's progress ticks go straight to the timer views.
        updateTimerDisplay(totalSeconds, leftSeconds);
    }

    @Override
    public final void showOfflineError() {
        // The dialog style passed here is null.
        fetchData(getString(R.string.assessments_offline_error_title),
                getString(R.string.assessments_offline_error_subtitle),
                null);
    }

    @Override
    public final void openAssessmentEvaluation() {
        Intent intent = new Intent(getContext(), AssessmentEvaluationActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an evaluation screen already on the back stack
        // and clears the screens above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public final void scrollToLastItem() {
        // The max with 0 keeps an empty list at position 0 rather than -1.
        recyclerView.smoothScrollToPosition(Math.max(0, sessionAdapter.getItemCount() - 1));
    }

    @Override
    public final void refreshAssessmentItem() {
        SessionAdapter adapter = this.sessionAdapter;
        // Row 1 is replaced by a RuleBlock, so the list must hold at least two items, or set
        // throws IndexOutOfBoundsException.
        adapter.items.set(1, new RuleBlock());
        adapter.notifyItemChanged(1);
    }

    @Override
    public final void dismissSessionCompletedDialog() {
        // Looks up the dialog by the tag showSessionDetails used, and dismisses it only if it is
        // still added.
        SessionCompletedDialogFragment dialog = (SessionCompletedDialogFragment) getParentFragmentManager()
                .findFragmentByTag("SessionCompletedDialogFragment");
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void openAdjacentAction(String actionId, boolean previous) {
        // Opens the action before or after the given id as a refresh (update true), so the
        // previous case gets the right-to-left slide. With no adapter, or no neighbor, nothing
        // opens.
        ActionItem item;
        if (sessionAdapter != null) {
            item = previous ? sessionAdapter.findPreviousAction(actionId)
                    : sessionAdapter.findNextAction(actionId);
        } else {
            item = null;
        }
        if (item != null) {
            openActionContent(false, true, previous, item);
        }
    }

    @Override
    public final void onFinish() {
        // Uses the host set in onAttach; after onDetach the field is null.
        fragmentListener.onFinish();
    }

    @Override
    public final void showTimer(long totalTime, long leftTime, boolean timeActive) {
        // Visibility follows timeActive. The display is computed with the time left as both total
        // and left, so the progress comes out as 0 and the label shows the time left.
        timerLeftParent.setVisibility(timeActive ? View.VISIBLE : View.GONE);
        updateTimerDisplay(leftTime, leftTime);
    }

    public final void showNotesDialog(String noteKey) {
        // Reads from the local store with the session's combined id and StoreCallable code 7, then
        // passes the result and the note key to presenter callback 24. The notes dialog opens at
        // once, without waiting for that read.
        SessionPresenter presenter = this.presenter;
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        SessionPresenter.SessionInfo session = presenter.session;
        String companyCourseId = app.util.StringUtils.toCompanyCourseId(session.companyId, session.courseId);
        LocalStore store = presenter.noteRepository.store;
        io.reactivex.Observable request = io.reactivex.Observable.fromCallable(new StoreCallable(store, companyCourseId, 7));
        disposables.add(RxSchedulers.applySchedulers(presenter.scheduler, request)
                .subscribe(new PresenterCallback(presenter, 24, noteKey), presenter.errorConsumer));
        DialogBuilder.createTextDialogWithoutCancel(requireContext(), null, getString(R.string.dialog_notes_message),
                getString(R.string.dialog_notes_positive_text), getString(R.string.dialog_notes_negative_text),
                new SessionFragmentTask(this, 2), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    public final void openNotes() {
        // showQuickTipOnce shows the tip under the key onNotes and returns true when it does, in
        // which case SessionFragmentTask code 3 is handed to it and the notes screen isn't started
        // here. Otherwise the notes screen opens directly.
        if (!NotificationOnboarding.showQuickTipOnce(getContext(),
                "onNotes", R.string.popup_text_on_notes, new SessionFragmentTask(this, 3))) {
            startActivityWithSlide(new Intent(getContext(), NotesActivity.class));
        }
    }

    public final void removeUser(String companyCourseId) {
        SessionPresenter presenter = this.presenter;
        // Asks for confirmation through the view, showing the current user's phone number.
        presenter.view.confirmRemoveStudy(companyCourseId, presenter.contentRepository.getCurrentUser().getPhoneNumber());
    }

    /**
     * Sends the start-assessments mutation for one chapter. A null chapter id throws right away,
     * and a null course or company id fails in the checks below, all before any request is sent.
     * The response goes through ChapterOperators with the stored user id, is observed on the main
     * thread and reaches assessmentStartConsumer.
     */
    public final void startChapterAssessments(String companyId, String courseId, String chapterId) {
        SessionPresenter presenter = this.presenter;
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        CourseRepository apiClient = presenter.sessionUseCase.assessmentService.apiClient;
        StartChapterAssessmentsMutation.Builder builder = new StartChapterAssessmentsMutation.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        builder.chapterId = chapterId;
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        com.apollographql.apollo.api.internal.Utils.checkNotNull(courseId, "courseId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.companyId, "companyId == null");
        StartChapterAssessmentsMutation mutation = new StartChapterAssessmentsMutation(builder.chapterId,
                builder.courseId, builder.companyId);
        io.reactivex.Observable request = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.apiClient.mutate(mutation))
                .flatMap(new ChapterOperators(apiClient, chapterId, companyId, courseId, presenter.preferencesStore.getUserId()));
        disposables.add(request.subscribeOn(io.reactivex.schedulers.Schedulers.from(apiClient.executor)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(presenter.assessmentStartConsumer, presenter.errorHandler));
        // The assessment row is refreshed right after subscribing, without waiting for the
        // response.
        presenter.view.refreshAssessmentItem();
    }

    public final void loadTasks(int order, String resultId) {
        SessionPresenter presenter = this.presenter;
        SessionPresenter.SessionView view = presenter.view;
        // Loading is shown only when a view is attached to the presenter.
        if (view != null) {
            view.showLoading();
        }
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        SessionPresenter.SessionInfo session = presenter.session;
        String companyId = session.companyId;
        String courseId = session.courseId;
        SessionUseCase sessionUseCase = presenter.sessionUseCase;
        // Reads the course's quizzes, keeps the latest value under backpressure, flattens them and
        // sorts them by the int key that IntExtractor takes from each.
        io.reactivex.Flowable sortedQuizzes = sessionUseCase.quizRepository.observeQuizzes(courseId).toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .flatMapIterable(new UseCaseOperators(5)).sorted(Comparator.comparingInt(new IntExtractor(0)));
        // The sorted quizzes are collected into one list and narrowed to the session's chapter.
        // What passes the filter is unlocked with the given result id and order, goes through
        // presenter callback 0 and reaches quizConsumer on the main thread.
        disposables.add(sortedQuizzes.toList().toFlowable().map(new ChapterFilter(session.chapterId, 11))
                .filter(new ApiOperators(6))
                .flatMap(new ChapterUnlockFunction(sessionUseCase.exploreUseCases, companyId, courseId, resultId, order))
                .flatMap(new PresenterCallback(presenter, 0)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(presenter.quizConsumer, presenter.errorHandler));
    }

    @Override
    public final void confirmRemoveStudy(String companyCourseId, String mobile) {
        // A destructive-style dialog; confirming runs ActionRunnable2 code 23 with the combined
        // id.
        DialogBuilder.createTextDialogWithoutCancel(getContext(), getString(R.string.be_careful),
                getString(R.string.remove_user_study_mobile, mobile),
                getString(R.string.delete),
                getString(R.string.cancel),
                new com.mivetor.app.view.actions.ActionRunnable2(this, 23, companyCourseId),
                ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG)
                .show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful returns from screens opened with request code 110 are handled, and the
        // returned data must then carry the action id.
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            ActionItem currentAction = sessionAdapter.findAction(data.getStringExtra("actionId"));
            // an action done may be followed by the survey of its kind (from the third time on)
            if (currentAction != null) {
                sessionEvents.surveyHandler.accept(currentAction.contentType);
            }
            // The presence of previous_action, not its value, picks the direction: with it, the
            // previous action is looked up; without it, the next.
            boolean fromBottom = data.hasExtra("previous_action");
            ActionItem nextAction = fromBottom ? sessionAdapter.findPreviousAction(data.getStringExtra("actionId"))
                    : sessionAdapter.findNextAction(data.getStringExtra("actionId"));
            // When the next item is a certificate and the returning action isn't completed, a
            // pending certificate holding the action id and direction is stored on the presenter
            // instead of opening anything. Otherwise any neighbor that was found opens as a
            // refresh in the same direction.
            if ((Block) nextAction instanceof CertificateBlock && !currentAction.completed) {
                presenter.pendingCertificate = new SessionPresenter.PendingCertificate(currentAction.actionId, fromBottom);
            } else if (nextAction != null) {
                openActionContent(false, true, fromBottom, nextAction);
            }
        }
    }

    /**
     * What the screen hosting this fragment does for it: close the session and move between the
     * main tabs.
     */
    public interface SessionFragmentListener extends TourCallback {
        void onFinish();

        void onReviewAnswers();

        void onActionFinished();

        void setSwipingAllowed(boolean isSwipingAllowed);

        void showGroupTab();

        void openGroupTab();

        void showProgressTab();

        void showSessionTab();

        /**
         * The session's tour step is done: the host goes on with its own tour steps, which it
         * starts when an action is finished.
         */
        @Override
        default void continueTour() {
            onActionFinished();
        }
    }

    /**
     * Called by the host when the user picks another chapter: the old items stay hidden behind the
     * loading view until the new chapter's items arrive.
     */
    public final void showRetry() {
        // Both views are checked because this may be called before the view is bound.
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * The completed-session card the presenter hides is the session completed dialog.
     */
    public final void hideSessionCard() {
        dismissSessionCompletedDialog();
    }

    /**
     * The header's ids come in the order the chat extras take them: company, course, chapter.
     */
    public final void showPreview(String companyId, String courseId, String chapterId) {
        prepareChatIntent(companyId, courseId, chapterId);
    }

    public final void showExpanded(long totalTime, long leftTime, boolean timeActive) {
        showTimer(totalTime, leftTime, timeActive);
    }

    /**
     * The pending selection carries the action id to open and whether its state changes.
     */
    public final void showChapter(String actionId, boolean changeState) {
        // A new pending selection isn't a refresh, so update is false and the action opens with
        // the flip animation once it is found.
        openPendingAction(actionId, changeState, false);
    }

    /**
     * Opens the session a session row points at (ActionRunnable's SessionItem case): its title
     * goes in the toolbar and the list scrolls to its position.
     */
    public final void openSession(int position, String title) {
        setTitle(title);
        recyclerView.scrollToPosition(position);
    }

    public final void setTitle(String title) {
        // No toolbar exists before onCreateView, so the title is dropped at that point.
        if (toolbarHelper != null) {
            toolbarHelper.toolbarSessionTitle.setText(title);
        }
    }

    public final void showMessage(String message) {
        // Shows a message-only dialog with no title.
        fetchData(null, message, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    public final void showNetworkError() {
        // Uses the same texts that showError uses for network errors.
        fetchData(getString(R.string.error_title_generic), getString(R.string.no_cloud_connection),
                ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    public final void finish() {
        // Closes the whole host activity, not only this fragment.
        requireActivity().finish();
    }

    /**
     * The session's handlers tell whether the user's plan gives the full session or the free
     * one; this screen shows the same rows for both (locked rows come locked from the items).
     */
    public final void showPremium() {
    }

    public final void showFree() {
    }

    public final void dismissDialog() {
        dismissSessionCompletedDialog();
    }

    /**
     * The header's description was expanded: the event is tracked with the session's ids.
     */
    public final void subscribeToUserState() {
        // Pairs the current ids and passes them to presenter callback 25.
        CourseSelection courseRepository = presenter.courseRepository;
        presenter.disposables.add(io.reactivex.Observable.zip(courseRepository.currentCompanyCourseId(),
                courseRepository.currentChapterId(), new PresenterCallback(presenter, 25))
                .subscribe(presenter.successConsumer, presenter.errorConsumer));
    }

    /**
     * The start-assessments row hands over its company, course and chapter ids.
     */
    public final void loadChapterContent(String companyId, String courseId, String chapterId) {
        startChapterAssessments(companyId, courseId, chapterId);
    }

    /**
     * The session action's tour step was dismissed: the tour goes on with the host's next step.
     */
    public final void onSessionTourFinished() {
        continueTour();
    }

    /**
     * An action row was tapped: its screen opens as from the list.
     */
    public final void openAction(boolean back, boolean update, boolean previous, ActionItem task) {
        openActionContent(back, update, previous, task);
    }

    /**
     * A completed photo row was tapped: the photo action's screen shows it.
     */
    public final void openPicture(ActionItem task) {
        openActionContent(false, true, false, task);
    }

    /**
     * The header's program link: the program's page.
     */
    public final void openCourseInfo(String companyIdCourseId) {
        // The combined id goes under the same extra key that openMapsFeedback uses.
        Intent intent = new Intent(requireContext(), com.mivetor.app.view.main.CourseActivity.class);
        intent.putExtra("companyIdcourseId", companyIdCourseId);
        startActivityWithSlide(intent);
    }

    /**
     * The header's video: played full screen, with its caption as the alternate text.
     */
    public final void playVideo(String videoUrl, String caption, String prefix, String suffix, String colorHex) {
        Intent intent = new Intent(requireContext(), com.mivetor.app.view.misc.VideoActivity.class);
        intent.putExtra("contentUrl", videoUrl);
        intent.putExtra("alternate_text", caption);
        startActivityWithSlide(intent);
    }

    public final void showTour() {
        startTour();
    }

    public final void scrollToCurrent() {
        scheduleScroll();
    }

    /**
     * The one call the tour needs from a host; SessionFragmentListener supplies it by default
     * through onActionFinished.
     */
    public interface TourCallback {
        void continueTour();
    }
}
