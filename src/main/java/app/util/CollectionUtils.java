package app.util;

import java.util.Collection;

public final class CollectionUtils {
    /**
     * Treats null and empty the same.
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }
}
