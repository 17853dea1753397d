/*
 * Robolectric tests that write announcements into the SDK's database and read them back through
 * AnnouncementDatabase. Before each test the shared DatabaseManager is set to null and the SDK is
 * started again. The helper published builds an announcement from JSON with one page, one
 * targeting rule and two locales, and store inserts it into announcement_table through its own
 * session, closing it afterwards. The tests cover the round trip of every part, filtering by type,
 * and an announcement with no pages stored through AnnouncementManager.
 */
package announcement.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.announcements.AnnouncementManager;
import app.control.SdkStart;
import app.database.DatabaseManager;
import database.DatabaseSession;
import models.Announcement;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnnouncementDatabaseTest {

    @Before
    public void setUp() {
        // Nulling the shared manager before the SDK start keeps a manager from an earlier test
        // from being carried into this one.
        DatabaseManager.instance = null;
        SdkStart.start((Application) ApplicationProvider.getApplicationContext());
    }

    private static Announcement published(long id, int type) throws Exception {
        Announcement announcement = new Announcement();
        // Only the id and type vary between calls; they are spliced in as raw JSON numbers, while
        // the page, targeting and locale blocks are identical each time.
        announcement.fromJson("{\"id\":" + id + ",\"title\":\"What's new\",\"type\":" + type
                + ",\"announcement\":[{\"id\":1,\"title\":\"Page one\",\"assets\":[{\"id\":3,\"url\":\"http://127.0.0.1/a.png\"}]}]"
                + ",\"target\":{\"primitive_types\":[{\"key\":\"app_version\",\"operator\":\"equal\",\"value\":\"1.0\"}],\"operator\":\"or\"}"
                + ",\"locale\":{\"localized\":true,\"supported\":[\"en\",\"ar\"],\"current\":\"ar\"}}");
        return announcement;
    }

    private static void store(Announcement announcement) throws Exception {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        session.insert("announcement_table", AnnouncementDatabase.toContentValues(announcement));
        session.close();
    }

    @Test
    public void storedAnnouncementIsReadBackWithItsPagesTargetingAndLanguages() throws Exception {
        Announcement announcement = published(7, 101);
        // A dismissal time without any show time is set on purpose, since the final assertion
        // checks how that case is read back.
        announcement.interaction.dismissedAt = 1700;
        store(announcement);

        ArrayList<Announcement> stored = AnnouncementDatabase.getAllAnnouncements();

        assertEquals(1, stored.size());
        Announcement read = stored.get(0);
        assertEquals(7, read.id);
        assertEquals("Page one", read.items.get(0).title);
        assertEquals("app_version", read.interaction.targeting.getPrimitiveTypes().get(0).property);
        assertEquals("or", read.interaction.targeting.conditionsOperator);
        assertEquals(Arrays.asList("en", "ar"), read.localization.supportedLocales);
        assertEquals("ar", read.localization.currentLocale);
        // dismissed without a recorded show time counts as shown at dismissal
        assertEquals(1700, read.interaction.shownAt);
    }

    @Test
    public void readingByTypeKeepsOnlyThatType() throws Exception {
        // Types 101 and 100 differ, so filtering by 100 must return only id 8, and type 5 matches
        // neither stored row.
        store(published(7, 101));
        store(published(8, 100));

        ArrayList<Announcement> updates = AnnouncementDatabase.getAnnouncementsByType(100);

        assertEquals(1, updates.size());
        assertEquals(8, updates.get(0).id);
        assertTrue(AnnouncementDatabase.getAnnouncementsByType(5).isEmpty());
    }

    @Test
    public void fetchedAnnouncementWithoutPagesIsStored() throws Exception {
        Announcement announcement = new Announcement();
        announcement.fromJson("{\"id\":9,\"title\":\"What's new\",\"type\":101,\"announcement\":[]}");

        // Goes through the manager rather than store, so this checks that an empty page array does
        // not keep the announcement from being saved.
        AnnouncementManager.processAnnouncements(new ArrayList<>(Arrays.asList(announcement)));

        ArrayList<Announcement> stored = AnnouncementDatabase.getAllAnnouncements();
        assertEquals(9, stored.get(0).id);
    }
}
