package app.util;

/**
 * Null-aware equality for model comparisons: two nulls are equal, and a null is never equal to a
 * non-null value.
 */
public final class EqualsHelper {
    private EqualsHelper() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
