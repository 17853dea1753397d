/*
 * Function reference bound to an AnrSessionRepository that retires sessions with no known start
 * time. For a pair whose start time is null, it renames the directory's baseline trace file, if
 * there is one, to trace-mig.txt and logs that the session was marked migrated. Pairs that have a
 * start time are skipped without logging. Errors are logged and never thrown, and the result is
 * always Unit.
 */
package anr;

import app.session.SessionHelpers;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import instabug.cleanup.CrashReporter;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimelessSessionMarker extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public TimelessSessionMarker(Object obj, String str, int i, String str2, int i2, Class cls) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair p0 = (Pair) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AnrSessionRepository repository = (AnrSessionRepository) this.receiver;
        repository.getClass();
        markTimeless: {
            Object traceType;
            try {
                Result.Companion i = Result.Companion;
                File file = (File) p0.getFirst();
                Long l = (Long) p0.getSecond();
                // Sessions with a known start time are left untouched
                if (l != null) {
                    // Breaking out of the labelled block also skips the failure logging, since
                    // nothing ran.
                    break markTimeless;
                }
                BgAnrDirectory.helper.getClass();
                File latestBgAnrTrace =
                        BgAnrDirectory.BgAnrFiles.findTraceFile(file);
                // A session without a trace file is still logged as migrated.
                if (latestBgAnrTrace != null) {
                    CrashReporter.renameFile(latestBgAnrTrace, "trace-mig.txt");
                }
                SessionHelpers.logCrashWarning("ANRs-V2 -> Session " + file.getName() + " marked as migrated (no start time available)");
                traceType = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion i2 = Result.Companion;
                traceType = SessionHelpers.wrapFailure(th);
            }
            SessionHelpers.logFailure(traceType, "ANRs-V2 -> Couldn't mark timeless session as migrated", false);
        }
        return Unit.INSTANCE;
    }
}
