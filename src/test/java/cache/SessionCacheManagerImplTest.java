/*
 * Checks querySessions on session_table rows inserted straight into the database, one RUNNING and
 * two READY_FOR_SYNC. setUp clears the DatabaseManager singleton before SdkStart.start so the
 * start builds its database anew, then inserts the rows in the order s-1, s-2, s-3.
 */
package cache;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import androidx.test.core.app.ApplicationProvider;

import app.control.SdkStart;
import app.database.DatabaseManager;

import java.util.List;

import model.SessionRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session2.SyncState;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionCacheManagerImplTest {
    @Before
    public void setUp() {
        // Without the reset, a DatabaseManager left by an earlier test could be picked up again.
        DatabaseManager.instance = null;
        SdkStart.start(ApplicationProvider.getApplicationContext());
        insert("s-1", SyncState.RUNNING);
        insert("s-2", SyncState.READY_FOR_SYNC);
        insert("s-3", SyncState.READY_FOR_SYNC);
    }

    private static void insert(String id, SyncState state) {
        ContentValues values = new ContentValues();
        values.put("session_id", id);
        values.put("sync_status", state.name());
        DatabaseManager.getInstance().openDatabase().insert("session_table", values);
    }

    @Test
    public void nullStateAndLimitGiveEverySession() {
        assertEquals(3, SessionCacheManagerImpl.INSTANCE.querySessions(null, null).size());
    }

    @Test
    public void stateAndLimitFilterInSerialOrder() {
        // Of the two READY_FOR_SYNC rows, a limit of 1 keeps the one inserted first, s-2.
        List<SessionRecord> sessions = SessionCacheManagerImpl.INSTANCE.querySessions(SyncState.READY_FOR_SYNC, 1);
        assertEquals(1, sessions.size());
        assertEquals("s-2", sessions.get(0).getId());
    }
}
