package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The string helpers of {@link app.util.StringUtils} under this package's name, with the small
 * helpers that were merged into it (preference writes, builder appends, line and field picks).
 */
public final class StringUtils extends app.util.StringUtils {

    private StringUtils() {
    }

    /** The values one after another (a choice key already ends with its separator), as GroupUtils.join. */
    public static String join(java.util.Collection<?> values) {
        return joinAll(values);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String append(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String part(String text, int index, String separator) {
        return splitPart(text, index, separator);
    }

    public static String getField(String text, int index, String separator) {
        return splitPart(text, index, separator);
    }

    /** The line at {@code index} of {@code text} split by the regular expression {@code separator}. */
    public static String getLine(String text, int index, String separator) {
        if (text == null) return "";
        String[] lines = text.split(separator);
        return index >= 0 && index < lines.length ? lines[index] : "";
    }

    public static String clean(String text) {
        return cleanText(text);
    }

    public static String extractId(String key) {
        return firstPart(key);
    }

    public static String subscriptionIdOf(String first, String second) {
        return join(first, second);
    }

    public static String firstPartOf(String key) {
        return firstPart(key);
    }

    public static String secondPartOf(String key) {
        return secondPart(key);
    }

    public static long asLong(int value) {
        return value;
    }

    public static String initialOf(String name) {
        return getInitials(name);
    }

    public static String capitalize(Context context) {
        return getGreeting(context);
    }
}
