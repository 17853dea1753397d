/*
 * Callback that writes a session's start time into a shared mutable long, so any code holding the
 * same LongRef reads the value written last.
 */
package anr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaselineStartTimeSetter extends Lambda implements Function1 {
    public final kotlin.jvm.internal.Ref.LongRef baseline;

    public BaselineStartTimeSetter(kotlin.jvm.internal.Ref.LongRef ref) {
        super(1);
        this.baseline = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionStartInfo result =
                (SessionStartInfo) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // Each call overwrites the previous value; the last session passed in wins.
        this.baseline.element = result.getStartTime();
        return Unit.INSTANCE;
    }
}
