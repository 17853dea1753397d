/*
 * Builds Post objects through their Realm accessors and runs a mixed list through
 * PostValidityFilter, whose apply returns a Flowable that emits the filtered list.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import com.mivetor.app.models.realm.Post;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostValidityFilterTest {

    private static Post post(String answer, String userId, String contentType, long time) {
        Post post = new Post();
        post.realmSet$answer(answer);
        post.realmSet$userId(userId);
        post.realmSet$contentType(contentType);
        post.realmSet$time(time);
        return post;
    }

    @Test
    public void keepsOnlyCompletePostsInTheirOrder() throws Exception {
        Post first = post("a", "u1", "text", 5);
        // Each rejected post lacks one field: an empty userId, a time of 0, or a null contentType.
        // "second" has time 1, so any positive time is accepted.
        Post noUser = post("b", "", "text", 5);
        Post noTime = post("c", "u1", "text", 0);
        Post noType = post("d", "u1", null, 5);
        Post second = post("e", "u2", "photo", 1);
        // apply returns a raw Flowable. blockingFirst takes its first emitted list, which must
        // keep first ahead of second.
        Flowable result = (Flowable) new PostValidityFilter().apply(Arrays.asList(first, noUser, noTime, noType, second));
        assertEquals(Arrays.asList(first, second), (List) result.blockingFirst());
    }
}
