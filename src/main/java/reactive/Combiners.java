package reactive;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Combines the explore search screen's inputs; the kind picks what is made:
 * 24 = (stored search text, stored filter) -> whether a filter is stored (the filter is marked);
 * 27 = (bundle ids, category ids, query) -> whether nothing is searched (the empty state shows);
 * 28 = (bundle ids, category ids, category rows) -> the rows, again on every selection change.
 */
public final class Combiners implements BiFunction, Function3 {
    public final int kind;

    public Combiners(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return !TextUtils.isEmpty((String) second);
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        switch (kind) {
            case 27:
                return isEmpty((List) first) && isEmpty((List) second) && TextUtils.isEmpty(((String) third).trim());
            case 28:
                return third;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    private static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
