/*
 * Appends each session's exit-info timestamp, when present, to a list owned by the caller;
 * sessions with a null timestamp add nothing, and duplicate timestamps are kept.
 */
package anr;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimestampCollector extends Lambda implements Function1 {
    public final List collected;

    public TimestampCollector(ArrayList arrayList) {
        super(1);
        // The list is stored by reference, so additions show up in the caller's list.
        this.collected = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionStartInfo info =
                (SessionStartInfo) obj;
        Intrinsics.checkNotNullParameter(info, "it");
        Number number = info.getInfoTimeStamp();
        if (number != null) {
            this.collected.add(number);
        }
        return Unit.INSTANCE;
    }
}
