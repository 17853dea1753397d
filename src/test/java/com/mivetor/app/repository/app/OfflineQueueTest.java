/*
 * Checks the offline task queue end to end. After login and sync the backend is stopped, and two
 * writes made offline, marking all notifications read and an app event, are kept as tasks in the
 * Realm TasksQueue. Once a new server is up on the same port and a connectivity broadcast is sent,
 * the queue must drain and the backend must hold both requests. queued reads the task types, and
 * SyncedSession holds the server that the class-level stop shuts down.
 */
package com.mivetor.app.repository.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.queue.AppEventTask;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.view.activity.ActivityNotificationsFragment;
import com.mivetor.app.view.activity.UserActivity;
import com.mivetor.app.view.main.SyncedSession;

import app.di.AppComponent;
import backend.BackendServer;
import io.realm.Realm;
import notificationoptions.NotificationOption;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import okhttp3.OkHttpClient;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineQueueTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        // SyncedSession.server is replaced during the test, so this stops the restarted server if
        // the test got that far.
        SyncedSession.server.stop();
    }

    @Test
    public void aWriteMadeOfflineIsQueuedAndSentWhenTheConnectionComesBack() throws Exception {
        AppComponent app = SyncedSession.loginAndSync();
        // The port is kept so the restarted server answers at the same URL the app was set up
        // with.
        int port = URI.create(SyncedSession.server.url()).getPort();
        SyncedSession.server.stop();
        // The connection drops: the sockets the app holds open close with it.
        ((OkHttpClient) app.retrofitProvider.get().callFactory()).connectionPool().evictAll();

        // Offline: the user marks all notifications read on the activity screen.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserActivity.class)).setup().get();
        ((ActivityNotificationsFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.mivetor.app.R.id.activityFragment)).onOptionSelected(NotificationOption.NOTIFICATION_MARK_ALL_AS_READ);
        Realm realm = Realm.getDefaultInstance();
        // Queued with the screen's own "activity seen" (type 18): mark all read is type 34.
        SyncedSession.waitFor(() -> queued(realm).contains(34));
        // An app event (type 24) queued offline as well.
        app.deviceInfoProvider().enqueueTask(new AppEventTask("tutorial_done"));
        SyncedSession.waitFor(() -> queued(realm).contains(24));
        // 18 must still be queued next to 34, so the mark-all write joined the queue rather than
        // replacing what the screen had queued.
        assertTrue(queued(realm).containsAll(Arrays.asList(18, 34)));

        // The backend is reachable again and the system says the connection is back.
        BackendServer back = new BackendServer(port);
        // The new server is seeded from the same file before it starts.
        back.store.seedFile(Paths.get("stubs/backend/seed.json"));
        // start returns the server, which is put back in SyncedSession so later helpers and the
        // class-level stop use it.
        SyncedSession.server = back.start();
        // The broadcast is the app's signal to resend; the queue is then polled until it is empty.
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        SyncedSession.waitFor(() -> queued(realm).isEmpty());
        assertEquals(Collections.emptyList(), queued(realm));
        // The store's records, keyed by method and path, show that both queued requests reached
        // the new server.
        assertTrue(!back.store.find("REST /api/v1/activity/notifications/clear", Collections.emptyMap()).isEmpty());
        assertTrue(!back.store.find("REST /api/v1/events/app/tutorial_done", Collections.emptyMap()).isEmpty());
    }

    /**
     * Task types in queue order; empty when there is no queue row or no task list.
     */
    private static List<Integer> queued(Realm realm) {
        TasksQueue queue = realm.where(TasksQueue.class).findFirst();
        List<Integer> types = new ArrayList<>();
        if (queue != null && queue.getTasks() != null) {
            queue.getTasks().forEach(task -> types.add(((Task) task).getTaskType()));
        }
        return types;
    }
}
