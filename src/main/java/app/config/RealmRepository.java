/*
 * Exposes stored models as cached live streams. Each observe method builds a query factory and
 * passes it, with one of this class's cache maps and a key built from its ids, to
 * RealmQueryHelper, which returns the existing stream for the same key and scheduler if one is
 * still running. Many methods are alternative names that forward to the same stream and therefore
 * share its cache entry. The course and post lookups answer an empty id at once with a holder of
 * null, without touching Realm. The one write here deletes a subscription's answers on the io
 * scheduler.
 */
package app.config;

import android.text.TextUtils;

import app.reactive.ValueHolder;
import app.course.edit.EditDataTask;
import app.util.StringUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.OtherUser;

import io.realm.Sort;
import io.realm.RealmResults;

import java.util.HashMap;

import javax.inject.Inject;

public final class RealmRepository {
    /**
     * Each map is filled by RealmQueryHelper as key → (scheduler hash → stream). Two different
     * queries must not share a map under the same keys, or one query's stream would be returned
     * for the other.
     */
    public final HashMap postCache = new HashMap<>();
    public final HashMap userCache = new HashMap<>();
    public final HashMap signedInUserCache = new HashMap<>();
    public final HashMap courseCache = new HashMap<>();
    public final HashMap chapterCache = new HashMap<>();
    public final HashMap subscriptionCache = new HashMap<>();
    public final HashMap userEngagementCache = new HashMap<>();
    public final HashMap courseSearchCache = new HashMap<>();
    public final HashMap actionCache = new HashMap<>();
    public final HashMap userStudyCache = new HashMap<>();
    public final HashMap searchCache = new HashMap<>();
    public final HashMap lastSearchCache = new HashMap<>();
    public final HashMap homeScreenCache = new HashMap<>();
    public final HashMap notificationCache = new HashMap<>();
    public final HashMap goodiebagCache = new HashMap<>();
    public final HashMap clientCache = new HashMap<>();
    public final HashMap rewardCache = new HashMap<>();
    public final HashMap postCountCache = new HashMap<>();
    public final HashMap progressCache = new HashMap<>();
    public final HashMap userStudyListCache = new HashMap<>();
    public final HashMap actionListCache = new HashMap<>();
    public final HashMap chapterListCache = new HashMap<>();
    public final HashMap featureCache = new HashMap<>();
    public final HashMap homeCourseCache = new HashMap<>();
    public final HashMap searchExploreCache = new HashMap<>();
    public final HashMap bookmarkCache = new HashMap<>();
    public final HashMap actionStatsCache = new HashMap<>();
    public final HashMap userSubscriptionCache = new HashMap<>();
    public final HashMap mcStatsCache = new HashMap<>();
    public final HashMap clientSubscriptionCache = new HashMap<>();
    public final HashMap orgCache = new HashMap<>();
    public final HashMap messageCache = new HashMap<>();
    public final HashMap fileCache = new HashMap<>();
    public final HashMap profileCache = new HashMap<>();
    public final HashMap categoryCache = new HashMap<>();
    public final HashMap rewardCache2 = new HashMap<>();
    public final HashMap organizationCache = new HashMap<>();

    // Caches the callers hand to RealmQueryHelper under these names.
    public final HashMap channelCache = new HashMap<>();
    public final HashMap configuration = new HashMap<>();
    public final HashMap currentUserCache = new HashMap<>();
    public final HashMap downloadStateCache = new HashMap<>();
    public final HashMap goodieBagCache = new HashMap<>();
    public final HashMap queryCache = new HashMap<>();
    public final HashMap realm = new HashMap<>();
    public final HashMap realmConfig = new HashMap<>();
    public final HashMap realmProvider = new HashMap<>();
    public final HashMap studyCache = new HashMap<>();
    public final HashMap memberCache = new HashMap<>();
    public final HashMap taskCache = new HashMap<>();

    // The list of all other users, kept apart from the single profiles in profileCache.
    private final HashMap otherUsersCache = new HashMap<>();

    public final RealmQueries queries;

    @Inject
    public RealmRepository(RealmQueries queries) {
        this.queries = queries;
    }

