/*
 * Starts, for one opened course, a fixed set of live GraphQL subscriptions, one-shot queries and
 * repository streams. Each is registered in the SyncManager's CompositeDisposable, so disposing
 * that container cancels them together. The Boolean it receives only decides whether the chapters
 * subscription asks for all assessments. Subscription streams are wrapped in RetryingStream with a
 * label and turned into Observables by load(). Results pass through repository handlers and then
 * reach either the manager's shared next consumer or a per-stream MultiActionFunction, and every
 * stream reports failures to the manager's shared error consumer.
 */
package app.apollo.retry;

import app.adapters.ActionHandler;
import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;
import app.adapters.PairActionHandler;
import app.adapters.StringActionHandler;
import app.adapters.SuccessConsumer;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.dispatch.RecordMapper;
import app.events.StringSignal;
import app.feed.NotificationMapper;
import app.filters.FilterPredicate;
import app.graphql2.ChatChannelsQuery;
import app.graphql2.CourseCategoriesQuery;
import app.graphql2.EditorChatChannelsQuery;
import app.graphql2.GetCourseGoodiebagQuery;
import app.graphql2.PostCountQuery;
import app.graphql2.ReferralBannerDataQuery;
import app.members.companymembers.MultiActionFunction;
import app.video.ViewInflater;
import app.subscriptions.ChaptersForCourseChangesSubscription;
import app.subscriptions.ChatChannelsChangesSubscription;
import app.subscriptions.EditorChatChannelsChangesSubscription;
import app.subscriptions.EngagementChangesQuery;
import app.subscriptions.McStatChangesSubscription;
import app.subscriptions.StudiesChangesSubscription;
import app.subscriptions.UserSubscriptionChangesSubscription;
import app.util.StringUtils;
import bridge.RxCalls;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

/** Starts the live subscriptions and initial queries for the opened course. */
public final class CourseSyncConsumer implements Consumer {
    /**
     * Owner of the disposable container, repository, preferences store and shared consumers that
     * accept draws on.
     */
    public final SyncManager presenter;
    /**
     * Combined company and course key. It is published on StringSignal and split with StringUtils
     * for the post count and goodiebag queries, while the other streams use the separate companyId
     * and courseId fields.
     */
    public final String compositeId;
    public final String companyId;
    public final String courseId;
    /**
     * User the course-level subscriptions are built for. The chat queries and the explore and
     * user-data calls instead read the user id from PreferencesStore each time.
     */
    public final String userId;

    /**
     * Stores the ids as given. Nothing checks that compositeId agrees with companyId and courseId,
     * so callers must keep them consistent.
     */
    public CourseSyncConsumer(SyncManager presenter, String compositeId, String companyId, String courseId, String userId) {
        this.presenter = presenter;
        this.compositeId = compositeId;
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
    }

    /**
     * Expects a non-null Boolean: the cast accepts null, but unboxing it throws
     * NullPointerException after compositeId has already been emitted and before any stream
     * starts. Each call adds a new full set of subscriptions to the same container, so calling it
     * twice without disposing runs every stream twice.
     */
    @Override
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        SyncManager syncManager = this.presenter;
        // The compositeId is pushed to StringSignal before any stream is built, so listeners learn
        // of the opened course even if a later builder call throws.
        StringSignal.signal.onNext(compositeId);
        boolean booleanValue = value;
        CompositeDisposable compositeDisposable = syncManager.disposables;
        CourseRepository courseRepository = syncManager.courseRepository;
        StudiesChangesSubscription studiesChanges = StudiesChangesSubscription.builder().courseId(courseId)
                .companyId(companyId).userId(userId).version(2.0).build();
        // RetryingStream gets a label naming its subscription. Each emission from load() is
        // flat-mapped through an ActionHandler bound to the repository before reaching
        // nextConsumer.
        Observable studiesStream = new RetryingStream<>(courseRepository.apiClient.subscribe(studiesChanges), "StudiesChanges")
                .load().flatMap(new ActionHandler(courseRepository, 15));
        Scheduler scheduler = Schedulers.single();
        ExecutorService executorService = courseRepository.executor;
        // The subscription is made on a Scheduler wrapping the repository's ExecutorService rather
        // than on the caller's thread.
        Observable subscribeOn = studiesStream.subscribeOn(Schedulers.from(executorService));
        MultiActionFunction nextConsumer = syncManager.nextConsumer;
        MultiActionFunction errorConsumer = syncManager.errorConsumer;
        compositeDisposable.add(subscribeOn.subscribe(nextConsumer, errorConsumer));
        // The repository's user-subscription stream is observed twice, once with false and once
        // with true. Each becomes its own disposable with the shared consumers.
        syncManager.disposables.add(courseRepository.observeUserSubscriptions(userId, false).subscribe(nextConsumer, errorConsumer));
        syncManager.disposables.add(courseRepository.observeUserSubscriptions(userId, true).subscribe(nextConsumer, errorConsumer));

