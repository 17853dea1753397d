package anr;

import app.session.SessionHelpers;
import b00.Pair;
import b00.Result;
import b00.Unit;
import common.CrashReporter;
import java.io.File;
import n00.Function1;
import o00.Intrinsics;

/**
 * For sessions without a start time, marks the latest background ANR trace as migrated so it is
 * not processed again.
 */
public final class TimelessSessionMarker extends o00.k_2 implements Function1 {
    public TimelessSessionMarker(Object obj, String str, int i, String str2, int i2, Class cls) {
        super(obj, str, i, str2, i2, cls);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair p0 = (Pair) obj;
        Intrinsics.f("p0", p0);
        AnrSessionRepository repository = (AnrSessionRepository) this.m;
        repository.getClass();
        markTimeless: {
            Object traceType;
            try {
                int i = Result.m;
                File file = (File) p0.first;
                Long l = (Long) p0.second;
                // Sessions with a known start time are left untouched
                if (l != null) {
                    break markTimeless;
                }
                BgAnrDirectory.helper.getClass();
                File latestBgAnrTrace =
                        BgAnrDirectory.BgAnrFiles.findLatestBgAnrTrace(file);
                if (latestBgAnrTrace != null) {
                    // The marker is written only when a trace exists; the warning below is logged
                    // either way.
                    CrashReporter.writeMarker(latestBgAnrTrace, "trace-mig.txt");
                }
                SessionHelpers.logCrashWarning("ANRs-V2 -> Session " + file.getName() + " marked as migrated (no start time available)");
                traceType = Unit.INSTANCE;
            } catch (Throwable th) {
                int i2 = Result.m;
                traceType = SessionHelpers.wrapFailure(th);
            }
            SessionHelpers.logFailure(traceType, "ANRs-V2 -> Couldn't mark timeless session as migrated", false);
        }
        return Unit.INSTANCE;
    }
}
