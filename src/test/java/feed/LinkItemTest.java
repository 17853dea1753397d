/*
 * Checks LinkItem.buildLabel, which returns "company course". The two parts are taken from the
 * link when it has a recognised prefix and enough dash-separated parts. Otherwise they come from
 * the item's own company and course arguments, here "acme" and "math101".
 */
package feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkItemTest {

    private static LinkItem item(String link) {
        // Arguments in the order the notification mapper passes them: id, text, type, time, seen,
        // urn (the link), count, mention, company, course, ...
        return new LinkItem("n1", "Hello", "NEW_SHARE", 1L, false, link, 0, null, "acme", "math101",
                "ch1", "act1", "u2", null, "u3", null, null, null, null, "badge");
    }

    @Test
    public void labelCombinesCompanyAndCourseOfTheLink() {
        // In "talktoeditor-org7-course8-u1", the second and third dash-separated parts give "org7
        // course8".
        assertEquals("org7 course8", item("talktoeditor-org7-course8-u1").buildLabel());
    }

    @Test
    public void unknownOrEmptyLinkFallsBackToTheItemsOwnParts() {
        assertEquals("acme math101", item("private-u1-u2").buildLabel());
        assertEquals("acme math101", item("").buildLabel());
    }

    @Test
    public void knownPrefixWithTooFewPartsFallsBackToTheItemsOwnParts() {
        // "chapter-5" has a recognised prefix but only two parts, so the item's own company and
        // course are used.
        assertEquals("acme math101", item("chapter-5").buildLabel());
    }
}