        McStatChangesSubscription mcStatChanges = McStatChangesSubscription.builder().courseId(courseId)
                .companyId(companyId).build();
        syncManager.disposables.add(new RetryingStream<>(courseRepository.apiClient.subscribe(mcStatChanges), "McStatChanges").load()
                .flatMap(new PairActionHandler(courseRepository, companyId, courseId, 8))
                .subscribeOn(Schedulers.from(executorService)).subscribe(nextConsumer, errorConsumer));

        // The accepted Boolean reaches only this builder, as returnAllAssessments.
        ChaptersForCourseChangesSubscription chaptersChanges = ChaptersForCourseChangesSubscription.builder()
                .companyId(companyId).courseId(courseId).returnAllAssessments(booleanValue).build();
        // This chain and the engagement chain below apply no subscribeOn, so the thread they
        // subscribe on is left to the stream itself.
        syncManager.disposables.add(new RetryingStream<>(courseRepository.apiClient.subscribe(chaptersChanges), "ChaptersForCourseChanges")
                .load().flatMap(new PairActionHandler(courseRepository, companyId, courseId, 9))
                .subscribe(nextConsumer, errorConsumer));

        EngagementChangesQuery engagementChanges = EngagementChangesQuery.builder().courseId(courseId).companyId(companyId)
                .userId(userId).version(2.0).build();
        syncManager.disposables.add(new RetryingStream<>(courseRepository.apiClient.subscribe(engagementChanges), "EngagementChanges")
                .load().flatMap(new ActionHandler(courseRepository, 16)).subscribe(nextConsumer, errorConsumer));

        UserSubscriptionChangesSubscription userSubscriptionChanges = UserSubscriptionChangesSubscription.builder()
                .courseId(courseId).companyId(companyId).userId(userId).build();
        syncManager.disposables.add(new RetryingStream<>(courseRepository.apiClient.subscribe(userSubscriptionChanges), "UserSubscriptionChanges")
                .load().flatMap(new StringActionHandler(courseRepository, companyId, 9))
                .subscribeOn(Schedulers.from(executorService)).subscribe(nextConsumer, errorConsumer));

        PreferencesStore preferencesStore = syncManager.preferencesStore;
        // The chat subscriptions use the id stored in PreferencesStore, not the userId field. The
        // same id goes to StringActionHandler, so the handler works with the id the subscription
        // was built for.
        String chatUserId = preferencesStore.getUserId();
        ChatChannelsChangesSubscription chatChannelsChanges = ChatChannelsChangesSubscription.builder().userId(chatUserId).build();
        // subscribeOn sits before flatMap here. In RxJava it only sets where the upstream
        // subscription is made, so this order gives the same threading as placing it last.
        syncManager.disposables.add(new RetryingStream<>(courseRepository.apiClient.subscribe(chatChannelsChanges), "ChatChannelsChanges")
                .load().subscribeOn(Schedulers.from(executorService))
                .flatMap(new StringActionHandler(courseRepository, chatUserId, 11))
                .subscribe(new MultiActionFunction(8), errorConsumer));

        String editorUserId = preferencesStore.getUserId();
        EditorChatChannelsChangesSubscription editorChatChannelsChanges = EditorChatChannelsChangesSubscription.builder()
                .userId(editorUserId).build();
        syncManager.disposables.add(new RetryingStream<>(courseRepository.apiClient.subscribe(editorChatChannelsChanges), "EditorChatChannelsChanges")
                .load().subscribeOn(Schedulers.from(executorService))
                .flatMap(new StringActionHandler(courseRepository, editorUserId, 8))
                .subscribe(new MultiActionFunction(9), errorConsumer));

        syncManager.disposables.add(courseRepository.observePostCountChanges(companyId, courseId)
                .subscribe(new MultiActionFunction(10), errorConsumer));

        // Company and course ids are parsed from compositeId here. These parsed values, not the
        // fields, feed both the PostCountQuery and its PairActionHandler.
        String companyIdOf = StringUtils.companyIdOf(compositeId);
        String courseIdOf = StringUtils.courseIdOf(compositeId);
        PostCountQuery postCountQuery = PostCountQuery.builder().companyId(companyIdOf).courseId(courseIdOf).build();
        // Rx2Apollo.from wraps the one-shot query call as an Observable, so this stream finishes
        // after the response instead of staying open like the subscriptions above.
        syncManager.disposables.add(Rx2Apollo.from(courseRepository.apiClient.query(postCountQuery))
                .subscribeOn(Schedulers.from(executorService))
                .flatMap(new PairActionHandler(courseRepository, companyIdOf, courseIdOf, 10))
                .subscribe(nextConsumer, errorConsumer));

