/*
 * Each test resets DatabaseManager and runs SdkStart so that session_table exists. The tests then
 * drive SessionInsertTask, SessionUpdateTask and SessionSyncStatusUpdater directly and read the
 * table back. Rows are ordered by session_serial, the autoincrement key, so they come back in
 * insert order. The asserts follow each execute immediately, so the tests rely on execute having
 * finished its work and run its callback before it returns.
 */
package app.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import app.control.SdkStart;
import app.database.DatabaseManager;

import com.instabug.library.model.session.SessionLocalEntity;

import database.DatabaseSession;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionInsertTaskTest {
    @Before
    public void setUp() {
        DatabaseManager.instance = null;
        SdkStart.start(ApplicationProvider.getApplicationContext());
    }

    /**
     * Builds a session with a fixed duration of 42 and an app token, so that only the id and uuid
     * vary between rows.
     */
    private static SessionLocalEntity session(String id, String uuid) {
        SessionLocalEntity session = new SessionLocalEntity(id);
        session.uuid = uuid;
        session.duration = 42L;
        session.appToken = "token";
        return session;
    }

    private static Cursor sessions() {
        DatabaseSession db = DatabaseManager.getInstance().openDatabase();
        // Selects session_id, uuid, duration and sync_status in that order, so the column indexes
        // 0 to 3 used below refer to them.
        return db.query("session_table", new String[]{"session_id", "uuid", "duration", "sync_status"}, null, null, "session_serial");
    }

    @Test
    public void insertedSessionIsReadBackAndReportsFinished() {
        AtomicBoolean finished = new AtomicBoolean();
        new SessionInsertTask(session("s-1", "u-1")).execute(() -> finished.set(true));

        // The callback has already run when execute returns.
        assertTrue(finished.get());
        try (Cursor cursor = sessions()) {
            assertTrue(cursor.moveToFirst());
            assertEquals("s-1", cursor.getString(0));
            assertEquals("u-1", cursor.getString(1));
            assertEquals(42L, cursor.getLong(2));
            assertFalse(cursor.moveToNext());
        }
    }

    @Test
    public void uuidChangeMovesOnlySessionsOfTheOldUser() {
        new SessionInsertTask(session("s-1", "old")).execute(() -> { });
        new SessionInsertTask(session("s-2", "other")).execute(() -> { });

        // Rewrites uuid "old" to "new". The row with uuid "other" must keep it, so the change
        // applies only to sessions of the old user.
        new SessionUpdateTask("new", "old").execute(() -> { });

        try (Cursor cursor = sessions()) {
            cursor.moveToFirst();
            assertEquals("new", cursor.getString(1));
            cursor.moveToNext();
            assertEquals("other", cursor.getString(1));
        }
    }

    @Test
    public void syncStatusesMoveFromUnsyncedToPendingToSyncedAndSyncedAreDeleted() {
        new SessionInsertTask(session("s-1", "u")).execute(() -> { });
        new SessionInsertTask(session("s-2", "u")).execute(() -> { });

        // Once every unsynced row is marked pending and s-2 is marked synced, s-1 reads status 1
        // and s-2 reads 2, showing that pending is stored as 1 and synced as 2.
        SessionSyncStatusUpdater.markAllUnsyncedAsPending();
        new SessionSyncStatusUpdater().markSessionsSynced(Collections.singletonList("s-2"));
        try (Cursor cursor = sessions()) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(3));
            cursor.moveToNext();
            assertEquals(2, cursor.getInt(3));
        }

        // Deleting s-2 leaves only s-1 in the table.
        SessionSyncStatusUpdater.deleteSessions(Collections.singletonList("s-2"));
        try (Cursor cursor = sessions()) {
            assertEquals(1, cursor.getCount());
        }
    }
}
