/*
 * Keeps only posts with a non-empty answer, user id and content type and a positive time, then
 * emits the kept list once.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Post;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ValidPostFilter implements Function {
  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) throws Exception {
    ArrayList arrayList = new ArrayList();
    for (Post post : (List<Post>) obj) {
      // TextUtils.isEmpty treats null and "" alike, and a time of 0 or less drops the post.
      if (!TextUtils.isEmpty(post.getAnswer()) && !TextUtils.isEmpty(post.realmGet$userId()) && !TextUtils.isEmpty(post.getContentType()) && post.getTime() > 0) {
        arrayList.add(post);
      }
    }
    return Flowable.just(arrayList);
  }
}
