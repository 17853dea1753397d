/*
 * Wraps the app's GraphQL operations as RxJava streams. Each public method fills a generated
 * builder, throws NullPointerException at once for the required arguments it checks, builds the
 * query, mutation or subscription, and turns the Apollo call into an Observable or Flowable.
 * Responses go through result mappers and handlers that are given this repository and a numeric
 * selector, so those handlers can reach the shared client, Realm mapper and session manager
 * through its public fields. Most streams subscribe on a fixed thread pool owned by the instance,
 * the two live subscriptions are opened through RetryingStream, and the last few methods delegate
 * to earlier ones or read Realm directly.
 */
package app.adapters;

import android.text.TextUtils;

import app.apollo.retry.RetryingStream;
import app.chapter.ChapterStreamMapper;
import app.config.RealmModelMapper;
import app.course.ChangeOperation;
import app.course.ContentConfig;
import app.course.Course;
import app.course.Course2;
import app.course.CourseDraft;
import app.course.NotificationEvent;
import app.course.OptionalStringKey;
import app.course.SortField;
import app.course.SortOrder;
import app.course.ShareMode;
import app.course.enroll.EnrollmentMapper;
import app.dispatch.ObservableUtils;
import app.dispatch.ValueMapper;
import app.fragments.CourseCategoryFragment;
import app.fragments.UserSubscription;
import app.handlers.IndexedListHandler;
import account.ActionMapper;
import app.graphql.CreateRewardMutation;
import app.graphql.DeleteActionMutation;
import app.graphql.DeleteProgramMutation;
import app.graphql.DuplicateProgramMutation;
import app.graphql.InviteCuratorMutation;
import app.graphql.ProgressReviewSeenMutation;
import app.graphql.ToggleUserFavoritedMutation;
import app.graphql.UpdateActionMutation;
import app.graphql.UpdateCourseMutation;
import app.graphql.UpdatePinnedGroupMutation;
import app.graphql.UpdateRewardMutation;
import app.graphql.UploadScormCourseContentMutation;
import app.graphql.UpsertCourseGoodiebagMutation;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.graphql2.ChaptersForCourseChangesQuery;
import app.graphql2.ChaptersForCourseQuery;
import app.graphql2.CompanyUsersBasicQuery;
import app.graphql2.CourseCategoriesQuery;
import app.graphql2.ExploreSearchDataQuery;
import app.graphql2.GetUserOrganizationsQuery;
import app.graphql2.OtherUserQuery;
import app.graphql2.PostsQuery;
import app.graphql2.UserQuery;
import app.graphql2.ActiveSubQuery;
import app.mapper.ProgramListStore;
import app.subscriptions.PostCountChangesSubscription;
import app.subscriptions.UserSubscriptionsChangesSubscription;
import app.util.StringUtils;

import bridge.RxCalls;

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.journey.JourneyFilter;

import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.ApolloSubscriptionCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.Scheduler;

import filters.ResultFilter;

import com.apollographql.apollo.api.Input;



@Singleton
public final class CourseRepository {

    /**
     * Public, like the other fields, which lets the handlers constructed with this repository
     * reach the Realm mapper and session manager.
     */
    public final RealmModelMapper dataStore;
    public final SessionManager appRepository;
    /**
     * Holds the WebSocket subscription transport factory passed to the constructor.
     */
    public final WebSocketSubscriptionTransport.Factory schedulerProvider;
    /**
     * Computed once when the class loads and shared by all instances; it sets the size of each
     * instance's own pool.
     */
    public static final int poolSize;

    /**
     * Not final, and each method reads it when the method is called, not when the stream is
     * subscribed. Reassigning it affects only operations built after the change, and streams
     * already returned keep the old client's call.
     */
    public ApolloClient apiClient;
    /**
     * Owned by this instance; every stream that uses subscribeOn with this executor competes for
     * its poolSize threads.
     */
    public final ExecutorService executor;

    static {
        // At least five threads, otherwise twice the processor count plus one.
        Runtime runtime = Runtime.getRuntime();
        // With 1 processor, 1*2+1=3 is below the floor, so 5 threads are used; with 4 processors
        // the pool has 9; with 8 it has 17.
        poolSize = Math.max(5, runtime.availableProcessors() * 2 + 1);
    }

    @Inject
    public CourseRepository(
            ApolloClient apolloClient,
            RealmModelMapper realmModelMapper,
            SessionManager sessionManager,
            WebSocketSubscriptionTransport.Factory transportFactory
    ) {
        // A fixed pool creates its threads on demand up to poolSize and keeps them alive
        // afterwards, so the thread count grows with concurrent subscriptions and does not shrink.
        this.executor = Executors.newFixedThreadPool(poolSize);
        this.dataStore = realmModelMapper;
        this.appRepository = sessionManager;
        this.apiClient = apolloClient;
        this.schedulerProvider = transportFactory;
    }