        ChatChannelsQuery chatChannelsQuery = ChatChannelsQuery.builder().userId(preferencesStore.getUserId()).build();
        // The response is unpacked to an Iterable, filtered item by item and collected by toList
        // into a Single, so the mapper receives one list per stream. If the filter drops
        // everything, an empty list is emitted rather than nothing.
        Single chatChannels = ViewInflater.mapWithIndex(29, Rx2Apollo.from(courseRepository.apiClient.query(chatChannelsQuery)))
                .flatMapIterable(new MultiFunctionAdapter(0)).filter(new FilterPredicate(24)).toList();
        RealmModelMapper dataStore = courseRepository.dataStore;
        // The mapper is bound to the repository's data store and applied to the whole collected
        // list.
        NotificationMapper chatChannelsMapper = new NotificationMapper(dataStore, 3);
        ObjectHelper.requireNonNull(chatChannelsMapper, "mapper is null");
        syncManager.disposables.add(chatChannels.map(chatChannelsMapper).subscribeOn(Schedulers.from(executorService))
                .subscribe(new MultiActionFunction(11), errorConsumer));

        EditorChatChannelsQuery editorChatChannelsQuery = EditorChatChannelsQuery.builder()
                .userId(preferencesStore.getUserId()).build();
        Single editorChatChannels = ViewInflater.mapWithIndex(23, Rx2Apollo.from(courseRepository.apiClient.query(editorChatChannelsQuery)))
                .flatMapIterable(new SuccessConsumer(24)).filter(new FilterPredicate(21)).toList();
        NotificationMapper editorChatChannelsMapper = new NotificationMapper(dataStore, 2);
        ObjectHelper.requireNonNull(editorChatChannelsMapper, "mapper is null");
        syncManager.disposables.add(editorChatChannels.map(editorChatChannelsMapper).subscribeOn(Schedulers.from(executorService))
                .subscribe(new MultiActionFunction(12), errorConsumer));

        GetCourseGoodiebagQuery goodiebagQuery = GetCourseGoodiebagQuery.builder()
                .courseId(StringUtils.courseIdOf(compositeId)).build();
        // The filter runs before ActionHandler, so a dropped response never reaches the handler or
        // MultiActionFunction(13).
        syncManager.disposables.add(RxCalls.toObservable(courseRepository.apiClient.query(goodiebagQuery))
                .filter(new FilterPredicate(23)).flatMap(new ActionHandler(courseRepository, 17))
                .subscribeOn(Schedulers.from(executorService)).subscribe(new MultiActionFunction(13), errorConsumer));

        CourseCategoriesQuery courseCategoriesQuery = CourseCategoriesQuery.builder().build();
        syncManager.disposables.add(Rx2Apollo.from(courseRepository.apiClient.query(courseCategoriesQuery))
                .flatMap(new ActionHandler(courseRepository, 19)).subscribeOn(Schedulers.from(executorService))
                .subscribe(new MultiActionFunction(14), errorConsumer));

        ReferralBannerDataQuery referralBannerDataQuery = ReferralBannerDataQuery.builder().build();
        // onErrorResumeNext replaces a failed query or handler with the Realm-backed Observable,
        // so errorConsumer only sees errors raised after that switch.
        syncManager.disposables.add(RxCalls.toObservable(courseRepository.apiClient.query(referralBannerDataQuery))
                .flatMap(new ActionHandler(courseRepository, 13))
                .onErrorResumeNext(RealmQueryHelper.fromRealmOnIo(new SwitchingCallbackAdapter(26, null)))
                .subscribeOn(Schedulers.from(executorService)).subscribe(new MultiActionFunction(15), errorConsumer));

        // Explore bundles for the stored user are turned into a Completable through a
        // UserSessionHandler bound back to the manager, and RecordMapper(7) runs on completion.
        syncManager.disposables.add(courseRepository.fetchExploreBundles(preferencesStore.getUserId())
                .flatMapCompletable(new UserSessionHandler(syncManager, 2)).subscribe(new RecordMapper(7), errorConsumer));
        // syncUserData is called with true for the stored user. Like every stream here, its
        // disposable joins the shared container.
        syncManager.disposables.add(syncManager.syncUserData(preferencesStore.getUserId(), true)
                .subscribe(new MultiActionFunction(16), errorConsumer));
    }
}
