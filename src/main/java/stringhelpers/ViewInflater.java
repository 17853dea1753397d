package stringhelpers;

/**
 * String building helpers the APM stores call under this name.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** Appends first and second to builder and returns the text. */
    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Joins prefix, the number and suffix into one text. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
