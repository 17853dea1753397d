/*
 * Exercises RealmRepository and the transactions it runs, on a default Realm created under a fresh
 * name for each test. The observe methods are subscribed with the trampoline scheduler, so
 * TestSubscriber sees their first values at once. The write paths are resetAnswers,
 * RealmQueryHelper.fromRealmOnIo and RealmQueryHelper.execute. After these, the test's own realm
 * is refreshed before it is read so it sees their commits. The tests check single-row replacement,
 * subscription-scoped deletes and the recent-search list's order and cap.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.ChapterQueryTimestamp;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.search.SearchWord;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmRepositoryTest {
    /**
     * Trampoline runs the scheduled work on the calling thread, so test() already holds the first
     * emission.
     */
    private final Scheduler scheduler = Schedulers.trampoline();
    private Realm realm;
    private RealmRepository repository;

    @Before
    public void setUp() {
        Realm.init(ApplicationProvider.getApplicationContext());
        // Setting the default configuration lets the test's instance and any default-instance
        // lookup use the same fresh file.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("repository-" + System.nanoTime() + ".realm").build());
        realm = Realm.getDefaultInstance();
        repository = new RealmRepository(new RealmQueries());
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private static Action action(String chapterId, String actionId) {
        Action action = new Action();
        action.setChapterId(chapterId);
        action.setActionId(actionId);
        return action;
    }

    @Test
    public void observeActionEmitsTheActionOfThatChapterAndNothingForAnUnknownOne() {
        realm.executeTransaction(r -> {
            r.copyToRealm(action("c1", "a1"));
            r.copyToRealm(action("c2", "a2"));
        });

        TestSubscriber<ValueHolder<Action>> found = repository.observeAction("c1", "a1", scheduler).test();
        assertEquals("a1", found.values().get(0).value.getActionId());
        // Chapter c2 has action a2, not a1. The stream still emits, with a holder whose value is
        // null, rather than staying silent.
        TestSubscriber<ValueHolder<Action>> missing = repository.observeAction("c2", "a1", scheduler).test();
        assertNull(missing.values().get(0).value);
    }

    @Test
    public void observeOrganizationEmitsTheSettingsOfTheOrganizationAskedFor() {
        realm.executeTransaction(r -> {
            for (String organizationId : new String[] {"o1", "o2"}) {
                LandingPageSettings settings = new LandingPageSettings();
                settings.realmSet$companyId("c-" + organizationId);
                settings.realmSet$organizationId(organizationId);
                r.copyToRealm(settings);
            }
        });

        // The first call for o1 is made and dropped, so the check below shows that a later call
        // for o2 is not answered with o1's settings.
        repository.observeOrganization(scheduler, "o1");
        TestSubscriber<List<LandingPageSettings>> second = repository.observeOrganization(scheduler, "o2").test();
        assertEquals("o2", second.values().get(0).get(0).realmGet$organizationId());
    }

    @Test
    public void theCurrentUserStreamIsSharedPerSchedulerAndWaitsForAStoredUser() {
        Flowable<User> first = repository.observeCurrentUser(scheduler);
        // Asking twice with the same scheduler instance returns the very same Flowable.
        assertSame(first, repository.observeCurrentUser(scheduler));

        TestSubscriber<User> user = repository.observeCurrentUser(Schedulers.trampoline()).test();
        // With no user stored yet, the stream emits nothing; storing one yields exactly one value.
        user.assertNoValues();
        realm.executeTransaction(r -> r.copyToRealm(new User()));
        user.assertValueCount(1);
    }

    @Test
    public void resetAnswersDeletesTheStudiesOfThatSubscriptionOnly() {
        realm.executeTransaction(r -> {
            for (String subscriptionId : new String[] {"s1", "s1", "s2"}) {
                UserStudy study = new UserStudy();
                study.setSubscriptionId(subscriptionId);
                r.copyToRealm(study);
            }
        });

        // Waits up to 60 s for the delete to finish before reading.
        repository.resetAnswers("s1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();

        // Refreshing brings in the commit made through another instance before the counts are
        // taken.
        realm.refresh();
        assertEquals(0, realm.where(UserStudy.class).equalTo("subscriptionId", "s1").count());
        assertEquals(1, realm.where(UserStudy.class).equalTo("subscriptionId", "s2").count());
    }

    @Test
    public void aCourseQueryTimestampWrittenAgainReplacesTheEarlierOne() {
        // The second write for course1 must replace the first, leaving one row with timestamp 20.
        RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction("course1", 10.9, 0)).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction("course1", 20.0, 0)).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();

        realm.refresh();
        assertEquals(1, realm.where(ChapterQueryTimestamp.class).count());
        assertEquals(20L, realm.where(ChapterQueryTimestamp.class).findFirst().realmGet$timestamp());
    }

    @Test
    public void theCuratorsUnreadChatCountWrittenAgainReplacesTheEarlierOne() {
        realm.executeTransaction(r -> r.copyToRealm(new CuratorUnreadChats(3)));

        // The single existing row with count 3 is replaced rather than joined: one row remains,
        // with count 0.
        RealmQueryHelper.execute(new RealmSyncTransaction(new RealmModelMapper(new RealmQueries(), null, null), Collections.emptyList(), 2));

        realm.refresh();
        assertEquals(1, realm.where(CuratorUnreadChats.class).count());
        assertEquals(0, realm.where(CuratorUnreadChats.class).findFirst().getCount());
    }

    @Test
    public void aSearchWordRecordedAgainMovesToTheFrontAndOnlyTheSixNewestStay() {
        // Eight writes, newest first: the second b moves to the front ahead of g, f, e, d, c, and
        // a, now seventh, is dropped to keep six.
        for (String word : new String[]{"a", "b", "c", "d", "e", "f", "g", "b"}) {
            RealmQueryHelper.execute(new DbWriteTask(0, 42L, word));
        }

        realm.refresh();
        List<String> words = new ArrayList<>();
        for (SearchWord word : realm.where(SearchData.class).findFirst().getSearchWords()) {
            words.add(word.getSearchWord());
        }
        assertEquals(Arrays.asList("b", "g", "f", "e", "d", "c"), words);
    }
}
