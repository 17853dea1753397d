package app.feed;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only posts that have an answer, a user id, a content type and a positive time
 * before emitting them.
 */
public final class PostValidityFilter implements io.reactivex.functions.Function {

    @Override
    public Object apply(Object input) throws Exception {
        List inputList = (List) input;
        ArrayList validPosts = new ArrayList();

        for (Object entry : inputList) {
            Post post = (Post) entry;
            if (!TextUtils.isEmpty(post.getAnswer())
                    && !TextUtils.isEmpty(post.realmGet$userId())
                    && !TextUtils.isEmpty(post.getContentType())
                    && post.getTime() > 0) {
                validPosts.add(post);
            }
        }

        // Emits a new list holding only the posts that pass, in input order. An empty input gives
        // an empty list. A time of 0 or below drops the post.
        return io.reactivex.Flowable.just(validPosts);
    }
}
