package app.chat;

/**
 * Helpers for int-coded enums: a value is its ordinal plus one, so 0 stands for null.
 */
public final class ChatMessageOptionUtil {

    private ChatMessageOptionUtil() {
    }

    /** The codes of an enum with {@code count} constants: 1 to count. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int[] statusValues(int count) {
        return values(count);
    }

    public static int[] enumValues(int count) {
        return values(count);
    }

    public static int[] optionsFor(int count) {
        return values(count);
    }

    public static int[] getOptions(int count) {
        return values(count);
    }

    public static int[] getOptionFlags(int count) {
        return values(count);
    }

    /** The ordinal of a code; a null code (0) has none. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static boolean valuesEqual(int a, int b) {
        return a == b;
    }

    public static int hashOf(int code) {
        return code == 0 ? 0 : Integer.hashCode(code - 1);
    }

    public static int hash(int code) {
        return hashOf(code);
    }
}
