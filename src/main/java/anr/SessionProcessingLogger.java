package anr;

import app.session.SessionHelpers;
import b00.Pair;
import b00.Unit;
import java.io.File;
import n00.Function1;
import o00.Intrinsics;
import o00.Lambda;

/**
 * Logs the name of each session directory as it is processed; it has no other effect.
 */
public final class SessionProcessingLogger extends Lambda implements Function1 {
    public static final SessionProcessingLogger INSTANCE = new SessionProcessingLogger();

    public SessionProcessingLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair sessionInfo =
                (Pair) obj;
        Intrinsics.f("<name for destructuring parameter 0>", sessionInfo);
        SessionHelpers.logCrashWarning("ANRs-V2 -> Processing session " + ((File) sessionInfo.first).getName());
        return Unit.INSTANCE;
    }
}
