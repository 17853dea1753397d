/*
 * Null-safe emptiness checks: isEmpty delegates to isNullOrEmpty, so both return true for null and
 * for size zero.
 */
package app.util;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean isEmpty(Collection collection) {
        return isNullOrEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }
}
