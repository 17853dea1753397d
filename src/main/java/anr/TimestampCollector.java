package anr;

import b00.Unit;
import java.util.ArrayList;
import java.util.List;
import n00.Function1;
import o00.Intrinsics;
import o00.Lambda;

/**
 * Adds each non-null incident timestamp to the shared list; results without an incident are
 * skipped.
 */
public final class TimestampCollector extends Lambda implements Function1 {
    public final List collected;

    public TimestampCollector(ArrayList arrayList) {
        super(1);
        this.collected = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionStartInfo info =
                (SessionStartInfo) obj;
        Intrinsics.f("it", info);
        Number number = info.getInfoTimeStamp();
        if (number != null) {
            this.collected.add(number);
        }
        return Unit.INSTANCE;
    }
}
