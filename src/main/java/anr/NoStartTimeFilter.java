/*
 * Predicate over (session directory, start time) pairs that returns true when the start time is
 * null, meaning no start time could be extracted for that session.
 */
package anr;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoStartTimeFilter extends Lambda implements Function1 {
    public static final NoStartTimeFilter INSTANCE = new NoStartTimeFilter();

    public NoStartTimeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair dirAndStartTime =
                (Pair) obj;
        Intrinsics.checkNotNullParameter(dirAndStartTime, "<name for destructuring parameter 0>");
        return (Long) dirAndStartTime.getSecond() == null;
    }
}
