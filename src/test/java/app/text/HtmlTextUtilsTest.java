/*
 * Checks HtmlTextUtils' static helpers on short inputs: trimmed HTML parsing, finding
 * {{explain:…}} markers in order, and pulling web and mail links out of text.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableString;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HtmlTextUtilsTest {

    @Test
    public void trimmedParseDropsTrailingLineBreaksOnly() {
        // The paragraph's trailing line breaks are dropped, and a null input gives empty text
        // rather than an exception.
        assertEquals("Hello", HtmlTextUtils.parseHtmlTrimmed("<p>Hello</p>").toString());
        assertEquals("", HtmlTextUtils.parseHtmlTrimmed(null).toString());
    }

    @Test
    public void explanationsAreFoundInDocumentOrder() {
        SpannableString text = new SpannableString("a {{explain:x:one}} b {{explain:y:two}}");
        assertEquals(Arrays.asList("{{explain:x:one}}", "{{explain:y:two}}"), HtmlTextUtils.findExplanations(text));
        // Other {{…}} markers, such as href, are not counted as explanations.
        assertTrue(HtmlTextUtils.findExplanations(new SpannableString("{{href:a:b}}")).isEmpty());
    }

    @Test
    public void linksKeepWebUrlsAndLowerCaseMailAddresses() {
        // The escaped &amp; in the text comes back as a plain & in the link.
        assertEquals(Collections.singletonList("https://example.org/a?b=1&c=2"),
                HtmlTextUtils.extractWebLinks("see https://example.org/a?b=1&amp;c=2 now"));
        // Two spellings of one address yield a single lower-cased mailto: entry, since the result
        // is a set.
        assertEquals(new HashSet<>(Collections.singletonList("mailto:ann@example.org")),
                HtmlTextUtils.extractEmailLinks("Ann@Example.org and ann@example.org"));
    }
}
