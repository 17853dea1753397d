/*
 * Robolectric tests that follow app links from the deeplink screens to the screens they start,
 * against one local backend that SyncedSession starts before the class and stops after it. Each
 * test builds a link screen from a VIEW Intent and lets the main thread run through
 * SyncedSession.idle or waitFor. It then takes the Intent that screen started from its shadow and
 * checks the target class and the DeeplinkData parcelled under the "deeplink" extra. The push test
 * reads the same data from the content Intent of the notification the messaging service posted.
 * Every test after the first signs in with SyncedSession.loginAndSync before opening a link.
 */
package com.mivetor.app.view.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.mivetor.app.view.activity.UserActivity;
import com.mivetor.app.view.deeplink.joingroup.DeeplinkJoinGroupActivity;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.gcm.MivetorFirebaseMessagingService;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkLinksTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, so all four tests share this backend and its store.
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @After
    public void end() {
        // JUnit runs this after every test, including one whose assertion failed.
        Learner.end();
    }

    @Test
    public void joinLinkOfAProgramShowsItToASignedOutUser() throws Exception {
        // Gives company c1 the access code JOIN1 before the link is opened, so the code in the
        // link matches a company; this needs c1 to be in the store already, or put is called on
        // null.
        SyncedSession.server.store.get("Company", "c1").put("accessCodes", Collections.singletonList("JOIN1"));
        // No login has happened in this test, so the link screen takes its signed-out path.
        Intent next = view("/join/JOIN1?courseId=p1");
        assertEquals(DeeplinkJoinProgramActivity.class.getName(), next.getComponent().getClassName());
        DeeplinkJoinProgramActivity join = Robolectric.buildActivity(DeeplinkJoinProgramActivity.class, next).setup().get();
        // The title arrives from the backend asynchronously, so the test polls until it is
        // non-empty before comparing it with program p1's stored title and description.
        SyncedSession.waitFor(() -> join.programTitle.getText().length() > 0);
        assertEquals("Safe lifting", join.programTitle.getText().toString());
        assertEquals("Lift loads without strain.", join.programDescription.getText().toString());
    }

    @Test
    public void eachLinkFormOpensItsScreenForASignedInUser() throws Exception {
        // Signing in and syncing first makes every link screen below take its signed-in path.
        SyncedSession.loginAndSync();
        // A share's chat: one path segment "share-company-course-session-step-user".
        assertLink(open(DeeplinkOpenChatScreen.class, "https://l.example/share-c1-p1-s1-a1-u2"), 5, "c1", "p1", "s1", "a1", "u2");
        // The global activity link goes to UserActivity rather than MainActivity, so only the
        // target class is checked and no DeeplinkData is read.
        assertEquals(UserActivity.class.getName(),
                open(DeeplinkOpenGlobalActivityScreen.class, "https://l.example/activity").getComponent().getClassName());
        // The same group URL gives type 12 here and type 15 on the next line: the type comes from
        // the screen that received the link, not from the URL. Only company and program are set,
        // so the last three fields must be null.
        assertLink(open(DeeplinkOpenGroupActivity.class, "https://l.example/group/c1/p1"), 12, "c1", "p1", null, null, null);
        assertLink(open(DeeplinkOpenGroupActivityScreen.class, "https://l.example/group/c1/p1"), 15, "c1", "p1", null, null, null);
        // A group post: company, course, session, step and the posting user, as MainActivity.openCourse reads them.
        assertLink(open(DeeplinkOpenGroupPostActivity.class, "https://l.example/post/c1/p1/s1/a1/u2"), 13, "c1", "p1", "s1", "a1", "u2");
        // Signed in, a join link shows the join dialog over the screen.
        Intent join = new Intent(Intent.ACTION_VIEW, Uri.parse("https://l.example/join/JOIN1?courseId=p1"));
        // Built directly from a VIEW Intent with no class set, so buildActivity alone decides the
        // screen.
        DeeplinkJoinGroupActivity group = Robolectric.buildActivity(DeeplinkJoinGroupActivity.class, join).setup().get();
        // Lets the fragment transaction commit; before that, findFragmentByTag returns null and
        // isAdded cannot be called on it.
        SyncedSession.idle();
        assertTrue(group.getSupportFragmentManager().findFragmentByTag("DeeplinkJoinGroupFragment").isAdded());
    }

    @Test
    public void aPushMessageOpensTheMainScreenWithItsLink() throws Exception {
        SyncedSession.loginAndSync();
        // The push data is all strings: deeplinkType "5" must arrive as the int 5 that assertLink
        // checks, and companyIdCourseId joins the two ids with a hyphen.
        Map<String, String> data = new HashMap<>();
        data.put("title", "New comment");
        data.put("message", "Ben replied to your share");
        data.put("deeplinkType", "5");
        data.put("companyIdCourseId", "c1-p1");
        data.put("companyId", "c1");
        data.put("courseId", "p1");
        data.put("chapterId", "s1");
        data.put("actionId", "a1");
        data.put("userId", "u2");
        // The message goes straight to onMessageReceived, as if it had been delivered, on a
        // service that setupService has already created.
        Robolectric.setupService(MivetorFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification the shadow manager recorded; if nothing was posted, get(0)
        // throws.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New comment", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification's tap Intent must carry the same link the payload described:
        // MainActivity, type 5 and all five ids.
        assertLink(shadowOf(shown.contentIntent).getSavedIntent(), 5, "c1", "p1", "s1", "a1", "u2");
    }

    @Test
    public void chatShareLinkOpensTheChatAndGroupLinkTheGroupTab() throws Exception {
        SyncedSession.loginAndSync();
        // The chat-share link: the program screen it opens goes on to the share's chat.
        MainActivity program = follow(view("/share-c1-p1-s1-a1-u2"));
        Intent chat = null;
        // Polls up to 400 times, each time running the main looper once and taking the next
        // started screen. It keeps the latest non-null Intent and stops at the first ChatActivity,
        // so screens started before the chat are skipped; if nothing is started, chat stays null.
        for (int i = 0; i < 400 && (chat == null || !chat.getComponent().getClassName().endsWith("ChatActivity")); i++) {
            SyncedSession.idle();
            Intent started = shadowOf(program).getNextStartedActivity();
            chat = started != null ? started : chat;
        }
        assertEquals(com.mivetor.app.view.chat.ChatActivity.class.getName(), chat.getComponent().getClassName());

        // The group link: the program screen stays open on its group (journey) tab.
        MainActivity group = follow(open(DeeplinkOpenGroupActivity.class, "https://l.example/group/c1/p1"));
        // Waits for either the group tab (index 1) or the screen closing, so a screen that
        // finishes ends the wait early; the two asserts below tell those outcomes apart.
        SyncedSession.waitFor(() -> group.viewPager.getCurrentItem() == 1 || group.isFinishing());
        assertEquals(false, group.isFinishing());
        assertEquals(1, group.viewPager.getCurrentItem());
    }

    /** The program screen, opened with the Intent the link screen built. */
    private static MainActivity follow(Intent next) throws Exception {
        // Checks the target before building it, so a link that leads elsewhere fails here with
        // both class names.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        SyncedSession.idle();
        return screen;
    }

    private static void assertLink(Intent next, int type, String companyId, String courseId, String chapterId,
                                   String actionId, String userId) {
        // All six fields are compared as one list, so a mismatch shows every expected and actual
        // value at once; a null expected id needs a null field, not an empty string.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        DeeplinkData link = Parcels.unwrap(next.getParcelableExtra("deeplink"));
        assertEquals(Arrays.asList(type, companyId, courseId, chapterId, actionId, userId), Arrays.asList(link.getDeeplinkType(),
                link.getCompanyId(), link.getCourseId(), link.getChapterId(), link.getActionId(), link.getUserId()));
    }

    /** The screen a link opens (an Intent with action VIEW and the link only), and the one that screen starts. */
    private static Intent view(String path) throws Exception {
        // Links.open resolves the path on the app's link host through the manifest, as the system
        // would, and builds the screen it picks. getNextStartedActivity gives null if that screen
        // started nothing.
        Activity screen = Links.open(path);
        SyncedSession.idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent open(Class<? extends Activity> screen, String link) throws Exception {
        // setClass targets the given screen explicitly, so the link's host need not match the
        // manifest, unlike view.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(ApplicationProvider.getApplicationContext(), screen);
        Activity activity = Robolectric.buildActivity(screen, view).setup().get();
        SyncedSession.idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
