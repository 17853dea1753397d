/*
 * Checks that the SDK's start leaves its SQLite database at schema version 18, whether it creates
 * the database or upgrades an older one. Each test clears DatabaseManager's singleton so the start
 * opens the database afresh, then reads the version and probes single columns with
 * SchemaUtils.columnExists. Two tests start from no file and sample session, bug, feature flag,
 * survey, crash and APM tables. The third writes a version 12 file by hand before the start, so
 * the start must take the upgrade path and also rewrite existing data.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import android.app.Application;

import app.control.SdkStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import schema.SchemaUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Clearing the static instance makes getInstance build a new manager opened by this test's
        // start; without it, the manager left by an earlier test would be reused.
        DatabaseManager.instance = null;
    }

    @Test
    public void startCreatesTheSchemaAtTheLatestVersion() {
        SdkStart.start(app);

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase().database;
        assertEquals(18, db.getVersion());
        assertTrue(SchemaUtils.columnExists(db, "session_table", "sr_evaluated"));
        assertTrue(SchemaUtils.columnExists(db, "bugs_table", "backend_frustrating_experience_id"));
        assertTrue(SchemaUtils.columnExists(db, "session_features_flags_table", "features_flags_array"));
    }

    @Test
    public void startCreatesTheSurveyCrashAndApmTables() {
        SdkStart.start(app);

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase().database;
        assertTrue(SchemaUtils.columnExists(db, "surveys_table", "session_id"));
        assertTrue(SchemaUtils.columnExists(db, "announcement_table", "announceAssetsStatus"));
        assertTrue(SchemaUtils.columnExists(db, "user_events_logs", "is_anonymous"));
        assertTrue(SchemaUtils.columnExists(db, "crashes_table", "level"));
        assertTrue(SchemaUtils.columnExists(db, "anrs_table", "early_anr"));
        assertTrue(SchemaUtils.columnExists(db, "apm_network_log", "captured_w3c_trace_id"));
        assertTrue(SchemaUtils.columnExists(db, "apm_fragment_spans", "app_launch_id"));
    }

    @Test
    public void upgradeFromVersion12AddsLaterColumnsAndReadiesOfflineReplays() {
        // The file name must be the one the manager opens, so that the start finds this version 12
        // database instead of creating a fresh one at 18.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("instabug_encrypted.db"), null);
        old.execSQL("CREATE TABLE session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT )");
        // Only the columns that version 12 had are created here, so sr_enabled and sr_evaluated
        // can exist afterwards only if the upgrade adds them.
        old.execSQL("CREATE TABLE session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )");
        ContentValues replay = new ContentValues();
        replay.put("suuid", "s1");
        replay.put("status", "OFFLINE");
        old.insert("session_replay_metadata", null, replay);
        // The stored version 12 is what makes opening at 18 run the upgrade from 12. The handle is
        // closed before the start so that the manager opens the file itself.
        old.setVersion(12);
        old.close();

        SdkStart.start(app);

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase().database;
        assertEquals(18, db.getVersion());
        assertTrue(SchemaUtils.columnExists(db, "session_table", "sr_enabled"));
        assertTrue(SchemaUtils.columnExists(db, "session_table", "sr_evaluated"));
        // The row was inserted as OFFLINE before the upgrade and must read back as READY_FOR_SYNC,
        // so the upgrade rewrites existing replay statuses as well as the schema.
        try (Cursor cursor = db.query("session_replay_metadata", new String[]{"status"}, "suuid = ?", new String[]{"s1"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("READY_FOR_SYNC", cursor.getString(0));
        }
    }
}
