/*
 * Checks that NetworkLogWriter stores a network log recorded before its session in apm_network_log
 * under the session the app then opened. It also checks that the attributes pending on the log's
 * dangling trace move into apm_network_traces_attributes, at most five per trace. The test runs
 * the app until the session controller reports a current session, inserts the dangling rows
 * straight into the database, saves, and reads the result back with raw SQL.
 */
package apm.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.apm.ApmLogger;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import app.telemetry.ApmNetworkLog;
import attributestore.DbManagerHolder;
import com.mivetor.app.view.mivetor.Mivetor;
import database.DatabaseSession;
import model.AppData;
import model.SessionEntity;
import model.SessionMetrics;
import model.SessionRecord;
import model.UserData;
import session4.SessionController;
import sessiondb.DefaultSessionDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A network log of the APM session the app opened is stored with the attributes set on its trace. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLogWriterTest {

    @Test
    public void logsAreStoredUnderTheSessionWithUpToFivePendingAttributes() throws Exception {
        // This must come first, because the writer is handed a session that the controller has
        // already started.
        SessionEntity session = apmSession();
        DatabaseManager db = DatabaseManager.getInstance();
        // This inserts one pending attribute, key0 with value0, tied to the dangling row's id.
        ApmNetworkLog log = danglingLog(db, 1);
        log.method = "GET";
        log.startTime = System.currentTimeMillis();
        log.totalDuration = 120;
        log.responseCodeField = 200;
        log.requestContentType = "application/json";
        log.responseContentType = "text/html";

        // Each save builds a fresh writer from the locator's shared logger, SDK config and device
        // registry.
        save(db, log, session);

        DatabaseSession read = db.openDatabase();
        // The selected columns are id, url, method, duration, request type and response type. The
        // id at index 0 is then used to look up the attributes.
        try (Cursor row = read.rawQuery("SELECT id, url, method, duration, request_content_type, response_content_type"
                + " FROM apm_network_log WHERE session_id = ?",
                new String[]{session.getId()})) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("http://127.0.0.1/api/courses", row.getString(1));
            assertEquals("GET", row.getString(2));
            // The duration column holds the log's totalDuration.
            assertEquals(120, row.getLong(3));
            assertEquals("application/json", row.getString(4));
            assertEquals("text/html", row.getString(5));
            try (Cursor attributes = read.rawQuery("SELECT attribute_key, attribute_value FROM"
                    + " apm_network_traces_attributes WHERE trace_id = ?", new String[]{row.getString(0)})) {
                // The single pending attribute has moved under the new log's id.
                assertEquals(1, attributes.getCount());
                attributes.moveToFirst();
                assertEquals("key0", attributes.getString(0));
                assertEquals("value0", attributes.getString(1));
            }
        }

        // A trace may carry five attributes: a sixth pending one is not stored.
        ApmNetworkLog second = danglingLog(db, 6);
        second.startTime = System.currentTimeMillis();
        save(db, second, session);
        try (Cursor attributes = read.rawQuery("SELECT a.attribute_key FROM apm_network_traces_attributes a"
                + " JOIN apm_network_log l ON a.trace_id = l.id WHERE l.session_id = ?", new String[]{session.getId()})) {
            // The join counts every attribute of every log in the session: 1 from the first save
            // plus 5 of the 6 pending on the second, because the sixth is not kept.
            assertEquals(1 + 5, attributes.getCount());
        }
    }

    /** The SDK session now running (as the SDK's session start stores it); the app comes to the foreground. */
    private static SessionEntity apmSession() throws InterruptedException {
        Mivetor app = ApplicationProvider.getApplicationContext();
        // This inserts the SDK session row directly, the way the SDK's start would store it. Its
        // start time is in microseconds, that is milliseconds times 1000.
        DefaultSessionDao.instance.insertSession(new SessionRecord(0, "core-1", "1", new UserData("u-1", null, null, null, null),
                new AppData("android", null, "11.12.5", null, null, null, null), new SessionMetrics(-1, -1), null,
                System.currentTimeMillis() * 1000, System.nanoTime(), 0, false, 0, -1, null, false, true));
        // Waking the plugin starts the APM session without waiting for it, so the loop below polls
        // until the session appears.
        app.apmPlugin.wake();
        SessionController controller = (SessionController) ServiceLocator.getTaskScheduler();
        SessionEntity session = null;
        // The loop makes up to 100 tries, idling the main looper and sleeping 50 ms each time,
        // which is about 5 s. It stops as soon as a current session appears.
        for (int i = 0; i < 100 && (session = controller.getCurrentSession()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(session);
        return session;
    }

    /** A log recorded before its session existed (a dangling log) with attributes set on its trace. */
    private static ApmNetworkLog danglingLog(DatabaseManager db, int attributes) {
        ContentValues dangling = new ContentValues();
        dangling.put("url", "http://127.0.0.1/api/courses");
        // The inserted row's id serves twice: as the trace_id of the pending attributes and as the
        // log's id below. The two must match for the attributes to follow the log.
        long danglingId = db.openDatabase().insert("dangling_apm_network_log", dangling);
        // This creates one pending row per count, with keys key0 up to key(n-1) and matching
        // values.
        for (int i = 0; i < attributes; i++) {
            ContentValues pending = new ContentValues();
            pending.put("trace_id", danglingId);
            pending.put("attribute_key", "key" + i);
            pending.put("attribute_value", "value" + i);
            db.openDatabase().insert("dangling_apm_network_traces_attributes", pending);
        }
        ApmNetworkLog log = new ApmNetworkLog();
        log.id = danglingId;
        log.url = "http://127.0.0.1/api/courses";
        return log;
    }

    /**
     * The writer's request builder and database holder wrap the same DatabaseManager that the test
     * reads from.
     */
    private static void save(DatabaseManager db, ApmNetworkLog log, SessionEntity session) {
        ApmLogger logger = ServiceLocator.getLogger();
        new NetworkLogWriter(new AppRequestBuilder(db, logger), new DbManagerHolder(db, logger),
                ServiceLocator.getSdkConfig(), ServiceLocator.getDeviceRegistry()).saveNetworkLog(log, session);
    }
}
