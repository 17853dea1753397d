/*
 * Checks that CommaListConverter joins a list with commas and splits the stored text back into the
 * same list, and that empty text gives an empty list.
 */
package session2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommaListConverterTest {

    @Test
    public void listWithCommasAndBackslashesSurvivesTheRoundTrip() {
        List<String> values = Arrays.asList("a,b", "c\\d", "plain");
        Object stored = CommaListConverter.INSTANCE.forward(values);
        // A comma inside a value is stored as "\,", so "a,b" becomes "a\,b". A backslash is stored
        // as "\/\", so c\d becomes c\/\d, which keeps both apart from the separator.
        assertEquals("a\\,b,c\\/\\d,plain", stored);
        assertEquals(values, CommaListConverter.INSTANCE.backward(stored));
    }

    @Test
    public void emptyTextGivesAnEmptyList() {
        assertEquals(Collections.emptyList(), CommaListConverter.INSTANCE.backward(""));
    }
}
