/*
 * Gives StringUtils' key helpers other names: formatId, formatKey and format return a key's second
 * "-" part, extractId its first, and keyFor, createKey and buildTag join parts with "-".
 */
package app.util;

import java.util.Collection;

/** The key helpers of {@link StringUtils} as the group and program screens name them. */
public class GroupUtils extends StringUtils {

    protected GroupUtils() {
    }

    /**
     * A Collection goes through joinAll, which puts values together with no separator.
     */
    public static String join(Collection<?> values) {
        return joinAll(values);
    }

    public static String formatId(String key) { return secondPart(key); }
    public static String formatKey(String key) { return secondPart(key); }
    public static String format(String key) { return secondPart(key); }
    public static String extractId(String key) { return firstPart(key); }
    /**
     * An Object array cannot match join(Collection), so the varargs join runs: ("7", null, "12")
     * gives "7-12".
     */
    public static String keyFor(Object... parts) { return join(parts); }
    public static String createKey(Object... parts) { return join(parts); }
    public static String buildTag(Object... parts) { return join(parts); }
}
