package app.config;

import com.mivetor.app.models.realm.Post;

import io.realm.Realm;
import io.realm.RealmQuery;

/** Post and study lookups under the name the event dispatcher calls them. */
public final class LocalQueries {

    private LocalQueries() {
    }

    public static RealmQuery queryPost(Realm realm, String postId) {
        return RealmQueries.queryPosts(realm, postId);
    }

    /** The stored posts that match all five fields (a removed post is known by these, not by its id). */
    public static RealmQuery queryPostsByUser(Realm realm, String subscriptionId, String chapterId, String actionId, String userId, String answer) {
        return realm.where(Post.class).equalTo("subscriptionId", subscriptionId).equalTo("chapterId", chapterId)
                .equalTo("actionId", actionId).equalTo("userId", userId).equalTo("answer", answer);
    }

    public static RealmQuery queryUserStudies(Realm realm, String subscriptionId, String chapterId, String actionId) {
        return RealmQueries.queryUserStudies(realm, subscriptionId, chapterId, actionId);
    }
}
