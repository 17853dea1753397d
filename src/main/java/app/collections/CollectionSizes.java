package app.collections;

import java.util.Collection;

/**
 * Size hints for lists built from another iterable (the masking collector presizes its list).
 */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    /** The size of a collection; 10 for any other iterable, whose size is unknown up front. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
