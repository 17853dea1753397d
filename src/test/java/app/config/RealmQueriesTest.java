/*
 * Checks the query builders in RealmQueries against a fresh on-disk Realm created for each test.
 * Each test writes rows in a transaction, then runs a builder and counts or reads what it matches.
 * The tests cover how a null id widens or narrows a match, newest-first sorting, and how deletes
 * reach results that are already open. setUp must initialise Realm before the instance is opened,
 * and tearDown closes it.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.util.StringUtils;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.UserStudy;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmQueriesTest {
    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(ApplicationProvider.getApplicationContext());
        // A name made from nanoTime gives each test its own file, so rows never carry over between
        // tests.
        RealmConfiguration config = new RealmConfiguration.Builder().name("queries-" + System.nanoTime() + ".realm").build();
        realm = Realm.getInstance(config);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private static UserStudy study(String subscriptionId, String chapterId, String actionId) {
        UserStudy study = new UserStudy();
        study.setSubscriptionId(subscriptionId);
        study.setChapterId(chapterId);
        study.setActionId(actionId);
        return study;
    }

    @Test
    public void storedStudiesAreFoundByTheirIdsAndANullIdWidensTheMatch() {
        realm.executeTransaction(r -> {
            r.copyToRealm(study("s1", "c1", "a1"));
            r.copyToRealm(study("s1", "c2", "a2"));
            r.copyToRealm(study("s2", "c1", "a1"));
        });

        // With s1, c1 and a null action, only the first row matches: the null drops the action
        // condition.
        RealmResults<UserStudy> one = RealmQueries.queryUserStudies(realm, "s1", "c1", null).findAll();
        assertEquals(1, one.size());
        assertEquals("a1", one.get(0).realmGet$actionId());
        // Leaving chapter and action null matches both s1 rows, and all three nulls match every
        // row.
        assertEquals(2, RealmQueries.queryUserStudies(realm, "s1", null, null).count());
        assertEquals(3, RealmQueries.queryUserStudies(realm, null, null, null).count());
    }

    @Test
    public void postsOfASubscriptionComeNewestFirst() {
        realm.executeTransaction(r -> {
            // p0 is at 20, p1 at 30 and p2 at 10, so newest first reads p1, p0, p2.
            long[] times = {20L, 30L, 10L};
            for (int i = 0; i < times.length; i++) {
                Post post = new Post();
                post.setPostId("p" + i);
                // The stored id is the two parts joined, while the query takes them separately;
                // the "elsewhere" post must not match.
                post.setSubscriptionId(StringUtils.join("org", "sub"));
                post.setTime(times[i]);
                r.copyToRealm(post);
            }
            Post other = new Post();
            other.setPostId("other");
            other.setSubscriptionId(StringUtils.join("org", "elsewhere"));
            r.copyToRealm(other);
        });

        RealmResults<Post> posts = RealmQueries.queryPostsSorted(realm, "org", "sub", null, null, null).findAll();
        assertEquals(3, posts.size());
        assertEquals("p1", posts.get(0).realmGet$postId());
        assertEquals("p2", posts.get(2).realmGet$postId());
    }

    @Test
    public void mcStatsWithANullIdMatchOnlyRowsWhoseIdIsNull() {
        realm.executeTransaction(r -> {
            McStats withAction = new McStats();
            withAction.realmSet$subscriptionId("s1");
            withAction.realmSet$chapterId("c1");
            withAction.realmSet$actionId("a1");
            r.copyToRealm(withAction);
        });

        // Unlike the study query, a null action here matches only rows whose action is null, so
        // the row with a1 is not found.
        assertNull(RealmQueries.queryMcStats(realm, "s1", "c1", null).findFirst());
        assertEquals(1, RealmQueries.queryMcStats(realm, "s1", "c1", "a1").count());
    }

    @Test
    public void deletingWhatAQueryFoundRemovesItFromLaterAndEarlierResults() {
        realm.executeTransaction(r -> {
            for (String id : new String[]{"c1", "c2"}) {
                Chapter chapter = new Chapter();
                chapter.setChapterId(id);
                r.copyToRealm(chapter);
            }
        });
        // A live result taken before the delete; the assertions below show it dropping to one row
        // once the deleting transaction commits.
        RealmResults<Chapter> all = realm.where(Chapter.class).findAll();

        // The delete runs through the transaction's own instance r, inside the write.
        realm.executeTransaction(r -> RealmQueries.queryChapters(r, "c1").findAll().deleteAllFromRealm());

        assertNull(RealmQueries.queryChapters(realm, "c1").findFirst());
        assertEquals(1, all.size());
        assertEquals("c2", all.get(0).realmGet$chapterId());
    }
}
