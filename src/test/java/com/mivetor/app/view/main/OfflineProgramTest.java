/*
 * Tests the download switch on the session screen's progress panel for program c1-p1, and a
 * downloaded program used with the backend stopped. With the server gone, a step still opens and
 * can be ticked, and the tick waits in Realm's TasksQueue. A new server on the same port, reseeded
 * and given the old sessions, must then receive it after a connectivity broadcast. programScreen
 * and toggleDownload are shared by both tests, and each test ends with Learner.end.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.view.actions.ReadActivity;
import com.mivetor.app.view.actions.StepsTest;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.mivetor.Mivetor;

import backend.BackendServer;
import io.realm.Realm;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.nio.file.Paths;
import java.util.Map;

/** ana downloads program p1; with the server gone its steps still show and a step done offline is sent later. */
@RunWith(RobolectricTestRunner.class)
public class OfflineProgramTest {
    @BeforeClass
    public static void backend() throws Exception { Learner.start(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void aDownloadedProgramWorksOfflineAndItsStepsAreSentLater() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        MainActivity main = programScreen(home);
        toggleDownload(main, "Right downloaded");
        // The Realm record keyed by subscription c1-p1 confirms that the switch's text matches a
        // stored download.
        assertTrue(((DownloadProgramState) realm.where(DownloadProgramState.class).equalTo("subscriptionId", "c1-p1").findFirst()).isDownloaded());

        // The server goes away, and with it the connections the app holds.
        BackendServer gone = SyncedSession.server;
        // The port is kept so the new server listens where the app's base URL still points.
        int port = URI.create(gone.url()).getPort();
        gone.stop();
        ((OkHttpClient) ((Mivetor) home.getApplication()).component.retrofitProvider.get().callFactory()).connectionPool().evictAll();
        Activity read = Learner.open(ReadActivity.class, StepsTest.step(home, "a1"));
        Learner.waitFor(() -> Learner.texts(read).contains("Bend your knees, not your back."));
        assertTrue(Learner.texts(read).contains("Bend your knees, not your back."));
        // The tick is made with no server; queued polls Realm until the queue holds a task of the
        // type checked.
        read.findViewById(R.id.checkmark).performClick();
        Learner.waitFor(() -> queued(realm, 2));
        assertTrue(queued(realm, 2));

        // The server is back and the system says the connection is back.
        BackendServer back = new BackendServer(port);
        // The new server starts from the same seed file, resolved against the directory the tests
        // run in.
        back.store.seedFile(Paths.get("stubs/backend/seed.json"));
        gone.store.find("Session", Map.of()).forEach(session -> back.store.put("Session", session)); // kept over the restart
        SyncedSession.server = back.start();
        // The same broadcast as in programScreen, here telling the app the network is back so the
        // queued task can go out.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Map<String, Object> done = Map.of("userId", "u1", "actionId", "a1", "viewed", 1);
        // The Study record for user u1 and step a1 with viewed 1 is what the queued task must
        // create; a count of exactly one shows it arrived once.
        Learner.waitFor(() -> !back.store.find("Study", done).isEmpty());
        assertEquals(1, back.store.find("Study", done).size());
    }

    @Test
    public void switchingTheDownloadOffRemovesIt() throws Exception {
        MainActivity main = programScreen(Learner.logIn());
        toggleDownload(main, "Right downloaded");
        // Switching a downloaded program off asks whether to delete it, and toggleDownload
        // confirms with the positive button.
        toggleDownload(main, "Right download"); // delete the download? yes
        DownloadProgramState state = Realm.getDefaultInstance().where(DownloadProgramState.class).equalTo("subscriptionId", "c1-p1").findFirst();
        // Both flags must be false, so a download still running also fails the test.
        assertFalse(state.isDownloading() || state.isDownloaded());
    }

    // The program's screen, as NotesActivity.viewSession opens it; its progress panel offers the download.
    private static MainActivity programScreen(DrawerActivity home) throws Exception {
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        SyncedSession.selectProgram(((Mivetor) home.getApplication()).component, "c1-p1", "s1");
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // as the system tells of the network
        shadowOf(home.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        MainActivity main = Learner.open(MainActivity.class, new Intent(home, MainActivity.class)
                .putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s1"));
        // The screen is ready when the panel shows the switch's off text; toggleDownload then
        // waits for the text it expects.
        Learner.waitFor(() -> "Right download".equals(main.progressDownloadText.getText().toString()));
        return main;
    }

    // The user flips the download switch and confirms.
    private static void toggleDownload(MainActivity main, String shown) throws Exception {
        // Pressed state is set around the click, as a real touch would have it.
        main.progressDownloadSwitch.setPressed(true);
        main.progressDownloadSwitch.performClick();
        main.progressDownloadSwitch.setPressed(false); // the finger lifts before the dialog is answered
        Accounts.dialog().positiveButton.performClick();
        Learner.waitFor(() -> shown.equals(main.progressDownloadText.getText().toString()));
        assertEquals(shown, main.progressDownloadText.getText().toString());
    }

    /**
     * Reads the first TasksQueue in Realm; false while none exists, otherwise whether any of its
     * tasks has the given type.
     */
    private static boolean queued(Realm realm, int type) {
        TasksQueue queue = realm.where(TasksQueue.class).findFirst();
        return queue != null && queue.getTasks().stream().anyMatch(t -> ((Task) t).getTaskType() == type);
    }
}
