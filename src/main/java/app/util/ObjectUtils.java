package app.util;

import java.util.Objects;

/**
 * Null-safe equality of two values (both null counts as equal).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
