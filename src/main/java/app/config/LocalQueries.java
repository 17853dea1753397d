package app.config;

import io.realm.Realm;
import io.realm.RealmQuery;

/** Post and study lookups under the name the event dispatcher calls them. */
public final class LocalQueries {

    private LocalQueries() {
    }

    public static RealmQuery queryPost(Realm realm, String postId) {
        return RealmQueries.queryPosts(realm, postId);
    }

    public static RealmQuery queryPostsByUser(Realm realm, String organizationId, String subscriptionId, String chapterId, String actionId, String userId) {
        return RealmQueries.queryPostsByUser(realm, organizationId, subscriptionId, chapterId, actionId, userId);
    }

    public static RealmQuery queryUserStudies(Realm realm, String subscriptionId, String chapterId, String actionId) {
        return RealmQueries.queryUserStudies(realm, subscriptionId, chapterId, actionId);
    }
}