    /**
     * A null or empty id returns a single holder of null, and nothing is cached. Otherwise streams
     * are keyed by course id in courseSearchCache.
     */
    public final io.reactivex.Flowable observeCourse(io.reactivex.Scheduler scheduler, String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            return io.reactivex.Flowable.just(new ValueHolder<>(null));
        }
        RealmQueryBuilder factory = new RealmQueryBuilder(this, courseId, 0);
        return RealmQueryHelper.cacheQuery(factory, courseSearchCache, courseId, scheduler);
    }

    /**
     * There is no empty-id check here, so a null organizationId is used as the HashMap key null,
     * which HashMap accepts.
     */
    public final io.reactivex.Flowable observeOrganization(io.reactivex.Scheduler scheduler, String organizationId) {
        // Streams are keyed by the organization id, so each organization on a scheduler gets its
        // own stream.
        RealmQueryBuilder factory = new RealmQueryBuilder(this, organizationId, 6);
        return RealmQueryHelper.cacheQueryWithOrder(factory, organizationCache, organizationId, null, null, scheduler);
    }

    /**
     * Post streams are kept in courseCache, keyed by post id. An empty id gets a single holder of
     * null instead.
     */
    public final io.reactivex.Flowable observePost(io.reactivex.Scheduler scheduler, String postId) {
        if (TextUtils.isEmpty(postId)) {
            return io.reactivex.Flowable.just(new ValueHolder<>(null));
        }
        RealmQueryBuilder factory = new RealmQueryBuilder(this, postId, 4);
        return RealmQueryHelper.cacheQuery(factory, courseCache, postId, scheduler);
    }

    /**
     * The key joins all three ids, for example StringUtils.join("s1", "c1", "a1").
     * observeUserStudyByAction and observeByKeys forward here and so return the same stream.
     */
    public final io.reactivex.Flowable<ValueHolder<UserStudy>> observeUserStudy(String subscriptionId, String chapterId, String actionId, io.reactivex.Scheduler scheduler) {
        SyncQueryFactory factory = new SyncQueryFactory(this, subscriptionId, chapterId, actionId, 0);
        return RealmQueryHelper.cacheQuery(factory, userStudyCache, StringUtils.join(subscriptionId, chapterId, actionId), scheduler);
    }

    /**
     * The list form uses its own map, userStudyListCache, so its two-id keys cannot collide with
     * the three-id keys in userStudyCache.
     */
    public final io.reactivex.Flowable<RealmResults<UserStudy>> observeUserStudy(String subscriptionId, String chapterId, io.reactivex.Scheduler scheduler) {
        ActionStudyQuerySpec factory = new ActionStudyQuerySpec(this, subscriptionId, chapterId, 3);
        return RealmQueryHelper.cacheQueryWithOrder(factory, userStudyListCache, StringUtils.join(subscriptionId, chapterId), null, null, scheduler);
    }

    /**
     * An optional single action, keyed by chapter and action ids in actionCache.
     */
    public final io.reactivex.Flowable<ValueHolder<Action>> observeAction(String chapterId, String actionId, io.reactivex.Scheduler scheduler) {
        ActionStudyQuerySpec factory = new ActionStudyQuerySpec(this, chapterId, actionId, 1);
        return RealmQueryHelper.cacheQuery(factory, actionCache, StringUtils.join(chapterId, actionId), scheduler);
    }

    /**
     * String.valueOf(sort) gives the enum name, such as ASCENDING, or "null" when sort is null, so
     * the key stays distinct for each direction.
     */
    public final io.reactivex.Flowable<RealmResults<Chapter>> observeChapters(String subscriptionId, Sort sort, io.reactivex.Scheduler scheduler) {
        RealmQueryBuilder factory = new RealmQueryBuilder(this, subscriptionId, 5);
        // Chapters are sorted on the "order" field in the direction given by sort; the cache key
        // includes sort, so each direction gets its own stream.
        return RealmQueryHelper.cacheQueryWithOrder(factory, chapterCache, StringUtils.join(subscriptionId, String.valueOf(sort)), "order", sort, scheduler);
    }

    /**
     * An optional engagement row, keyed by subscription and chapter ids.
     */
    public final io.reactivex.Flowable<ValueHolder<UserEngagement>> observeUserEngagement(String subscriptionId, String chapterId, io.reactivex.Scheduler scheduler) {
        ActionStudyQuerySpec factory = new ActionStudyQuerySpec(this, subscriptionId, chapterId, 4);
        return RealmQueryHelper.cacheQuery(factory, userEngagementCache, StringUtils.join(subscriptionId, chapterId), scheduler);
    }

    /**
     * Uses cacheQueryWithOrder without sorting, so subscribers get the list stream rather than an
     * optional single row.
     */
    public final io.reactivex.Flowable observeSubscription(io.reactivex.Scheduler scheduler, String subscriptionId) {
        RealmQueryBuilder factory = new RealmQueryBuilder(this, subscriptionId, 8);
        return RealmQueryHelper.cacheQueryWithOrder(factory, subscriptionCache, subscriptionId, null, null, scheduler);
    }

    public final io.reactivex.Flowable<User> observeCurrentUser(io.reactivex.Scheduler scheduler) {
        // There is a single current user, so the cache uses one fixed key rather than an id.
        // Its own map: in userCache a user looked up by an empty id (a session chat's assignee, an
        // absent reply) is cached under that same key "", and currentUserCache holds another query
        // under "".
        RealmQueryFactory factory = new RealmQueryFactory(this, 4);
        return RealmQueryHelper.cacheUserQuery(factory, signedInUserCache, scheduler);
    }

    /**
     * Streams are keyed by subscription id in mcStatsCache.
     */
    public final io.reactivex.Flowable observeMcStats(io.reactivex.Scheduler scheduler, String subscriptionId) {
        RealmQueryBuilder factory = new RealmQueryBuilder(this, subscriptionId, 3);
        return RealmQueryHelper.cacheQuery(factory, mcStatsCache, subscriptionId, scheduler);
    }

    public final io.reactivex.Flowable observeUserSubscription(io.reactivex.Scheduler scheduler, String subscriptionId) {
        // One subscription row by its id, as an optional value (its readers take a ValueHolder).
        RealmQueryHelper.QueryFactory factory = realm -> RealmQueries.queryUserSubscriptions(realm, subscriptionId);
        return RealmQueryHelper.cacheQuery(factory, userSubscriptionCache, subscriptionId, scheduler);
    }

    /**
     * The user's programs in a workspace (organization), archived ones left out, as a live list: the home
     * screen's sections (LambdaDispatcher 16) group them, the by-name and by-group tabs list them. observeUserSubscription answers one row by its id.
     */
    public final io.reactivex.Flowable observeUserSubscriptions(io.reactivex.Scheduler scheduler, String organizationId) {
        EditDataTask factory = new EditDataTask(2, this, organizationId, false);
        return RealmQueryHelper.cacheQueryWithOrder(factory, homeCourseCache, organizationId, null, null, scheduler);
    }

    // Callers read these streams under these names too.
    public final io.reactivex.Flowable<ValueHolder<UserStudy>> observeUserStudyByAction(String subscriptionId, String chapterId, String actionId, io.reactivex.Scheduler scheduler) {
        return observeUserStudy(subscriptionId, chapterId, actionId, scheduler);
    }

    public final io.reactivex.Flowable<User> observeUser(io.reactivex.Scheduler scheduler) {
        return observeCurrentUser(scheduler);
    }

    /**
     * A synchronous one-shot read on the calling thread through findOne. Returns null when no user
     * is stored.
     */
    public final String getUserId() {
        User user = (User) RealmQueryHelper.findOne(new RealmQueryFactory(this, 4));
        return user != null ? user.getId() : null;
    }

    /** The subscription the user has open (the profile's current one), as an optional value. */
    public final io.reactivex.Flowable<ValueHolder<String>> observe(io.reactivex.Scheduler scheduler) {
        return observeCurrentUser(scheduler).map(user -> new ValueHolder<>(user.getProfile() != null ? user.getProfile().getCurrentSubscriptionId() : null));
    }

    // The stored user under the names its readers use.

    public final io.reactivex.Flowable<User> fetchGroups(io.reactivex.Scheduler scheduler) {
        return observeCurrentUser(scheduler);
    }

    public final io.reactivex.Flowable<User> j(io.reactivex.Scheduler scheduler) {
        return observeCurrentUser(scheduler);
    }

    /** Another user's stored profile, as an optional row. */
    public final io.reactivex.Flowable observe(io.reactivex.Scheduler scheduler, String userId) {
        return RealmQueryHelper.cacheQuery(new RealmQueryBuilder(this, userId, 4), profileCache, userId, scheduler);
    }

    /**
     * Every stored OtherUser, unsorted, as one live list per scheduler under the key "".
     */
    public final io.reactivex.Flowable observeUsers(io.reactivex.Scheduler scheduler) {
        RealmQueryHelper.QueryFactory factory = realm -> realm.where(OtherUser.class);
        return RealmQueryHelper.cacheQueryWithOrder(factory, otherUsersCache, "", null, null, scheduler);
    }

    /** One chapter by id, as an optional row. */
    public final io.reactivex.Flowable observeChapter(io.reactivex.Scheduler scheduler, String chapterId) {
        // Single chapters are kept in chapterListCache keyed by chapter id, apart from the ordered
        // lists in chapterCache, so the two kinds of key cannot collide.
        RealmQueryHelper.QueryFactory factory = realm -> RealmQueries.queryChapters(realm, chapterId);
        return RealmQueryHelper.cacheQuery(factory, chapterListCache, chapterId, scheduler);
    }

    public final io.reactivex.Flowable observeById(io.reactivex.Scheduler scheduler, String chapterId) {
        return observeChapter(scheduler, chapterId);
    }

    public final io.reactivex.Flowable observeByKey(io.reactivex.Scheduler scheduler, String chapterId) {
        return observeChapter(scheduler, chapterId);
    }

    public final io.reactivex.Flowable<ValueHolder<UserStudy>> observeByKeys(String subscriptionId, String chapterId, String actionId, io.reactivex.Scheduler scheduler) {
        return observeUserStudy(subscriptionId, chapterId, actionId, scheduler);
    }

    public final io.reactivex.Flowable<RealmResults<UserStudy>> observeStudies(String subscriptionId, String chapterId, io.reactivex.Scheduler scheduler) {
        return observeUserStudy(subscriptionId, chapterId, scheduler);
    }

    /** The reviewed learner's stored profile, as an optional row (the review screen reads a holder). */
    public final io.reactivex.Flowable loadUserStudies(io.reactivex.Scheduler scheduler, String userId) {
        return observe(scheduler, userId);
    }

    public final io.reactivex.Flowable<ValueHolder<Action>> loadStudy(String chapterId, String actionId, io.reactivex.Scheduler scheduler) {
        return observeAction(chapterId, actionId, scheduler);
    }

    // A subscription's stored row under the names its readers use.
    public final io.reactivex.Flowable observeSubscriptionData(io.reactivex.Scheduler scheduler, String subscriptionId) {
        return observeUserSubscription(scheduler, subscriptionId);
    }

    public final io.reactivex.Flowable observeCourseItems(io.reactivex.Scheduler scheduler, String subscriptionId) {
        return observeUserSubscription(scheduler, subscriptionId);
    }

    public final io.reactivex.Flowable observeEndorsements(io.reactivex.Scheduler scheduler, String subscriptionId) {
        return observeUserSubscription(scheduler, subscriptionId);
    }


    /** The subscription's stored row, whose timestamps the sync compares. */
    public final io.reactivex.Flowable observeUserTimestamp(io.reactivex.Scheduler scheduler, String subscriptionId) {
        return observeUserSubscription(scheduler, subscriptionId);
    }

    // A course's chapters in order.
    public final io.reactivex.Flowable<RealmResults<Chapter>> observeSorted(String courseId, Sort sort, io.reactivex.Scheduler scheduler) {
        return observeChapters(courseId, sort, scheduler);
    }

    public final io.reactivex.Flowable<RealmResults<Chapter>> observeGroupPrograms(String courseId, Sort sort, io.reactivex.Scheduler scheduler) {
        return observeChapters(courseId, sort, scheduler);
    }

    /**
     * observeSingleQuery forwards to cacheQuery, so this is an optional-row stream keyed by user
     * id in memberCache.
     */
    public final io.reactivex.Flowable observeMembers(io.reactivex.Scheduler scheduler, String userId) {
        return RealmQueryHelper.observeSingleQuery(new RealmQueryBuilder(this, userId, 3), memberCache, userId, scheduler);
    }

    /** The rewards of a course fired by one event. */
    public final io.reactivex.Flowable observeRewardData(String courseId, String chatId, String eventData, io.reactivex.Scheduler scheduler) {
        RealmQueryHelper.QueryFactory factory = realm -> RealmQueries.queryRewards(realm, courseId, eventData);
        return RealmQueryHelper.cacheQueryWithOrder(factory, rewardCache2, StringUtils.join(courseId, eventData), null, null, scheduler);
    }

    /** The stored user again after each change (CourseSubscriptionMapper combines it as the user). */
    public final io.reactivex.Flowable<User> observeUpdates(io.reactivex.Scheduler scheduler) {
        return observeCurrentUser(scheduler);
    }

    // The session screen's streams: the subscription, one chapter, and the engagement of a chapter.
    public final io.reactivex.Flowable streamEntries(io.reactivex.Scheduler scheduler, String subscriptionId) {
        return observeUserSubscription(scheduler, subscriptionId);
    }

    public final io.reactivex.Flowable streamDetails(io.reactivex.Scheduler scheduler, String chapterId) {
        return observeChapter(scheduler, chapterId);
    }

    public final io.reactivex.Flowable<ValueHolder<UserEngagement>> streamRelated(String subscriptionId, String chapterId, io.reactivex.Scheduler scheduler) {
        return observeUserEngagement(subscriptionId, chapterId, scheduler);
    }

    /** Deletes the stored answers of a subscription. */
    public final io.reactivex.Observable<Object> resetAnswers(String subscriptionId) {
        return RealmQueryHelper.fromRealmOnIo((RealmQueryHelper.Transaction) realm -> realm.where(UserStudy.class).equalTo("subscriptionId", subscriptionId).findAll().deleteAllFromRealm());
    }
}
