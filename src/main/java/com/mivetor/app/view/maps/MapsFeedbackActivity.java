/*
 * Lists review feedback for a course, session or single action, and marks what is opened as seen.
 * onCreate builds a ManualReviewPresenter by hand from the application component, binds the back
 * button and adapter, then reads course, session and action ids from the intent. It sends one seen
 * request whose values are ignored, sets the title or starts a course-level stats stream depending
 * on the action id, and starts a feedback stream whose results go to FeedbackConsumer instances
 * built on the presenter. Every subscription is held in the presenter's CompositeDisposable, and
 * showReviewItems replaces the adapter's full list.
 */
package com.mivetor.app.view.maps;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.adapters.CourseRepository;
import app.config.RealmQueries;
import app.config.RealmRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import timeline.TimelineItem;
import app.graphql.StudyReviewSeenMutation;
import mappers.ItemFunction;
import mapping.FeedbackFunction;
import app.course.enroll.FeedbackConsumer;
import app.course.enroll.ManualReviewPresenter;
import app.course.enroll.SubscriptionMapper;
import app.dispatch.ObservableUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class MapsFeedbackActivity extends BaseActivity implements ManualReviewPresenter.View {
    public static final int DEFAULT_VALUE = 0;
    @Inject ManualReviewPresenter presenter;

    @BindView(R.id.backButton) ImageView backButton;
    @BindView(R.id.toolbarTitle) TextView toolbarTitle;
    @BindView(R.id.feedbackRV) RecyclerView feedbackRV;

    /**
     * Created with the activity and kept for its lifetime, so showReviewItems and the selection
     * listeners always work on the same adapter state.
     */
    public final MapsFeedbackAdapter feedbackAdapter = new MapsFeedbackAdapter();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_maps_feedback;
    }

    /**
     * Replaces the full item list in place and reapplies the hidden-code filter; hiddenIds is not
     * cleared, so rows hidden earlier stay hidden after new data arrives.
     */
    @Override public final void showReviewItems(List<TimelineItem> sessions) {
        MapsFeedbackAdapter adapter = feedbackAdapter;
        ArrayList<TimelineItem> items = adapter.items;
        items.clear();
        items.addAll(sessions);
        adapter.refreshItems();
    }

    @Override
    public final void showStatusText(int headerText) {
        toolbarTitle.setText(headerText);
    }

    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
        // The base handling runs first, then an error dialog shows the throwable's message, which
        // may be null for exceptions built without one.
        super.showException(throwable, dialogStyle);
        String message = throwable.getMessage();
        showErrorDialog(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the application object is Mivetor; its component supplies every
        // dependency wired below.
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectPreferencesStore(this, component.preferencesStore());
        RealmRepository feedbackSource = AppComponent.provideRealmRepository();
        RealmQueries itemMapper = component.realmQueriesProvider.get();
        CourseRepository courseRepository = component.courseRepositoryProvider.get();
        PreferencesStore preferencesStore = component.preferencesStore();
        AppModule appModule = component.appModule;
        Scheduler scheduler = ServiceProvider.scheduler(appModule);
        io.reactivex.disposables.CompositeDisposable disposables = appModule.provideCompositeDisposable();
        dagger.internal.Preconditions.checkNotNullFromProvides(disposables);
        // The presenter is constructed directly, and the four member injections after it fill base
        // presenter fields that the constructor does not take.
        ManualReviewPresenter reviewPresenter = new ManualReviewPresenter(feedbackSource, itemMapper, courseRepository,
                preferencesStore, scheduler, disposables);
        BasePresenterMembersInjector.injectAppState(reviewPresenter, component.appStateProvider.get());
        BasePresenterMembersInjector.injectResources(reviewPresenter, component.resourceProvider());
        BasePresenterMembersInjector.injectUserState(reviewPresenter, component.userStateProvider.get());
        BasePresenterMembersInjector.injectAnalytics(reviewPresenter, component.analyticsProvider.get());
        this.presenter = reviewPresenter;

        backButton.setOnClickListener(new ClickDispatcher(21, this));
        feedbackRV.setAdapter(feedbackAdapter);

        // With no intent the screen keeps its empty adapter and returns before attaching the
        // presenter or starting any stream.
        if (getIntent() == null) {
            return;
        }
        ManualReviewPresenter presenter = this.presenter;

        // The course extra holds a combined value: StringUtils.companyIdOf and courseIdOf split it
        // into the two ids the seen requests need, while the observeMcStats calls take it unsplit.
        String courseId = getIntent().getStringExtra("companyIdcourseId");
        String sessionId = getIntent().getStringExtra("chapterId");
        String reviewId = getIntent().getStringExtra("actionId");
        // Attached before the streams start and before presenter.view is used to set the title
        // below.
        presenter.attachView(this);
        io.reactivex.disposables.CompositeDisposable reviewDisposables = presenter.disposables;
        // With no session id the whole course is marked reviewed as seen; otherwise, when a review
        // id is present, a mutation marks the single session and review.
        boolean noSession = TextUtils.isEmpty(sessionId);
        PreferencesStore store = presenter.preferencesStore;
        CourseRepository repository = presenter.courseRepository;
        Observable seenObservable;
        if (noSession) {
            seenObservable = repository.markCourseReviewSeen(StringUtils.companyIdOf(courseId),
                    StringUtils.courseIdOf(courseId), store.getUserId(), true);
        } else if (reviewId != null) {
            String companyId = StringUtils.companyIdOf(courseId);
            String parsedCourseId = StringUtils.courseIdOf(courseId);
            String userId = store.getUserId();
            StudyReviewSeenMutation.Builder builder = new StudyReviewSeenMutation.Builder();
            builder.companyId = companyId;
            builder.courseId = parsedCourseId;
            builder.chapterId = sessionId;
            builder.actionId = reviewId;
            builder.userId = userId;
            // Each check fails on a null value; a session without a review id does not reach this
            // branch, so no request is built for it.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(reviewId, "actionId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.chapterId, "chapterId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.courseId, "courseId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.companyId, "companyId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.userId, "userId == null");
            StudyReviewSeenMutation mutation = new StudyReviewSeenMutation(builder.actionId, builder.chapterId,
                    builder.courseId, builder.companyId, builder.userId);
            // The Apollo call is turned into an RxJava 2 Observable, passed through
            // ObservableUtils.retry with a count of 10, and subscribed on the repository's
            // executor.
            Observable mutationObservable = ObservableUtils.retry(10,
                    com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.mutate(mutation)));
            seenObservable = mutationObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor));
        } else {
            // A session id without an action id sends no seen request; the empty observable
            // completes at once.
            seenObservable = Observable.empty();
        }
        Scheduler presenterScheduler = presenter.scheduler;
        Observable scheduledObservable = ObservableUtils.schedule(presenterScheduler, seenObservable);
        // Emitted values are dropped by the empty consumer; only failures reach the presenter's
        // error consumer.
        io.reactivex.functions.Consumer nextConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        FeedbackConsumer errorConsumer = presenter.errorConsumer;
        reviewDisposables.add(scheduledObservable.subscribe(nextConsumer, errorConsumer));
        // An action id selects the action title; without one the course-level stats stream also
        // runs, so that case holds two subscriptions to observeMcStats.
        boolean noReview = TextUtils.isEmpty(reviewId);
        RealmRepository dataSource = presenter.manualReviewRepository;
        if (!noReview) {
            presenter.view.showStatusText(R.string.manual_reviews_action_feedback_title);
        } else {
            io.reactivex.disposables.CompositeDisposable courseDisposables = presenter.disposables;
            // Stats for the unsplit course value pass through the filter and map helpers, then go
            // to the FeedbackConsumer built with 0, with errors to the presenter's error consumer.
            io.reactivex.Flowable courseFeedback = dataSource.observeMcStats(presenter.scheduler, courseId).filter(new FeedbackFunction(13))
                    .map(new ItemFunction(26));
            Scheduler courseScheduler = presenter.scheduler;
            courseDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(courseFeedback, 7, courseScheduler)
                    .subscribe(new FeedbackConsumer(presenter, 0), errorConsumer));
        }
        io.reactivex.disposables.CompositeDisposable feedbackDisposables = presenter.disposables;
        // Runs in every case past the intent check: each stats emission is flat-mapped through
        // SubscriptionMapper with the action, course and session ids; values go to the
        // FeedbackConsumer built with 1 and errors to the one built with 2.
        io.reactivex.Flowable feedbackFlowable = dataSource.observeMcStats(presenter.scheduler, courseId)
                .flatMap(new SubscriptionMapper(presenter, reviewId, courseId, sessionId, 0));
        Scheduler feedbackScheduler = presenter.scheduler;
        feedbackDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(feedbackFlowable, 7, feedbackScheduler)
                .subscribe(new FeedbackConsumer(presenter, 1), new FeedbackConsumer(presenter, 2)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
