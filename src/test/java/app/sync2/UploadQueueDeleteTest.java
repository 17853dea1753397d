/*
 * Runs two Realm scenarios of the upload queue under Robolectric, each on a Realm file with a
 * fresh name. The first races the upload chain's delete step against another thread that already
 * holds the write and deletes the same queued task, then checks that a third thread can still
 * write. The second stores one action, runs a deferred viewed step through a TaskSyncManager built
 * with only a model mapper and queries, and checks what the step queued and stored.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import androidx.activity.DeferredAction;

import app.config.RealmModelMapper;
import app.config.RealmQueries;

import com.mivetor.app.models.queue.ViewedTask;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.models.realm.UserStudy;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The upload chain's delete step (TaskCallback mode 1) runs while another sync deletes the same sent task: the step
 * ends its write, so later writes (the next enqueue, the screens' writes) are not blocked for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadQueueDeleteTest {
    @Test
    public void deleteStepEndsItsWriteWhenTheTaskIsAlreadyGone() throws Exception {
        Realm.init(ApplicationProvider.getApplicationContext());
        // System.nanoTime() in the file name gives each run its own Realm, so a queue left by an
        // earlier run can't change the counts checked below.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("upload-queue-" + System.nanoTime() + ".realm").build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Task sent = r.createObject(Task.class);
            sent.setTaskType(31); // a progress tick: a type the upload chain sends and deletes
            // The queue's only task is the one that both the chain and the other thread go after.
            r.createObject(TasksQueue.class).setTasks(new RealmList<>(sent));
        });
        realm.close();

        // Released once the other thread holds the write, so the chain starts only after that and
        // has to wait for it when it writes.
        CountDownLatch otherInWrite = new CountDownLatch(1);
        // Written by the chain thread and read after join; it is a one-slot array because a lambda
        // can only capture effectively final locals.
        Throwable[] chainError = new Throwable[1];
        // Mode 1 picks the delete step; blockingSubscribe runs the chain to its end on this thread
        // and stores any error instead of throwing it.
        Thread chain = new Thread(() -> ((Observable<?>) new TaskCallback(null, 1).apply(null)).blockingSubscribe(x -> { }, e -> chainError[0] = e), "upload chain");
        Thread other = new Thread(() -> {
            Realm r = Realm.getDefaultInstance();
            r.beginTransaction();
            otherInWrite.countDown();
            // The chain has seen the task and waits for this write before it deletes the task.
            for (int i = 0; i < 1200 && chain.getState() != Thread.State.WAITING; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
            // The loop above polls for at most 1200 × 50 ms = 60 s and stops early on interrupt;
            // after it the task is deleted and the write committed whether or not the chain was
            // seen waiting.
            r.where(Task.class).findFirst().deleteFromRealm();
            r.commitTransaction();
            r.close();
        }, "other sync");
        other.start();
        // Fails the test if the other thread does not hold the write within 60 s.
        assertEquals(true, otherInWrite.await(60, TimeUnit.SECONDS));
        chain.start();
        // join with a timeout returns even while a thread is still blocked, so a stuck chain shows
        // up in the checks below rather than hanging the run.
        chain.join(60_000);
        other.join(60_000);
        assertNull(chainError[0]);

        // A later write on another thread gets the write lock.
        Thread later = new Thread(() -> {
            Realm r = Realm.getDefaultInstance();
            r.executeTransaction(w -> w.where(TasksQueue.class).findFirst().setTasks(new RealmList<>(w.createObject(Task.class))));
            r.close();
        }, "later write");
        // Daemon, so a thread stuck on the write lock does not keep the JVM alive after the test
        // fails.
        later.setDaemon(true);
        later.start();
        later.join(60_000);
        assertFalse("a later write waits for the lock the delete step kept", later.isAlive());
        Realm check = Realm.getDefaultInstance();
        // Only the task the later write created is left: the first one was deleted by the other
        // thread, and setTasks replaces the list.
        assertEquals(1, check.where(TasksQueue.class).findFirst().getTasks().size());
        check.close();
    }

    @Test
    public void aViewedStepIsQueuedWhenItsProgramHasNoStoredProgress() {
        Realm.init(ApplicationProvider.getApplicationContext());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("viewed-" + System.nanoTime() + ".realm").build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Action action = r.createObject(Action.class, "a1");
            action.setChapterId("ch1");
            action.setContentType("text");
            action.realmSet$createdAt(100L);
        });
        // Every collaborator but the mapper and the queries is null, so the viewed step passes
        // only if it needs nothing beyond those two and Realm.
        TaskSyncManager sync = new TaskSyncManager(null, null, null, null, null, null, null, null,
                new RealmModelMapper(new RealmQueries(), null, null), new RealmQueries(), null, null);

        // The step is viewed in a program whose progress row has not been synced yet.
        new DeferredAction(sync, 25, new ViewedTask("co1", "c1", "ch1", 5L, "a1")).run();

        // refresh brings this instance up to the latest committed version before the reads below.
        realm.refresh();
        // No study row was stored beforehand, yet one must now exist and be completed, and the
        // first queued task must be of type 2.
        assertEquals(2, realm.where(TasksQueue.class).findFirst().getTasks().first().getTaskType());
        assertTrue(realm.where(UserStudy.class).findFirst().isCompleted());
        realm.close();
    }
}
