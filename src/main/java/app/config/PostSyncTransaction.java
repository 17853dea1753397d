/*
 * Replaces the locally stored posts that match one filter set with the posts in a server payload.
 * Stored posts are loaded with queryPostsSorted from the five filter values and indexed by post
 * id; each payload post is converted with its action, chapter and user looked up from the
 * payload's side lists, passed to realm.i0, and struck from the index; any stored post left over
 * is deleted.
 */
package app.config;

import com.mivetor.app.models.realm.Post;

import app.fragments.PostFragment;
import app.fragments.PostNoEmbedFragment;
import app.fragments.UserBasicFragment;
import app.graphql2.PostsQuery;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PostSyncTransaction implements RealmQueryHelper.Transaction {
    public final RealmModelMapper mapper;
    public final String syncPosts;
    public final String urn;
    public final String courseId;
    public final String chapterId;
    public final String actionId;
    /**
     * Carries the posts plus the actions, chapters and users they refer to by id.
     */
    public final PostsQuery.GetPostsForSubscription2 payload;

    public PostSyncTransaction(RealmModelMapper mapper, String syncPosts, String urn, String courseId, String chapterId, String actionId, PostsQuery.GetPostsForSubscription2 payload) {
        this.mapper = mapper;
        this.syncPosts = syncPosts;
        this.urn = urn;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.payload = payload;
    }

    @Override
    public final void execute(Realm realm) {
        String syncPosts = this.syncPosts;
        String urn = this.urn;
        String courseId = this.courseId;
        String chapterId = this.chapterId;
        String actionId = this.actionId;
        // getClass only forces a NullPointerException when queries is null.
        mapper.queries.getClass();
        RealmResults postList = RealmQueries.queryPostsSorted(realm, syncPosts, urn, courseId, chapterId, actionId).findAll();
        HashMap postsById = new HashMap<>();
        Iterator it = postList.iterator();
        while (it.hasNext()) {
            Post post = (Post) it.next();
            postsById.put(post.getPostId(), post);
        }
        PostsQuery.GetPostsForSubscription2 payload = this.payload;
        List<PostsQuery.Post2> posts = payload.posts;
        // Side tables let each post resolve its references in one lookup; an id missing from the
        // payload yields null, which is passed on to toPost as is.
        HashMap actionsById = new HashMap<>();
        HashMap chaptersById = new HashMap<>();
        HashMap usersById = new HashMap<>();
        for (PostsQuery.Action2 action : payload.actions) {
            actionsById.put(action.id, action);
        }
        for (PostsQuery.Chapter2 chapter : payload.chapters) {
            chaptersById.put(chapter.id, chapter);
        }
        for (PostsQuery.User2 user : payload.users) {
            UserBasicFragment userBasicFragment = user.fragments.userBasicFragment;
            usersById.put(userBasicFragment.id, userBasicFragment);
        }
        for (PostsQuery.Post2 post : posts) {
            PostNoEmbedFragment postFragment = post.fragments.postNoEmbedFragment;
            realm.i0(RealmModelMapper.toPost(postFragment, (PostsQuery.Action2) actionsById.get(postFragment.actionId),
                    (PostsQuery.Chapter2) chaptersById.get(postFragment.chapterId), (UserBasicFragment) usersById.get(postFragment.userId)));
            // Removing by the incoming id keeps this stored post out of the deletion pass below.
            postsById.remove(postFragment.id);
        }
        // Stored posts matching the filters but absent from the payload are deleted.
        for (Post post : (Collection<Post>) postsById.values()) {
            post.deleteFromRealm();
        }
    }
}
