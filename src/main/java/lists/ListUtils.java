package lists;

import java.util.List;

/** List helpers the screens share. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The element n places from the end: 1 is the last one. */
    public static Object fromEnd(List list, int n) {
        return list.get(list.size() - n);
    }
}
