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
import io.realm.a1_2;

import javax.inject.Inject;

public final class RealmQueries {

    @Inject
    public RealmQueries() {}

    /**
     * Null courseId or eventData drop that filter, so passing both null returns every reward.
     */
    public static RealmQuery queryRewards(io.realm.g0_2 realm, String courseId, String eventData) {
        RealmQuery query = realm.r0(CourseReward.class);
        applyFilters(query, null, null, courseId, null, null);
        if (eventData != null) query.d("eventData", eventData);
        return query;
    }

    public static RealmQuery queryActions(io.realm.g0_2 realm, String chapterId, String actionId) {
        RealmQuery query = realm.r0(Action.class);
        applyFilters(query, null, null, null, chapterId, actionId);
        return query;
    }

    /**
     * Each null id widens the match instead of matching a null field, because applyFilters skips
     * null arguments.
     */
    public static RealmQuery queryUserStudies(io.realm.g0_2 realm, String subscriptionId, String chapterId, String actionId) {
        RealmQuery query = realm.r0(UserStudy.class);
        applyFilters(query, subscriptionId, null, null, chapterId, actionId);
        return query;
    }

    /**
     * Unlike the filtered queries, a null id here is passed to the equality filter and is not
     * skipped.
     */
    public static RealmQuery queryMcStats(io.realm.g0_2 realm, String subscriptionId, String chapterId, String actionId) {
        RealmQuery query = realm.r0(McStats.class);
        query.d("subscriptionId", subscriptionId);
        query.d("chapterId", chapterId);
        query.d("actionId", actionId);
        return query;
    }

    public static RealmQuery queryChapters(io.realm.g0_2 realm, String chapterId) {
        RealmQuery query = realm.r0(Chapter.class);
        query.d("chapterId", chapterId);
        return query;
    }

    public static RealmQuery queryUserEngagements(io.realm.g0_2 realm, String subscriptionId, String chapterId) {
        RealmQuery query = realm.r0(UserEngagement.class);
        query.d("subscriptionId", subscriptionId);
        query.d("chapterId", chapterId);
        return query;
    }

    /**
     * A null id returns the whole list as a query rather than filtering on it.
     */
    public static RealmQuery queryById(io.realm.p0_2 array, String id) {
        RealmQuery query = array.r();
        if (id != null) query.d("id", id);
        return query;
    }

    public static RealmQuery queryPosts(io.realm.g0_2 realm, String postId) {
        RealmQuery query = realm.r0(Post.class);
        query.d("postId", postId);
        return query;
    }

    public static RealmQuery queryPostsSorted(io.realm.g0_2 realm, String organizationId, String subscriptionId, String chapterId, String actionId, String userId) {
        RealmQuery query = realm.r0(Post.class);
        // The stored post subscriptionId is the organization and subscription ids joined together,
        // so this filter is applied only when both are present.
        if (!TextUtils.isEmpty(organizationId) && !TextUtils.isEmpty(subscriptionId)) {
            query.d("subscriptionId", StringUtils.join(organizationId, subscriptionId));
        }
        if (!TextUtils.isEmpty(chapterId)) query.d("chapterId", chapterId);
        if (!TextUtils.isEmpty(actionId)) query.d("actionId", actionId);
        if (!TextUtils.isEmpty(userId)) query.d("userId", userId);
        // Newest posts come first.
        query.j("time", a1_2.DESCENDING);
        return query;
    }

    public static RealmQuery queryPostsByUser(io.realm.g0_2 realm, String organizationId, String subscriptionId, String chapterId, String actionId, String userId) {
        RealmQuery query = realm.r0(Post.class);
        // Every filter is always applied, including empty or null values, unlike queryPostsSorted.
        query.d("subscriptionId", StringUtils.join(organizationId, subscriptionId));
        query.d("chapterId", chapterId);
        query.d("actionId", actionId);
        query.d("userId", userId);
        return query;
    }

    public static RealmQuery queryUserSubscriptions(io.realm.g0_2 realm, String subscriptionId) {
        RealmQuery query = realm.r0(UserSubscriptionData.class);
        query.d("subscriptionId", subscriptionId);
        return query;
    }

    public static RealmQuery queryByArchivedAndOrganization(io.realm.g0_2 realm, String organizationId, boolean archived) {
        RealmQuery query = realm.r0(UserSubscriptionData.class);
        query.b("archived", archived);
        query.d("organizationId", organizationId);
        return query;
    }

    public static RealmQuery queryByArchived(io.realm.g0_2 realm, boolean archived) {
        RealmQuery query = realm.r0(UserSubscriptionData.class);
        query.b("archived", archived);
        return query;
    }

    /**
     * Adds an equality filter for each non-null argument; with all arguments null the query is
     * returned unchanged.
     */
    public static RealmQuery applyFilters(RealmQuery query, String subscriptionId, String companyId, String courseId, String chapterId, String actionId) {
        if (subscriptionId != null) query.d("subscriptionId", subscriptionId);
        if (companyId != null) query.d("companyId", companyId);
        if (courseId != null) query.d("courseId", courseId);
        if (chapterId != null) query.d("chapterId", chapterId);
        if (actionId != null) query.d("actionId", actionId);
        return query;
    }

}
