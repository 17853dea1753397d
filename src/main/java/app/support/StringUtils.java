/*
 * String helpers for comparing dotted numeric versions and for cutting text to a maximum length.
 */
package app.support;

public final class StringUtils {

    /**
     * Compares segment by segment as integers, so "1.10" is greater than "1.9". Extra trailing
     * segments count only when nonzero: "1.2" equals "1.2.0", but "1.2.1" is greater. Non-numeric
     * segments throw NumberFormatException.
     */
    public static int compareVersions(String str, String str2) throws NumberFormatException {
        String[] split = str.split("\\.");
        String[] split2 = str2.split("\\.");
        for (int i = 0; i < split.length || i < split2.length; i++) {
            if (i < split.length && i < split2.length) {
                if (Integer.parseInt(split[i]) < Integer.parseInt(split2[i])) {
                    return -1;
                }
                if (Integer.parseInt(split[i]) > Integer.parseInt(split2[i])) {
                    return 1;
                }
            } else if (i < split.length) {
                if (Integer.parseInt(split[i]) != 0) {
                    return 1;
                }
            } else if (i >= split2.length) {
                continue;
            }
            else if (Integer.parseInt(split2[i]) != 0)
                return -1;
        }
        return 0;
    }

    public static String truncateWithEllipsis(final int endIndex, final String s) {
        if (s == null) {
            return null;
        }

        String trimmed = s.trim();
        // Length is checked on the trimmed text, but a short string is returned untrimmed. With
        // endIndex 3, " abcdef " gives "abc…", while " ab " is returned as is.
        return (trimmed.length() > endIndex) ? (trimmed.substring(0, endIndex) + "\u2026") : s;
    }

    public static String truncate(final int endIndex, final String str) {
        // Null becomes the text "null" rather than a null reference.
        return (str == null) ? "null" : ((str.length() > endIndex) ? str.substring(0, endIndex) : str);
    }

}
