/*
 * Builds Realm queries over the stored course, progress, post and subscription models. Every
 * method returns an unexecuted RealmQuery, so the caller decides between findFirst, findAll or an
 * async run. applyFilters is the shared builder: each non-null id adds an equality, so a null
 * argument widens the match. The other methods add their equalities unconditionally, so there a
 * null argument matches rows whose field is null.
 */
package app.config;

import android.text.TextUtils;

import app.util.StringUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.realm.RealmQuery;
import io.realm.Sort;

import javax.inject.Inject;

public final class RealmQueries {

    /**
     * Every method is static. The injectable constructor exists only so the class can be supplied
     * through dependency injection.
     */
    @Inject
    public RealmQueries() {}

    /**
     * Only the course filter goes through applyFilters, so a null courseId returns rewards of
     * every course. eventData narrows the result only when it is non-null.
     */
    public static RealmQuery queryRewards(io.realm.Realm realm, String courseId, String eventData) {
        RealmQuery query = realm.where(CourseReward.class);
        applyFilters(query, null, null, courseId, null, null);
        if (eventData != null) query.equalTo("eventData", eventData);
        return query;
    }

    /**
     * Either id may be null to leave it open. With both null the query matches every Action.
     */
    public static RealmQuery queryActions(io.realm.Realm realm, String chapterId, String actionId) {
        RealmQuery query = realm.where(Action.class);
        applyFilters(query, null, null, null, chapterId, actionId);
        return query;
    }

    /**
     * The same open-ended filtering as queryActions, with the subscription added. Null ids are
     * skipped, not matched.
     */
    public static RealmQuery queryUserStudies(io.realm.Realm realm, String subscriptionId, String chapterId, String actionId) {
        RealmQuery query = realm.where(UserStudy.class);
        applyFilters(query, subscriptionId, null, null, chapterId, actionId);
        return query;
    }

    /**
     * All three equalities always apply, so a null id matches only rows whose field is null.
     */
    public static RealmQuery queryMcStats(io.realm.Realm realm, String subscriptionId, String chapterId, String actionId) {
        RealmQuery query = realm.where(McStats.class);
        query.equalTo("subscriptionId", subscriptionId);
        query.equalTo("chapterId", chapterId);
        query.equalTo("actionId", actionId);
        return query;
    }

    public static RealmQuery queryChapters(io.realm.Realm realm, String chapterId) {
        RealmQuery query = realm.where(Chapter.class);
        query.equalTo("chapterId", chapterId);
        return query;
    }

    public static RealmQuery queryUserEngagements(io.realm.Realm realm, String subscriptionId, String chapterId) {
        RealmQuery query = realm.where(UserEngagement.class);
        query.equalTo("subscriptionId", subscriptionId);
        query.equalTo("chapterId", chapterId);
        return query;
    }

    /**
     * Queries within one RealmList instead of the whole store. A null id returns every element of
     * the list.
     */
    public static RealmQuery queryById(io.realm.RealmList array, String id) {
        RealmQuery query = array.where();
        if (id != null) query.equalTo("id", id);
        return query;
    }

    public static RealmQuery queryPosts(io.realm.Realm realm, String postId) {
        RealmQuery query = realm.where(Post.class);
        query.equalTo("postId", postId);
        return query;
    }

    /**
     * Null or empty arguments are skipped, as TextUtils.isEmpty treats both alike. The stored
     * subscriptionId is the join of organization and subscription ids, so that filter applies only
     * when both are present. Example: organization "o1" and subscription "s1" compare against
     * StringUtils.join("o1", "s1"). Results are newest first by time.
     */
    public static RealmQuery queryPostsSorted(io.realm.Realm realm, String organizationId, String subscriptionId, String chapterId, String actionId, String userId) {
        RealmQuery query = realm.where(Post.class);
        if (!TextUtils.isEmpty(organizationId) && !TextUtils.isEmpty(subscriptionId)) {
            query.equalTo("subscriptionId", StringUtils.join(organizationId, subscriptionId));
        }
        if (!TextUtils.isEmpty(chapterId)) query.equalTo("chapterId", chapterId);
        if (!TextUtils.isEmpty(actionId)) query.equalTo("actionId", actionId);
        if (!TextUtils.isEmpty(userId)) query.equalTo("userId", userId);
        query.sort("time", Sort.DESCENDING);
        return query;
    }

    /**
     * Builds the same composite subscription key as queryPostsSorted, but applies every filter
     * even when an argument is null or empty, and leaves the order unsorted.
     */
    public static RealmQuery queryPostsByUser(io.realm.Realm realm, String organizationId, String subscriptionId, String chapterId, String actionId, String userId) {
        RealmQuery query = realm.where(Post.class);
        query.equalTo("subscriptionId", StringUtils.join(organizationId, subscriptionId));
        query.equalTo("chapterId", chapterId);
        query.equalTo("actionId", actionId);
        query.equalTo("userId", userId);
        return query;
    }

    public static RealmQuery queryUserSubscriptions(io.realm.Realm realm, String subscriptionId) {
        RealmQuery query = realm.where(UserSubscriptionData.class);
        query.equalTo("subscriptionId", subscriptionId);
        return query;
    }

    /**
     * Both conditions apply together, so this returns a workspace's subscriptions that are either
     * archived or not, according to the flag.
     */
    public static RealmQuery queryByArchivedAndOrganization(io.realm.Realm realm, String organizationId, boolean archived) {
        RealmQuery query = realm.where(UserSubscriptionData.class);
        query.equalTo("archived", archived);
        query.equalTo("organizationId", organizationId);
        return query;
    }

    public static RealmQuery queryByArchived(io.realm.Realm realm, boolean archived) {
        RealmQuery query = realm.where(UserSubscriptionData.class);
        query.equalTo("archived", archived);
        return query;
    }

    /**
     * Mutates the given query in place and returns it for chaining. Filters are added in a fixed
     * order, and each null argument adds nothing.
     */
    public static RealmQuery applyFilters(RealmQuery query, String subscriptionId, String companyId, String courseId, String chapterId, String actionId) {
        if (subscriptionId != null) query.equalTo("subscriptionId", subscriptionId);
        if (companyId != null) query.equalTo("companyId", companyId);
        if (courseId != null) query.equalTo("courseId", courseId);
        if (chapterId != null) query.equalTo("chapterId", chapterId);
        if (actionId != null) query.equalTo("actionId", actionId);
        return query;
    }

    // Callers read the post lookup under this name too.
    public static RealmQuery wherePost(io.realm.Realm realm, String organizationId, String subscriptionId, String chapterId, String actionId, String userId) {
        return queryPostsByUser(realm, organizationId, subscriptionId, chapterId, actionId, userId);
    }
}
