/*
 * Logging step over (session directory, start time) pairs: it writes a warning naming the session
 * and returns Unit, leaving the pair unchanged.
 */
package anr;

import app.session.SessionHelpers;
import kotlin.Pair;
import kotlin.Unit;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionProcessingLogger extends Lambda implements Function1 {
    public static final SessionProcessingLogger INSTANCE = new SessionProcessingLogger();

    public SessionProcessingLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair sessionInfo =
                (Pair) obj;
        Intrinsics.checkNotNullParameter(sessionInfo, "<name for destructuring parameter 0>");
        // Only the directory's name is logged; the start time is ignored.
        SessionHelpers.logCrashWarning("ANRs-V2 -> Processing session " + ((File) sessionInfo.getFirst()).getName());
        return Unit.INSTANCE;
    }
}
