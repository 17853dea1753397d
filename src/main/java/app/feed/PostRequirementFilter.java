/*
 * Keeps each Post, in input order, whose answer, user id and content type are non-empty and whose
 * time is above zero. The kept list is emitted as a one-item Flowable, and an empty input emits an
 * empty list.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Post;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filters out posts that are missing required fields before emitting them.
 */
public final class PostRequirementFilter implements io.reactivex.functions.Function {

    @Override
    public Object apply(Object input) throws Exception {
        List inputList = (List) input;
        ArrayList validPosts = new ArrayList();
        Iterator it = inputList.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            Post post = (Post) obj;
            if (!TextUtils.isEmpty(post.getAnswer())
                    && !TextUtils.isEmpty(post.realmGet$userId())
                    && !TextUtils.isEmpty(post.getContentType())
                    && post.getTime() > 0) {
                validPosts.add(post);
            }
        }
        return io.reactivex.Flowable.just(validPosts);
    }
}
