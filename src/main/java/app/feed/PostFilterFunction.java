/*
 * Keeps only posts with a non-empty answer, user id and content type and a time above zero, and
 * emits them as one new list in a single-item Flowable. The input list is left unchanged, and an
 * empty input yields a Flowable of an empty list.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Post;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PostFilterFunction implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        List<Post> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (Post post : list) {
            if (!TextUtils.isEmpty(post.getAnswer()) && !TextUtils.isEmpty(post.realmGet$userId()) && !TextUtils.isEmpty(post.getContentType()) && post.getTime() > 0) {
                arrayList.add(post);
            }
        }
        return Flowable.just(arrayList);
    }
}
