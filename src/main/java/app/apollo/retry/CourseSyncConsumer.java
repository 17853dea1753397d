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
import app.rx.ViewInflater;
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

import java.util.concurrent.ExecutorService;

/** Starts the live subscriptions and initial queries for the opened course. */
public final class CourseSyncConsumer implements dy.f_2 {
    public final SyncManager presenter;
    public final String compositeId;
    public final String companyId;
    public final String courseId;
    public final String userId;

    public CourseSyncConsumer(SyncManager presenter, String compositeId, String companyId, String courseId, String userId) {
        this.presenter = presenter;
        this.compositeId = compositeId;
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes a non-null Boolean; a null value would fail when it is unboxed on the
        // next use, and any other type fails here.
        Boolean value = (Boolean) obj;
        SyncManager syncManager = this.presenter;
        // Publishes the composite id before any stream is subscribed, so listeners see the course
        // switch before results start to arrive.
        StringSignal.signal.onNext(compositeId);
        boolean booleanValue = value;
        zx.a_2 compositeDisposable = syncManager.disposables;
        CourseRepository courseRepository = syncManager.courseRepository;
        StudiesChangesSubscription studiesChanges = StudiesChangesSubscription.builder().courseId(courseId)
                .companyId(companyId).userId(userId).version(2.0).build();
        // The studies stream is wrapped in RetryingStream under the name "StudiesChanges"; each
        // subscription below passes its own distinct label to RetryingStream.
        xx.n_2 studiesStream = new RetryingStream<>(courseRepository.apiClient.subscribe(studiesChanges), "StudiesChanges")
                .load().flatMap(new ActionHandler(courseRepository, 15));
        xx.v_2 scheduler = wy.a_2.a;
        ExecutorService executorService = courseRepository.executor;
        // Results are handled on the repository executor, so work from this stream stays off the
        // calling thread.
        xx.n_2 subscribeOn = studiesStream.subscribeOn(new py.d_2(executorService));
        MultiActionFunction nextConsumer = syncManager.nextConsumer;
        MultiActionFunction errorConsumer = syncManager.errorConsumer;
        compositeDisposable.b(subscribeOn.subscribe(nextConsumer, errorConsumer));
        // Both variants of the user-subscription stream are observed, non-archived first and
        // archived second, and both report to the same consumers.
        syncManager.disposables.b(courseRepository.observeUserSubscriptions(userId, false).subscribe(nextConsumer, errorConsumer));
        syncManager.disposables.b(courseRepository.observeUserSubscriptions(userId, true).subscribe(nextConsumer, errorConsumer));

        McStatChangesSubscription mcStatChanges = McStatChangesSubscription.builder().courseId(courseId)
                .companyId(companyId).build();
        syncManager.disposables.b(new RetryingStream<>(courseRepository.apiClient.subscribe(mcStatChanges), "McStatChanges").load()
                .flatMap(new PairActionHandler(courseRepository, companyId, courseId, 8))
                .subscribeOn(new py.d_2(executorService)).subscribe(nextConsumer, errorConsumer));

        ChaptersForCourseChangesSubscription chaptersChanges = ChaptersForCourseChangesSubscription.builder()
                .companyId(companyId).courseId(courseId).archived(booleanValue).build();
        syncManager.disposables.b(new RetryingStream<>(courseRepository.apiClient.subscribe(chaptersChanges), "ChaptersForCourseChanges")
                .load().flatMap(new PairActionHandler(courseRepository, companyId, courseId, 9))
                .subscribe(nextConsumer, errorConsumer));

        EngagementChangesQuery engagementChanges = EngagementChangesQuery.builder().courseId(courseId).companyId(companyId)
                .userId(userId).version(2.0).build();
        syncManager.disposables.b(new RetryingStream<>(courseRepository.apiClient.subscribe(engagementChanges), "EngagementChanges")
                .load().flatMap(new ActionHandler(courseRepository, 16)).subscribe(nextConsumer, errorConsumer));

        UserSubscriptionChangesSubscription userSubscriptionChanges = UserSubscriptionChangesSubscription.builder()
                .courseId(courseId).companyId(companyId).userId(userId).build();
        syncManager.disposables.b(new RetryingStream<>(courseRepository.apiClient.subscribe(userSubscriptionChanges), "UserSubscriptionChanges")
                .load().flatMap(new StringActionHandler(courseRepository, companyId, 9))
                .subscribeOn(new py.d_2(executorService)).subscribe(nextConsumer, errorConsumer));

        PreferencesStore preferencesStore = syncManager.preferencesStore;
        // The chat and editor channel streams are keyed by the stored user id, not by the userId
        // field, so they follow the signed-in user even if userId differs.
        String chatUserId = preferencesStore.getUserId();
        ChatChannelsChangesSubscription chatChannelsChanges = ChatChannelsChangesSubscription.builder().userId(chatUserId).build();
        // Here subscribeOn comes before flatMap; the stream still subscribes on the executor.
        syncManager.disposables.b(new RetryingStream<>(courseRepository.apiClient.subscribe(chatChannelsChanges), "ChatChannelsChanges")
                .load().subscribeOn(new py.d_2(executorService))
                .flatMap(new StringActionHandler(courseRepository, chatUserId, 11))
                .subscribe(new MultiActionFunction(8), errorConsumer));

        String editorUserId = preferencesStore.getUserId();
        EditorChatChannelsChangesSubscription editorChatChannelsChanges = EditorChatChannelsChangesSubscription.builder()
                .userId(editorUserId).build();
        syncManager.disposables.b(new RetryingStream<>(courseRepository.apiClient.subscribe(editorChatChannelsChanges), "EditorChatChannelsChanges")
                .load().subscribeOn(new py.d_2(executorService))
                .flatMap(new StringActionHandler(courseRepository, editorUserId, 8))
                .subscribe(new MultiActionFunction(9), errorConsumer));

        // The post count is watched live and also fetched once below, so the count is present
        // before the first change event arrives.
        syncManager.disposables.b(courseRepository.observePostCountChanges(companyId, courseId)
                .subscribe(new MultiActionFunction(10), errorConsumer));

        // The one-shot post count query takes its company and course ids from compositeId rather
        // than from the separate fields.
        String companyIdOf = StringUtils.companyIdOf(compositeId);
        String courseIdOf = StringUtils.courseIdOf(compositeId);
        PostCountQuery postCountQuery = PostCountQuery.builder().companyId(companyIdOf).courseId(courseIdOf).build();
        syncManager.disposables.b(ViewInflater.fromApollo(courseRepository.apiClient.query(postCountQuery))
                .subscribeOn(new py.d_2(executorService))
                .flatMap(new PairActionHandler(courseRepository, companyIdOf, courseIdOf, 10))
                .subscribe(nextConsumer, errorConsumer));

        ChatChannelsQuery chatChannelsQuery = ChatChannelsQuery.builder().userId(preferencesStore.getUserId()).build();
        // The retry count is passed to withRetries before the list is filtered and collected;
        // toList emits a single list only after the source completes.
        xx.w_2 chatChannels = ViewInflater.withRetries(29, ViewInflater.fromApollo(courseRepository.apiClient.query(chatChannelsQuery)))
                .flatMapIterable(new MultiFunctionAdapter(0)).filter(new FilterPredicate(24)).toList();
        RealmModelMapper dataStore = courseRepository.dataStore;
        NotificationMapper chatChannelsMapper = new NotificationMapper(dataStore, 3);
        fy.b_2.a_2 defaults = fy.b_2.a;
        // The collected list is handed to the mapper, which holds the data store and type 3, on
        // the executor.
        syncManager.disposables.b(new ly.h_2<>(chatChannels, chatChannelsMapper).subscribeOn(new py.d_2(executorService))
                .subscribe(new MultiActionFunction(11), errorConsumer));

        EditorChatChannelsQuery editorChatChannelsQuery = EditorChatChannelsQuery.builder()
                .userId(preferencesStore.getUserId()).build();
        xx.w_2 editorChatChannels = ViewInflater.withRetries(23, ViewInflater.fromApollo(courseRepository.apiClient.query(editorChatChannelsQuery)))
                .flatMapIterable(new SuccessConsumer(24)).filter(new FilterPredicate(21)).toList();
        // Mapper type 2 is used for editor channels and type 3 for chat channels.
        NotificationMapper editorChatChannelsMapper = new NotificationMapper(dataStore, 2);
        fy.b_2.a_2 editorDefaults = fy.b_2.a;
        syncManager.disposables.b(new ly.h_2<>(editorChatChannels, editorChatChannelsMapper).subscribeOn(new py.d_2(executorService))
                .subscribe(new MultiActionFunction(12), errorConsumer));

        GetCourseGoodiebagQuery goodiebagQuery = GetCourseGoodiebagQuery.builder()
                .courseId(StringUtils.courseIdOf(compositeId)).build();
        syncManager.disposables.b(RxCalls.toObservable(courseRepository.apiClient.query(goodiebagQuery))
                .filter(new FilterPredicate(23)).flatMap(new ActionHandler(courseRepository, 17))
                .subscribeOn(new py.d_2(executorService)).subscribe(new MultiActionFunction(13), errorConsumer));

        CourseCategoriesQuery courseCategoriesQuery = CourseCategoriesQuery.builder().build();
        syncManager.disposables.b(ViewInflater.fromApollo(courseRepository.apiClient.query(courseCategoriesQuery))
                .flatMap(new ActionHandler(courseRepository, 19)).subscribeOn(new py.d_2(executorService))
                .subscribe(new MultiActionFunction(14), errorConsumer));

        ReferralBannerDataQuery referralBannerDataQuery = ReferralBannerDataQuery.builder().build();
        syncManager.disposables.b(RxCalls.toObservable(courseRepository.apiClient.query(referralBannerDataQuery))
                .flatMap(new ActionHandler(courseRepository, 13))
                .onErrorResumeNext(RealmQueryHelper.fromRealmOnIo(new SwitchingCallbackAdapter(26, null)))
                .subscribeOn(new py.d_2(executorService)).subscribe(new MultiActionFunction(15), errorConsumer));

        syncManager.disposables.b(courseRepository.fetchExploreBundles(preferencesStore.getUserId())
                .flatMapCompletable(new AssessmentModeFragment(syncManager, 2)).c(errorConsumer, new RecordMapper(7)));
        // The final user-data sync always passes true as its second argument.
        syncManager.disposables.b(syncManager.syncUserData(preferencesStore.getUserId(), true)
                .subscribe(new MultiActionFunction(16), errorConsumer));
    }
}
