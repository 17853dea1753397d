package anr;

import b00.Pair;
import n00.Function1;
import o00.Intrinsics;
import o00.Lambda;

/**
 * Predicate that is true when the (directory, start time) pair has no start time.
 */
public final class NoStartTimeFilter extends Lambda implements Function1 {
    public static final NoStartTimeFilter INSTANCE = new NoStartTimeFilter();

    public NoStartTimeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair dirAndStartTime =
                (Pair) obj;
        Intrinsics.f("<name for destructuring parameter 0>", dirAndStartTime);
        return (Long) dirAndStartTime.second == null;
    }
}