    /**
     * Sends the create-reward mutation with the event as its input for courseId. Only courseId is
     * null-checked, and metadata is not sent to the server; it goes to the StringActionHandler
     * with selector 6.
     */
    public final Observable<Object> loadCourseSection(NotificationEvent eventHappen, String courseId, String metadata) {
        String document = CreateRewardMutation.QUERY_DOCUMENT;
        CreateRewardMutation.Builder builder = new CreateRewardMutation.Builder();
        builder.rewardCreate = eventHappen;
        builder.courseId = courseId;
        // Utils.checkNotNull throws NullPointerException synchronously, before any Observable
        // exists, so a null courseId reaches the caller as an exception and not as an onError
        // signal.
        Utils.checkNotNull(courseId, "courseId == null");
        CreateRewardMutation createRewardMutation = new CreateRewardMutation(builder.rewardCreate, builder.courseId);
        // Rx2Apollo.from defers the request until the Observable is subscribed. Each response is
        // flat-mapped through the handler, so the handler's inner stream decides what and how many
        // items downstream receives.
        Observable<Object> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(createRewardMutation))
                .flatMap(new StringActionHandler(this, metadata, 6));
        Scheduler scheduler = Schedulers.io();
        // subscribeOn moves the subscription, and with it the start of the mutation, onto a thread
        // of this instance's pool instead of the caller's thread.
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Deletes an action. The argument named dataSetId is sent as the mutation's courseId.
     */
    public final Observable<Object> submitAction(String userActionId, String chapterId, String dataSetId) {
        String document = DeleteActionMutation.OPERATION_DOCUMENT;
        DeleteActionMutation.Builder builder = new DeleteActionMutation.Builder();
        builder.actionId = userActionId;
        builder.courseId = dataSetId;
        builder.chapterId = chapterId;
        int state = 0;
        // Checks run in the order actionId, chapterId, courseId, so when several arguments are
        // null the exception names actionId.
        if (userActionId == null) {
            throw new NullPointerException("actionId == null");
        }
        Utils.checkNotNull(chapterId, "chapterId == null");
        Utils.checkNotNull(builder.courseId, "courseId == null");
        DeleteActionMutation deleteActionMutation = new DeleteActionMutation(builder.actionId, builder.chapterId, builder.courseId);
        Observable<Object> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(deleteActionMutation))
                .flatMap(new PairActionHandler(this, chapterId, userActionId, 0));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Sends the delete-program mutation with the normalized text as the course id, while the
     * handler (selector 7) receives the raw text. This method has no subscribeOn, so the request
     * starts on whichever thread subscribes.
     */
    public final Observable<String> fetchCourseKey(String text) {
        String document = DeleteProgramMutation.document;
        DeleteProgramMutation.Builder builder = new DeleteProgramMutation.Builder();
        builder.courseId = StringUtils.normalize(text);
        // The check applies to the normalized value, so it throws when StringUtils.normalize
        // returns null, whatever the raw text was.
        Utils.checkNotNull(builder.courseId, "courseId == null");
        DeleteProgramMutation deleteProgramMutation = new DeleteProgramMutation(builder.courseId);
        Observable<String> stringObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(deleteProgramMutation))
                .flatMap(new StringActionHandler(this, text, 7));
        return stringObservable;
    }

    public final Observable<String> checkCourseAccess(Course course, String text) {
        String document = DuplicateProgramMutation.QUERY_DOCUMENT;
        DuplicateProgramMutation.Builder builder = new DuplicateProgramMutation.Builder();
        builder.courseDuplicate = course;
        builder.courseId = text;
        Utils.checkNotNull(text, "courseId == null");
        DuplicateProgramMutation duplicateProgramMutation = new DuplicateProgramMutation(builder.courseDuplicate, builder.courseId);
        // Each item from the handler (selector 9) is held for two seconds on RxJava's computation
        // scheduler before it reaches subscribers, and completion is delayed the same way; errors
        // are passed on without the wait. For example, a result ready at t=0 arrives at t=2s.
        Observable<String> stringObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(duplicateProgramMutation))
                .flatMap(new ActionHandler(this, 9))
                .delay(2L, TimeUnit.SECONDS);
        Scheduler scheduler = Schedulers.io();
        return stringObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Runs the active-sub query for a user in a company and course. This method has no
     * subscribeOn, so the query starts on the subscriber's thread.
     */
    public final Observable<Object> fetchCompanyUserCourse(String courseId, String companyId, String userId) {
        String document = ActiveSubQuery.QUERY_DOCUMENT;
        ActiveSubQuery.Builder activeSubQueryBuilder = new ActiveSubQuery.Builder();
        activeSubQueryBuilder.courseId = courseId;
        activeSubQueryBuilder.companyId = companyId;
        activeSubQueryBuilder.userId = userId;
        int state = 0;
        // companyId is checked first, then courseId, then userId. The query constructor takes
        // companyId before courseId, which is the reverse of this method's parameter order.
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        Utils.checkNotNull(courseId, "courseId == null");
        Utils.checkNotNull(activeSubQueryBuilder.userId, "userId == null");
        ActiveSubQuery activeSubQuery = new ActiveSubQuery(activeSubQueryBuilder.companyId, activeSubQueryBuilder.courseId, activeSubQueryBuilder.userId);
        Observable<Object> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(activeSubQuery))
                .flatMap(new PairActionHandler(this, companyId, courseId, 3));
        return objectObservable;
    }

    /**
     * The caller's userId is sent as the query's defaultBundleId variable, and a null value is
     * rejected before the query is built.
     */
    public final Observable<ExploreBundlesData> fetchExploreBundles(String userId) {
        String document = BundleIdAndFreeTrialAllowedQuery.QUERY_DOCUMENT;
        BundleIdAndFreeTrialAllowedQuery.DefaultBundleIdBuilder defaultBundleIdBuilder = new BundleIdAndFreeTrialAllowedQuery.DefaultBundleIdBuilder();
        defaultBundleIdBuilder.defaultBundleId = userId;
        int state = 0;
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        BundleIdAndFreeTrialAllowedQuery bundleIdAndFreeTrialAllowedQuery = new BundleIdAndFreeTrialAllowedQuery(defaultBundleIdBuilder.defaultBundleId);
        // Result mapper 8 turns each response into the ExploreBundlesData type declared for the
        // stream.
        Observable<ExploreBundlesData> exploreBundlesDataObservable = ObservableUtils.mapResult(8, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(bundleIdAndFreeTrialAllowedQuery)));
        Scheduler scheduler = Schedulers.io();
        return exploreBundlesDataObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Runs the chapters-for-course query. Only courseId is required: a null companyId is wrapped
     * by Input.fromNullable rather than rejected, and returnAllAssessments is autoboxed, so it
     * always has a value.
     */
    public final Observable<Object> updateCourseSubscription(String companyId, String courseId, boolean returnAllAssessments) {
        String document = ChaptersForCourseQuery.QUERY_DOCUMENT;
        ChaptersForCourseQuery.ChaptersForCourseBuilder chaptersForCourseBuilder = new ChaptersForCourseQuery.ChaptersForCourseBuilder();
        chaptersForCourseBuilder.companyId = Input.fromNullable(companyId);
        chaptersForCourseBuilder.courseId = courseId;
        chaptersForCourseBuilder.returnAllAssessments = Input.fromNullable(returnAllAssessments);
        Utils.checkNotNull(chaptersForCourseBuilder.courseId, "courseId == null");
        ChaptersForCourseQuery chaptersForCourseQuery = new ChaptersForCourseQuery(chaptersForCourseBuilder.companyId, chaptersForCourseBuilder.returnAllAssessments, chaptersForCourseBuilder.courseId);
        // The steps run in this order: ResultFilter 15 drops responses, each remaining response is
        // handed to the selector-1 handler as a side effect, and mapper 2 converts it.
        // flatMapIterable then splits the result into elements, each element is mapped, and toList
        // waits for the source to complete before it emits one list to the selector-6 handler. If
        // two responses pass the filter with 3 and 4 elements, the final handler sees one list of
        // 7.
        Observable<Object> objectObservable = ObservableUtils.mapResult(2, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(chaptersForCourseQuery))
                .filter(new ResultFilter(15))
                .doOnNext(new PairActionHandler(this, companyId, courseId, 1)))
                .flatMapIterable(new SuccessConsumer(3))
                .map(new SuccessConsumer(4))
                .toList().toObservable()
                .flatMap(new PairActionHandler(this, companyId, courseId, 6));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Sends lastQueryTimestamp and the caller's current chapter id list along with the course.
     * currentChapterIds and courseId must be non-null, and companyId may be null.
     */
    public final Observable updateChapterProgress(double lastQueryTimestamp, ArrayList currentChapterIds, String companyId, String courseId, boolean returnAllAssessments) {
        String document = ChaptersForCourseChangesQuery.QUERY_DOCUMENT;
        ChaptersForCourseChangesQuery.Builder builder = new ChaptersForCourseChangesQuery.Builder();
        builder.companyId = Input.fromNullable(companyId);
        builder.courseId = courseId;
        builder.lastQueryTimestamp = lastQueryTimestamp;
        builder.currentChapterIds = currentChapterIds;
        builder.returnAllAssessments = Input.fromNullable(returnAllAssessments);
        Utils.checkNotNull(builder.currentChapterIds, "currentChapterIds == null");
        Utils.checkNotNull(builder.courseId, "courseId == null");
        ChaptersForCourseChangesQuery chaptersForCourseChangesQuery = new ChaptersForCourseChangesQuery(builder.companyId, builder.returnAllAssessments, builder.lastQueryTimestamp, builder.currentChapterIds, builder.courseId);
        // Uses the same filter, side-effect and mapping steps as updateCourseSubscription, but
        // with selectors 0 and 4 and no toList, so the final handler runs once for each mapped
        // response instead of once for a collected list. The returned Observable is raw.
        Observable<Object> objectObservable = ObservableUtils.mapResult(0, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(chaptersForCourseChangesQuery))
                .filter(new ResultFilter(15))
                .doOnNext(new PairActionHandler(this, companyId, courseId, 0)))
                .flatMap(new PairActionHandler(this, companyId, courseId, 4));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Queries basic company users whose data matches text within companyId. The limit of 500 is
     * sent as a double because the builder field has that type.
     */
    public final Observable<List<CompanyUsersBasicQuery.GetCompanyUsersBasic>> searchCourses(String text, String companyId) {
        String document = CompanyUsersBasicQuery.QUERY_DOCUMENT;
        CompanyUsersBasicQuery.Builder builder = new CompanyUsersBasicQuery.Builder();
        builder.limit = 500.0d;
        builder.searchText = text;
        builder.companyId = companyId;
        int state = 0;
        // text is checked before companyId; both are required.
        if (text == null) {
            throw new NullPointerException("searchText == null");
        }
        Utils.checkNotNull(companyId, "companyId == null");
        CompanyUsersBasicQuery companyUsersBasicQuery = new CompanyUsersBasicQuery(builder.limit, builder.searchText, builder.companyId);
        // Wraps the call with RxCalls.toObservable instead of Rx2Apollo.from, then applies result
        // mapper 17.
        Observable<List<CompanyUsersBasicQuery.GetCompanyUsersBasic>> listObservable = ObservableUtils.mapResult(17, RxCalls.toObservable(apiClient.query(companyUsersBasicQuery)));
        Scheduler scheduler = Schedulers.io();
        return listObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Takes no arguments and queries all course categories.
     */
    public final Observable<List<CourseCategoryFragment>> fetchAllCourses() {
        String queryDocument = CourseCategoriesQuery.queryDocument;
        CourseCategoriesQuery.CourseCategoriesBuilder courseCategoriesBuilder = new CourseCategoriesQuery.CourseCategoriesBuilder();
        CourseCategoriesQuery courseCategoriesQuery = new CourseCategoriesQuery();
        // onErrorReturnItem turns any failure upstream into one empty list followed by completion,
        // so subscribers do not see that error. The list is a single instance created when the
        // method runs, so every failing subscription to this Observable receives the same object.
        Observable<List<CourseCategoryFragment>> listObservable = ObservableUtils.mapResult(6, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(courseCategoriesQuery)))
                .onErrorReturnItem(new ArrayList<>());
        Scheduler scheduler = Schedulers.io();
        return listObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Queries another user's record by id; the handler (selector 0) decides what the stream emits.
     */
    public final Observable<Object> getProfile(String userId) {
        String document = OtherUserQuery.QUERY_DOCUMENT;
        OtherUserQuery.Builder builder = new OtherUserQuery.Builder();
        builder.userId = userId;
        int state = 0;
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        OtherUserQuery otherUserQuery = new OtherUserQuery(builder.userId);
        Observable<Object> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(otherUserQuery))
                .flatMap(new ActionHandler(this, 0));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Requests one page of at most 100 posts in descending order of the chosen sort field,
     * narrowed by optional chapter, action and user ids. companyId and courseId are not
     * null-checked in this method.
     */
    public final Flowable fetchJourneyPosts(String companyId, String courseId, String chapterId, String actionId, String userId, JourneyFilter journeyFilter, String lastId, Double lastSortByValue) {
        String str = PostsQuery.QUERY_DOCUMENT;
        PostsQuery.Builder builder = new PostsQuery.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        // Both paging values are wrapped even when null, so a first page can be requested by
        // passing null for both.
        builder.lastId = Input.fromNullable(lastId);
        builder.lastSortByValue = Input.fromNullable(lastSortByValue);
        // ACTIVITY sorts by last comment activity and every other filter sorts by creation time. A
        // null journeyFilter passes this test but then throws at ordinal().
        SortField sortField = (journeyFilter != JourneyFilter.ACTIVITY) ? SortField.CREATEDAT : SortField.LASTCOMMENTACTIVITYAT;
        builder.sortBy = sortField;

        // Second filter shows shared posts, third shows direct posts, any other shows all.
        ShareMode newsfeedFilter = null;
        // The branch depends on the enum's declaration order, so reordering JourneyFilter
        // constants changes which share mode each filter selects.
        int ordinal = journeyFilter.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                newsfeedFilter = ShareMode.ALL;
            } else {
                newsfeedFilter = ShareMode.DIRECTPOST;
            }
        } else {
            newsfeedFilter = ShareMode.SHARE;
        }

        Input<ShareMode> type = Input.fromNullable(newsfeedFilter);

        builder.type = type;
        builder.limit = 100;
        builder.sortDirection = SortOrder.DESC;
        // TextUtils.isEmpty is true for both null and "", so either leaves the filter unset; a
        // non-empty id becomes a one-element list.
        if (!TextUtils.isEmpty(chapterId)) {
            builder.chapterIds = Input.fromNullable(Collections.singletonList(chapterId));
        }

        if (!TextUtils.isEmpty(actionId)) {
            builder.actionIds = Input.fromNullable(Collections.singletonList(actionId));
        }

        if (!TextUtils.isEmpty(userId)) {
            builder.userIds = Input.fromNullable(Collections.singletonList(userId));
        }

        // switchMap disposes the inner stream started for an earlier response when a newer one
        // arrives, and toList emits a single list only after the source completes. The result is a
        // raw Flowable.
        Flowable posts = ObservableUtils.mapResult(11, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(builder.build())))
                .switchMap(new ActionHandler(this, 8))
                .toList().toFlowable();

        Scheduler scheduler = Schedulers.io();
        return posts.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Queries the user record by id and passes each response to the handler with selector 3.
     */
    public final Observable<Object> fetchUserBadges(String userId) {
        String document = UserQuery.QUERY_DOCUMENT;
        UserQuery.Builder builder = new UserQuery.Builder();
        builder.userId = userId;
        int state = 0;
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        UserQuery userQuery = new UserQuery(builder.userId);
        Observable<Object> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(userQuery))
                .flatMap(new ActionHandler(this, 3));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Requests the first 100 organizations from offset 0, passing userId as both the user and the
     * manager organization limit. A null userId is wrapped, not rejected, and the partner,
     * product, pilot and disabled limits keep their builder defaults.
     */
    public final Observable<List<String>> searchUsers(String userId) {
        String document = GetUserOrganizationsQuery.QUERY_DOCUMENT;
        GetUserOrganizationsQuery.Builder builder = new GetUserOrganizationsQuery.Builder();
        builder.skip = 0;
        builder.limit = 100;
        builder.searchText = "";
        builder.limitToUserOrganizations = Input.fromNullable(userId);
        builder.limitToManagerOrganizations = Input.fromNullable(userId);
        // The check cannot fail here because searchText was set on the line above.
        Utils.checkNotNull(builder.searchText, "searchText == null");
        GetUserOrganizationsQuery getUserOrganizationsQuery = new GetUserOrganizationsQuery(builder.searchText, builder.skip, builder.limit, builder.limitToPartnerOrganizations, builder.limitToManagerOrganizations, builder.limitToUserOrganizations, builder.limitToProducts, builder.isPilot, builder.disabled);
        // Result mapper 25 runs first, and then the handler with selector 12 flat-maps each mapped
        // value.
        Observable<List<String>> listObservable = ObservableUtils.mapResult(25, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(getUserOrganizationsQuery)))
                .flatMap(new ActionHandler(this, 12));
        Scheduler scheduler = Schedulers.io();
        return listObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Opens the post-count subscription for a course in a company. courseId is checked before
     * companyId.
     */
    public final Observable<PostCountChangesSubscription.ListenPostsCountsForSubscriptionChanges> observePostCountChanges(String companyId, String courseId) {
        String str = PostCountChangesSubscription.QUERY_DOCUMENT;
        PostCountChangesSubscription.Builder builder = new PostCountChangesSubscription.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        int state = 0;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        Utils.checkNotNull(companyId, "companyId == null");
        PostCountChangesSubscription postCountChangesSubscription = new PostCountChangesSubscription(builder.courseId, builder.companyId);
        ApolloSubscriptionCall subscriptionCall = apiClient.subscribe(postCountChangesSubscription);
        // The subscription call is passed to RetryingStream under the label PostCountChanges, and
        // load() supplies the raw Observable used below.
        Observable objectObservable = new RetryingStream<>(subscriptionCall, "PostCountChanges").load();
        Scheduler scheduler = Schedulers.io();
        // subscribeOn is placed before flatMap, but it still moves the subscription to the pool
        // because subscription travels upstream. The handler (selector 2) receives companyId and
        // courseId.
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .flatMap(new PairActionHandler(this, companyId, courseId, 2));
    }

    /**
     * Subscribes to changes in the user's subscriptions, sending the archived flag as given; only
     * userId is required.
     */
    public final Observable observeUserSubscriptions(String userId, boolean archived) {
        String str = UserSubscriptionsChangesSubscription.DOCUMENT;
        UserSubscriptionsChangesSubscription.Builder builder = new UserSubscriptionsChangesSubscription.Builder();
        builder.archived = archived;
        builder.userId = userId;
        int state = 0;
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        UserSubscriptionsChangesSubscription userSubscriptionsChangesSubscription = new UserSubscriptionsChangesSubscription(builder.userId, builder.archived);
        ApolloSubscriptionCall subscriptionCall = apiClient.subscribe(userSubscriptionsChangesSubscription);
        // Same RetryingStream pattern as observePostCountChanges, labelled
        // UserSubscriptionsChanges, with each item flat-mapped through the handler with selector
        // 18.
        Observable<Object> objectObservable = new RetryingStream<>(subscriptionCall, "UserSubscriptionsChanges")
                .load().flatMap(new ActionHandler(this, 18));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * The add flag chooses between ADD and REMOVE. This method null-checks no argument, and
     * noEmail is autoboxed, so it always has a value.
     */
    public final Observable<ProgramListStore.Item> toggleCourseFollow(String userIdOrEmail, String courseId, boolean noEmail, boolean add) {
        String document = InviteCuratorMutation.queryDocument;
        InviteCuratorMutation.InviteCuratorBuilder builder = new InviteCuratorMutation.InviteCuratorBuilder();
        builder.addRemove = add ? ChangeOperation.ADD : ChangeOperation.REMOVE;
        builder.userIdOrEmail = userIdOrEmail;
        builder.courseId = courseId;
        builder.noEmail = Input.fromNullable(noEmail);
        InviteCuratorMutation mutation = builder.build();
        // Each response is mapped by adapter 2, and then ValueMapper 25, given the user id or
        // email, produces the ProgramListStore.Item.
        Observable<ProgramListStore.Item> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(mutation))
                .map(new MultiFunctionAdapter(2))
                .map(new ValueMapper(userIdOrEmail, 25));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Sets the study-reviews-seen flag for the user in a course and company. The output is only
     * result mapper 16, with no handler, and the Observable is raw.
     */
    public final Observable markCourseReviewSeen(String companyId, String courseId, String userId, boolean studyReviewsSeen) {
        String document = ProgressReviewSeenMutation.OPERATION_DOCUMENT;
        ProgressReviewSeenMutation.Builder builder = new ProgressReviewSeenMutation.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        builder.userId = userId;
        builder.studyReviewsSeen = studyReviewsSeen;
        int state = 0;
        // courseId is checked first, then companyId, then userId.
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        Utils.checkNotNull(companyId, "companyId == null");
        Utils.checkNotNull(builder.userId, "userId == null");
        ProgressReviewSeenMutation progressReviewSeenMutation = new ProgressReviewSeenMutation(builder.courseId, builder.companyId, builder.userId, builder.studyReviewsSeen);
        Observable<Object> objectObservable = ObservableUtils.mapResult(16, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(progressReviewSeenMutation)));
        Scheduler scheduler = Schedulers.io();
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    public final Observable<List<UserSubscription>> fetchUserTags(String userId) {
        String queryDocument = ExploreSearchDataQuery.QUERY_DOCUMENT;
        ExploreSearchDataQuery.Builder builder = new ExploreSearchDataQuery.Builder();
        builder.userId = userId;
        int state = 0;
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        ExploreSearchDataQuery exploreSearchDataQuery = new ExploreSearchDataQuery(builder.categories, builder.searchText, builder.userId);
        Observable<List<UserSubscription>> listObservable = ObservableUtils.mapResult(13, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.query(exploreSearchDataQuery)))
                .onErrorReturnItem(new ArrayList<UserSubscription>());
        Scheduler scheduler = Schedulers.io();
        return listObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Sends the toggled flag for the user in a course and company. EnrollmentMapper 1 receives
     * this repository, the ids and the same flag.
     */
    public final Observable<Object> updateUserEnrollment(String companyId, String courseId, String userId, boolean toggled) {
        String document = ToggleUserFavoritedMutation.OPERATION_DOCUMENT;
        ToggleUserFavoritedMutation.Builder builder = new ToggleUserFavoritedMutation.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        builder.toggled = toggled;
        builder.userId = userId;
        int state = 0;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        Utils.checkNotNull(companyId, "companyId == null");
        Utils.checkNotNull(builder.userId, "userId == null");
        ToggleUserFavoritedMutation toggleUserFavoritedMutation = new ToggleUserFavoritedMutation(builder.courseId, builder.companyId, builder.userId, builder.toggled);
        Observable<Object> enrollmentObservable = ObservableUtils.mapResult(21, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(toggleUserFavoritedMutation)))
                .flatMap(new EnrollmentMapper(1, this, companyId, courseId, toggled));
        Scheduler scheduler = Schedulers.io();
        return enrollmentObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    public final Observable<Object> submitChapterResponse(CourseDraft actionUpdate, String actionId, String chapterId, String courseId) {
        String document = UpdateActionMutation.OPERATION_DOCUMENT;
        UpdateActionMutation.Builder builder = new UpdateActionMutation.Builder();
        builder.actionId = actionId;
        builder.courseId = courseId;
        builder.chapterId = chapterId;
        builder.actionUpdate = actionUpdate;
        // actionId, chapterId and courseId are all required, but actionUpdate may be null.
        Utils.checkNotNull(actionId, "actionId == null");
        Utils.checkNotNull(builder.chapterId, "chapterId == null");
        Utils.checkNotNull(builder.courseId, "courseId == null");
        UpdateActionMutation updateActionMutation = new UpdateActionMutation(builder.actionUpdate, builder.actionId, builder.chapterId, builder.courseId);
        // ChapterStreamMapper 18 receives the update, chapterId and actionId, in that order.
        Observable<Object> objectObservable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(updateActionMutation))
                .flatMap(new ChapterStreamMapper(this, actionUpdate, chapterId, actionId, 18));
        Scheduler scheduler = Schedulers.io();
        // The 500 ms delay comes after subscribeOn, so items are re-emitted on RxJava's
        // computation scheduler, not on a pool thread.
        return objectObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).delay(500L, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends the course update with a normalized course id, while ActionMapper 4 receives the raw
     * courseId. Both the update and the normalized id are required.
     */
    public final Observable<Object> postCourseUpdate(Course2 courseUpdate, String courseId) {
        String document = UpdateCourseMutation.QUERY_DOCUMENT;
        UpdateCourseMutation.Builder builder = new UpdateCourseMutation.Builder();
        builder.courseUpdate = courseUpdate;
        builder.courseId = StringUtils.normalize(courseId);
        Utils.checkNotNull(builder.courseUpdate, "courseUpdate == null");
        Utils.checkNotNull(builder.courseId, "courseId == null");
        UpdateCourseMutation updateCourseMutation = new UpdateCourseMutation(builder.courseUpdate, builder.courseId);
        Observable<Object> observable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(updateCourseMutation))
                .flatMap(new ActionMapper(4, this, courseUpdate, courseId));
        Scheduler scheduler = Schedulers.io();
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Sends the user's company id list; only userId is checked. The same companyIds list is handed
     * to IndexedListHandler 11 after mapper 22.
     */
    public final Observable updateUserCourseIds(String userId, List companyIds) {
        String queryDocument = UpdatePinnedGroupMutation.QUERY_DOCUMENT;
        UpdatePinnedGroupMutation.Builder builder = new UpdatePinnedGroupMutation.Builder();
        builder.companyIds = companyIds;
        builder.userId = userId;
        Utils.checkNotNull(userId, "userId == null");
        UpdatePinnedGroupMutation updatePinnedGroupMutation = new UpdatePinnedGroupMutation(builder.userId, builder.companyIds);
        Observable<Object> observable = ObservableUtils.mapResult(22, com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(updatePinnedGroupMutation)))
                .flatMap(new IndexedListHandler(this, 11, companyIds));
        Scheduler scheduler = Schedulers.io();
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Updates a reward. rewardId and courseId are required, and rewardUpdate may be null.
     */
    public final Observable<Object> claimReward(ContentConfig rewardUpdate, String rewardId, String courseId) {
        String document = UpdateRewardMutation.QUERY_DOCUMENT;
        UpdateRewardMutation.Builder builder = new UpdateRewardMutation.Builder();
        builder.rewardId = rewardId;
        builder.courseId = courseId;
        builder.rewardUpdate = rewardUpdate;
        Utils.checkNotNull(rewardId, "rewardId == null");
        Utils.checkNotNull(builder.courseId, "courseId == null");
        UpdateRewardMutation updateRewardMutation = new UpdateRewardMutation(builder.rewardUpdate, builder.rewardId, builder.courseId);
        // The mapper gets courseId and then rewardId in the places where submitChapterResponse
        // passes chapterId and actionId, with selector 20.
        Observable<Object> observable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(updateRewardMutation))
                .flatMap(new ChapterStreamMapper(this, rewardUpdate, courseId, rewardId, 20));
        Scheduler scheduler = Schedulers.io();
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Uploads the file reference for a course with a normalized id, while the handler (selector 4)
     * receives the raw courseId.
     */
    public final Observable<Object> uploadCourseFile(String fileUrl, String courseId) {
        String document = UploadScormCourseContentMutation.OPERATION_DOCUMENT;
        UploadScormCourseContentMutation.Builder builder = new UploadScormCourseContentMutation.Builder();
        builder.fileUrl = fileUrl;
        builder.courseId = StringUtils.normalize(courseId);
        Utils.checkNotNull(builder.fileUrl, "fileUrl == null");
        Utils.checkNotNull(builder.courseId, "courseId == null");
        UploadScormCourseContentMutation uploadScormCourseContentMutation = new UploadScormCourseContentMutation(builder.fileUrl, builder.courseId);
        Observable<Object> observable = com.apollographql.apollo.rx2.Rx2Apollo.from(apiClient.mutate(uploadScormCourseContentMutation))
                .flatMap(new StringActionHandler(this, courseId, 4));
        Scheduler scheduler = Schedulers.io();
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Upserts the course goodiebag; only courseId is checked, so the key object may be null.
     */
    public final Observable<String> loadForProgram(OptionalStringKey optionalStringKey, String courseId) {
        String document = UpsertCourseGoodiebagMutation.OPERATION_DOCUMENT;
        UpsertCourseGoodiebagMutation.Builder builder = new UpsertCourseGoodiebagMutation.Builder();
        builder.upsertData = optionalStringKey;
        builder.courseId = courseId;
        Utils.checkNotNull(courseId, "courseId == null");
        UpsertCourseGoodiebagMutation upsertCourseGoodiebagMutation = new UpsertCourseGoodiebagMutation(builder.upsertData, builder.courseId);
        // The call is wrapped with RxCalls.toObservable, as in searchCourses, and then flat-mapped
        // by the handler with selector 4.
        Observable<String> stringObservable = RxCalls.toObservable(apiClient.mutate(upsertCourseGoodiebagMutation))
                .flatMap(new ActionHandler(this, 4));
        Scheduler scheduler = Schedulers.io();
        return stringObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor));
    }

    /**
     * Publishes a course: the goodiebag upsert sent with its key left unset, as EditPresenter's
     * publish does (ActionHandler case 2).
     */
    public final Observable<String> publish(String courseId) {
        return loadForProgram(new OptionalStringKey(new OptionalStringKey.Builder().value), courseId);
    }

    /**
     * Refresh ticks for lists built from this repository's queries (the template search). Nothing
     * in the app pushes template changes, so it emits one tick and completes.
     */
    public final Observable<Object> observeUpdates() {
        return Observable.just(new Object());
    }

    /**
     * The user's settings (language, anonymity settings, disabled notifications) come with the
     * user record, so this fetches and stores the user as fetchUserBadges does.
     */
    public final Observable<Object> fetchSettings(String userId) {
        return fetchUserBadges(userId);
    }

    /**
     * The user's subscriptions, the rows the app's endorsement streams read (QueryChainFunction
     * case 0); an empty list when the fetch fails.
     */
    public final Observable<List<UserSubscription>> fetchEndorsements(String userId) {
        return fetchUserTags(userId);
    }

    /**
     * The stored user's current subscription key (companyId_courseId), read synchronously; null
     * when no user or profile is stored.
     */
    public final String getCurrentCourse() {
        // Reads Realm synchronously on the caller's thread through RealmQueryHelper.findOne, using
        // a User query with no conditions.
        com.mivetor.app.models.realm.User user = app.config.RealmQueryHelper.findOne(realm -> realm.where(com.mivetor.app.models.realm.User.class));
        return user != null && user.getProfile() != null ? user.getProfile().getCurrentSubscriptionId() : null;
    }

    /**
     * The explore courses offered to the user (the explore search's list; ListMapper2 kind 0
     * loads it when the cache is empty); an empty list when the fetch fails.
     */
    public final Observable<List<UserSubscription>> loadForUser(String userId) {
        return fetchUserTags(userId);
    }
}
