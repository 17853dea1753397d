package app.forms;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The non-capturing steps of the selection and content streams; kind picks the caller. As a
 * filter it lets through holders that carry a value; as a mapper it takes the value out of its
 * holder and passes any other item on as it is.
 */
public final class TransformFunction implements Function, Predicate, io.reactivex.functions.Function3 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 10 (the home screen's pages, re-read on each change of the activity notifications):
        // every home tab, in HomeTab order.
        if (kind == 10) {
            return java.util.Arrays.asList(com.mivetor.app.view.home.HomePagerAdapter.HomeTab.values());
        }
        return obj instanceof ValueHolder ? ((ValueHolder) obj).value : obj;
    }

    @Override
    public final boolean test(Object obj) {
        return obj instanceof ValueHolder ? ((ValueHolder) obj).value != null : obj != null;
    }

    /**
     * The login steps' zip (kinds 22 and 23): subscription check, mailing-list subscription and
     * timezone update each give a Boolean; the login is through when all three succeeded.
     */
    @Override
    public final Object apply(Object first, Object second, Object third) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second) && Boolean.TRUE.equals(third);
    }
}
