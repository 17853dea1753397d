package anr;

import b00.Unit;
import n00.Function1;
import o00.Intrinsics;
import o00.Lambda;

/**
 * Stores each result's start time as the baseline for validating the next session, which relies on
 * sessions being processed newest first.
 */
public final class BaselineStartTimeSetter extends Lambda implements Function1 {
    public final o00.a0_2 baseline;

    public BaselineStartTimeSetter(o00.a0_2 ref) {
        super(1);
        this.baseline = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionStartInfo result =
                (SessionStartInfo) obj;
        Intrinsics.f("result", result);
        this.baseline.l = result.getStartTime();
        return Unit.INSTANCE;
    }
}
