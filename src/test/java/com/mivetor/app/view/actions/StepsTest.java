/*
 * Walks user u1 through the steps of program p1 on Robolectric. Each screen is opened with the
 * Intent built from the synced Action row by the step helper. The tests check the screen's texts
 * and what the test server's store records when a step is done. Tests share the server started
 * once for the class, and Learner.end runs after each. Answers from earlier tests stay in the
 * store, so several waits match this test's own values. The step and shown helpers are public and
 * used by the other step test classes. The last test drives DownloadActionPresenter without a
 * screen.
 */
package com.mivetor.app.view.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ProgramPlayerTest;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.session.SessionAdapter;
import com.mivetor.app.view.session.SessionFragment;

import app.util.ActivityRouter;
import io.realm.Realm;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Job 10: ana does the steps of program p1, each opened with the Intent the session screen builds. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void readStepShowsItsText() throws Exception {
        // Each test logs in itself, because the previous session was ended after the last test.
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        Activity read = Learner.open(ReadActivity.class, step(home, "a1"));
        Learner.waitFor(() -> Learner.texts(read).contains("Bend your knees, not your back."));
        assertTrue(Learner.texts(read).contains("Bend your knees, not your back."));
        // Tapping the checkmark marks the step viewed. The server then holds exactly one Study row
        // with viewed 1 for u1 and a1.
        read.findViewById(R.id.checkmark).performClick();
        Map<String, Object> done = Map.of("userId", "u1", "actionId", "a1", "viewed", 1);
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", done).isEmpty());
        assertEquals(1, SyncedSession.server.store.find("Study", done).size());
        // The step's local UserStudy is also marked completed.
        assertTrue(realm.where(UserStudy.class).equalTo("actionId", "a1").findFirst().isCompleted());
    }

    @Test
    public void readStepShowsItsLabelAndVideoStepItsDescriptionAndVideo() throws Exception {
        DrawerActivity home = Learner.logIn();
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 15);
        Activity read = Learner.open(ReadActivity.class, step(home, "a1"));
        TextView label = read.findViewById(R.id.linkTitle);
        Learner.waitFor(() -> label.getText().length() > 0);
        assertEquals("read", label.getText().toString()); // the step's type
        WatchActivity watch = Learner.open(WatchActivity.class, step(home, "a6"));
        // Waits for both the description and exactly one media item in the player before
        // asserting.
        Learner.waitFor(() -> Learner.texts(watch).contains("Watch a safe lift.") && watch.player.getMediaItemCount() == 1);
        assertTrue(Learner.texts(watch).contains("Watch a safe lift."));
        assertEquals(1, watch.player.getMediaItemCount()); // the step's video is loaded
    }

    @Test
    public void qaAnswerIsSentAndStored() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        Activity qa = Learner.open(QaActivity.class, step(home, "a2"));
        // Waits for the step's title or description before typing, so the screen is ready.
        shown(qa, "a2");
        ((EditText) qa.findViewById(R.id.reflectContainerText)).setText("Boxes of floor tiles");
        // Closing with text typed asks whether to save, and the dialog Accounts.dialog returns is
        // confirmed.
        qa.findViewById(R.id.close).performClick();
        Accounts.dialog().positiveButton.performClick(); // save the answer? yes
        // The answer, the typed text and viewed 1 together pick out the stored study.
        Map<String, Object> done = Map.of("actionId", "a2", "answer", "Boxes of floor tiles", "viewed", 1);
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", done).isEmpty());
        assertEquals(1, SyncedSession.server.store.find("Study", done).size());
    }

    @Test
    public void choiceStepShowsItsOptionsAndCompletes() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        ChooseActivity choose = Learner.open(ChooseActivity.class, step(home, "a11"));
        Learner.waitFor(() -> Learner.texts(choose).contains("A single chair"));
        choose.optionsContainer.getChildAt(0).performClick(); // "Boxes over 25 kg", a right answer
        // After the click, the other option's text is still on the screen.
        assertTrue(Learner.texts(choose).contains("Ask a colleague"));
        choose.findViewById(R.id.checkmark).performClick();
        // Only the action and viewed 1 are matched here, not the chosen answer.
        Map<String, Object> done = Map.of("actionId", "a11", "viewed", 1);
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", done).isEmpty());
        assertEquals(1, SyncedSession.server.store.find("Study", done).size());
    }

    @Test
    public void uploadStepShowsItsTextAndSendsTheFile() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        UploadActivity upload = Learner.open(UploadActivity.class, step(home, "a13"));
        Learner.waitFor(() -> Learner.texts(upload).contains("Upload your lifting plan."));
        assertTrue(Learner.texts(upload).contains("Upload your lifting plan."));
        File plan = new File(upload.getCacheDir(), "plan.pdf");
        // A small file that starts with a PDF header is written to the cache directory as the
        // picked file.
        Files.write(plan.toPath(), "%PDF-1.4 lift in pairs".getBytes());
        // Calls the screen's result handler directly with the file's Uri, as the picker would; 787
        // is passed as the request code.
        upload.onActivityResult(787, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan))); // the file picked
        // Any non-null answer for a13 counts, so a row from an earlier test also passes this wait.
        Learner.waitFor(() -> SyncedSession.server.store.find("Study", Map.of("actionId", "a13")).stream().anyMatch(s -> s.get("answer") != null));
        assertTrue(SyncedSession.server.store.find("Study", Map.of("actionId", "a13")).get(0).get("answer") != null);
    }

    @Test
    public void doneUploadRowShowsItsFile() throws Exception {
        DrawerActivity home = Learner.logIn();
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        UploadActivity upload = Learner.open(UploadActivity.class, step(home, "a13"));
        File plan = new File(upload.getCacheDir(), "lift.pdf");
        Files.write(plan.toPath(), "%PDF-1.4 lift in pairs".getBytes());
        upload.onActivityResult(787, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        Learner.waitFor(() -> SyncedSession.server.store.find("Study", Map.of("actionId", "a13")).stream().anyMatch(s -> s.get("answer") != null));
        // The local UserStudy must hold an answer too, not only the server's row.
        Learner.waitFor(() -> Realm.getDefaultInstance().where(UserStudy.class).equalTo("actionId", "a13").isNotNull("answer").count() == 1);
        // This test's file, not the one an earlier upload test of the JVM (or its first run) answered with.
        Learner.waitFor(() -> SyncedSession.server.store.find("Study", Map.of("actionId", "a13")).stream().anyMatch(s -> String.valueOf(s.get("answer")).contains("lift.pdf")));
        // The local study also must hold this test's file name before the session screen is
        // opened.
        Learner.waitFor(() -> Realm.getDefaultInstance().where(UserStudy.class).equalTo("actionId", "a13").findAll().stream()
                .anyMatch(study -> String.valueOf(((UserStudy) study).getAnswer()).contains("lift.pdf")));
        // Selects session s2 and opens MainActivity with matching extras, as the session screen
        // does.
        SyncedSession.selectProgram(((Mivetor) home.getApplication()).component, "c1-p1", "s2");
        MainActivity main = Learner.open(MainActivity.class, new Intent(home, MainActivity.class).putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s2"));
        SessionAdapter rows = ((SessionFragment) main.pagerAdapter.getItem(0)).sessionAdapter;
        Learner.waitFor(() -> rows.findAction("a13") != null && rows.findAction("a13").interactive);
        RecyclerView list = main.findViewById(R.id.initialSessionItemRecyclerView);
        Learner.waitFor(() -> { // scrolled to the row again should a later list replace it
            // Only rows bound to views show text, so each try scrolls to the a13 row's current
            // index in the adapter.
            list.scrollToPosition(rows.items.indexOf(rows.findAction("a13")));
            return Learner.texts(main).contains("lift.pdf");
        });
        assertTrue(Learner.texts(main).contains("lift.pdf"));
        assertFalse(rows.findAction("a12").interactive); // the puzzle is not done
    }

    @Test
    public void everyStepScreenOpens() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        // Steps a5 to a16: each Intent's component names the screen ActivityRouter chose, which is
        // loaded by class name and opened.
        for (int i = 5; i <= 16; i++) {
            Intent intent = step(home, "a" + i);
            Activity screen = Learner.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Learner.idle();
            // The screen's simple class name is the failure message, so a screen that finished
            // itself is named.
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // The image and photo steps show their text (their screens run through to the body).
        for (String id : new String[] {"a7", "a10"}) {
            Intent intent = step(home, id);
            Activity screen = Learner.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            // The expected body is the step's stored description.
            String body = ((Action) realm.where(Action.class).equalTo("actionId", id).findFirst()).getDescription();
            Learner.waitFor(() -> Learner.texts(screen).contains(body));
            assertTrue(id, Learner.texts(screen).contains(body));
        }
    }

    @Test
    public void qaClosedWithoutAnswerCloses() throws Exception {
        DrawerActivity home = Learner.logIn();
        // No sync wait here, since the step helper waits for the a2 row itself.
        Activity qa = Learner.open(QaActivity.class, step(home, "a2"));
        shown(qa, "a2");
        qa.findViewById(R.id.close).performClick(); // nothing typed
        // With nothing typed, the screen finishes without a dialog to confirm.
        assertTrue(qa.isFinishing());
    }

    @Test
    public void videoImageAndLinkCheckmarksEnd() throws Exception {
        DrawerActivity home = Learner.logIn();
        // The video, image and link steps each end through their checkmark and leave one viewed
        // Study row.
        for (String id : new String[] {"a6", "a7", "a9"}) {
            Intent intent = step(home, id);
            Activity screen = Learner.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            shown(screen, id);
            screen.findViewById(R.id.checkmark).performClick();
            Learner.idle();
            Map<String, Object> done = Map.of("actionId", id, "viewed", 1);
            Learner.waitFor(() -> !SyncedSession.server.store.find("Study", done).isEmpty());
            // The step id is the failure message.
            assertEquals(id, 1, SyncedSession.server.store.find("Study", done).size());
        }
    }

    @Test
    public void doneUploadRowShowsItsFileInSessionTwoOpenedByATap() throws Exception {
        DrawerActivity home = Learner.logIn();
        // The step helper's own waits stand in for the count wait other tests do first.
        UploadActivity upload = Learner.open(UploadActivity.class, step(home, "a13"));
        File plan = new File(upload.getCacheDir(), "team-plan.pdf");
        Files.write(plan.toPath(), "%PDF-1.4 lift in pairs".getBytes());
        upload.onActivityResult(787, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan))); // the file picked
        // An earlier test of the class may have answered the step already: wait for this file's answer.
        Learner.waitFor(() -> Realm.getDefaultInstance().where(UserStudy.class).equalTo("actionId", "a13").findAll().stream()
                .anyMatch(study -> String.valueOf(((UserStudy) study).getAnswer()).endsWith("team-plan.pdf")));
        // Reaches session two the way a user does: it opens the program, continues it and taps the
        // session titled "Team lifts", through ProgramPlayerTest's helpers.
        com.mivetor.app.view.main.CourseActivity program = ProgramPlayerTest.openProgram(home);
        ProgramPlayerTest.continueProgram(program);
        MainActivity main = ProgramPlayerTest.openSessionByTap(program, "Team lifts");
        SessionAdapter rows = ((SessionFragment) main.pagerAdapter.getItem(0)).sessionAdapter;
        Learner.waitFor(() -> rows.findAction("a13") != null && rows.findAction("a13").interactive);
        RecyclerView list = main.findViewById(R.id.initialSessionItemRecyclerView);
        Learner.waitFor(() -> { // scrolled to the row again should a later list replace it
            // Scrolls to the row's index again on each try, in case the adapter's list was
            // replaced.
            list.scrollToPosition(rows.items.indexOf(rows.findAction("a13")));
            return Learner.texts(main).contains("team-plan.pdf");
        });
        // The screen's texts are the failure message.
        assertTrue(Learner.texts(main).toString(), Learner.texts(main).contains("team-plan.pdf"));
    }

    /** A Downloads copy left from an earlier run, with no internal copy, is downloaded again: no missing file is shown. */
    @Test
    public void leftoverDownloadWithoutInternalCopyIsDownloadedAgain() throws Exception {
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // Only a DownloadHolder and a CompositeDisposable are given; the other constructor
        // arguments are null.
        app.presenter.action.DownloadActionPresenter presenter = new app.presenter.action.DownloadActionPresenter(null, null, null, null, null,
                new app.download.DownloadHolder(), null, null, new io.reactivex.disposables.CompositeDisposable(), null);
        // The model's course and action ids form the key of the Downloads file.
        presenter.actionModel = new ActionModel();
        presenter.actionModel.setCourseId("p1");
        presenter.actionModel.setActionId("a-leftover");
        // The leftover file's path comes from the key built from "download-action", the course and
        // the action. No internal copy is made.
        File leftover = app.util.FileUtils.getDownloadsFile(context, app.util.StringUtils.buildKey("download-action", "p1", "a-leftover"));
        leftover.getParentFile().mkdirs();
        // createNewFile returns false when an earlier run left the file, so exists covers that
        // case.
        assertTrue(leftover.createNewFile() || leftover.exists());
        // Subscribes to UriSignal.signal before the call, so any Uri emitted during downloadFile
        // is counted.
        io.reactivex.observers.TestObserver<Uri> shown = app.events.UriSignal.signal.test();
        presenter.downloadFile(context, "https://files.mivetor.test/plan.pdf");
        shown.dispose();
        // No Uri was signaled, so no file was shown. Instead, the download state holds exactly one
        // pending entry.
        assertEquals(0, shown.valueCount());
        assertEquals(1, presenter.downloadState.pending.size());
    }

    /** Waits, as a person does before a tap, until the opened step screen shows its step (its title or text). */
    public static void shown(Activity screen, String actionId) throws InterruptedException {
        // Reads the stored Action once. The wait then checks the screen's texts against its title
        // or its description on each try.
        Action action = (Action) Realm.getDefaultInstance().where(Action.class).equalTo("actionId", actionId).findFirst();
        Learner.waitFor(() -> Learner.texts(screen).contains(action.getTitle()) || Learner.texts(screen).contains(action.getDescription()));
    }

    // The Intent SessionFragment.openActionContent builds for a step row of the stored action.
    public static Intent step(Activity from, String actionId) throws InterruptedException {
        // Under load the sync may store the steps after the tests' first wait has run out.
        for (int i = 0; i < 4 && Realm.getDefaultInstance().where(Action.class).equalTo("actionId", actionId).count() == 0; i++) {
            Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).equalTo("actionId", actionId).count() == 1);
        }
        // The chapter, content type, title, user action, content URL, single-choice flag and order
        // come from the stored Action. Company c1, course p1 and user u1 are fixed.
        Action action = (Action) Realm.getDefaultInstance().where(Action.class).equalTo("actionId", actionId).findFirst();
        ActionModel model = new ActionModel();
        model.setCompanyId("c1");
        model.setChapterId(action.realmGet$chapterId());
        model.setCourseId("p1");
        model.setActionId(actionId);
        model.setContentType(action.getContentType());
        model.setTitle(action.getTitle());
        model.setUserAction(action.getUserAction());
        model.setUserId("u1");
        model.setContentUrl(action.getContentUrl());
        model.setSingleChoice(action.isSingleChoice());
        model.setOrder(action.getOrder());
        // The target screen comes from ActivityRouter.activityForAction, given the content type,
        // null and the content URL.
        Intent intent = new Intent(from, ActivityRouter.activityForAction(action.getContentType(), null, action.getContentUrl()));
        // The model goes under "extra_action_data", wrapped by Parceler, next to extra_back set to
        // false.
        intent.putExtra("extra_action_data", Parcels.wrap(model));
        intent.putExtra("extra_back", false);
        return intent;
    }
}
