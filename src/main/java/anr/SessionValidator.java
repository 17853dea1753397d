/*
 * Decides whether a session had an ANR, given a (directory, start time) pair and a shared baseline
 * time. If the directory has no baseline trace file, the session is invalid. Otherwise it reads
 * exit infos from the session start until now and picks the last one before the baseline. It
 * accepts that info only if its reason is 6 and its trace stream copies into the baseline file.
 * Then the baseline file is renamed to trace-vld.txt and a migratable session is returned;
 * otherwise the file becomes trace-mig.txt and an invalid session is returned.
 */
package anr;

import android.content.Context;
import app.session.SessionHelpers;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import instabug.cleanup.CrashReporter;
import exitinfo.ExitInfo;
import exitinfo.ExitInfoProvider;
import exitinfo.ExitInfoReader;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionValidator extends Lambda implements Function1 {
    public final Context context;

    public final AnrSessionRepository repository;

    /**
     * Read once at the start of each call, so whatever last wrote this LongRef before then sets
     * the cut-off.
     */
    public final kotlin.jvm.internal.Ref.LongRef baselineState;

    public SessionValidator(AnrSessionRepository repository, Context context, kotlin.jvm.internal.Ref.LongRef ref) {
        super(1);
        this.repository = repository;
        this.context = context;
        this.baselineState = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair dirAndStartTime =
                (Pair) obj;
        Intrinsics.checkNotNullParameter(dirAndStartTime, "dirAndStartTime");
        Context ctx = this.context;
        long baseline = this.baselineState.element;
        AnrSessionRepository repository = this.repository;
        repository.getClass();
        Object first = dirAndStartTime.getFirst();
        File file = (File) first;
        Object second = dirAndStartTime.getSecond();
        Long startTime = (Long) second;
        Object baselineSearch;
        try {
            Result.Companion i = Result.Companion;
            BgAnrDirectory.helper.getClass();
            // Errors from the search are logged and treated as if there were no baseline file.
            baselineSearch = BgAnrDirectory.BgAnrFiles.findTraceFile(file);
        } catch (Throwable th) {
            Result.Companion i = Result.Companion;
            baselineSearch = SessionHelpers.wrapFailure(th);
        }
        Long infoTimeStamp = null;
        File baselineFile = (File) SessionHelpers.resultOrFallback(baselineSearch, null, "ANRs-V2 -> Error while searching for baseline file", false);
        SessionStartInfo info;
        if (baselineFile == null) {
            // This branch has no catch, so a null start time throws IllegalArgumentException out
            // of invoke; NoStartTimeFilter picks out such pairs.
            if (startTime == null) {
                String s = "Required value was null.".toString();
                throw new IllegalArgumentException(s);
            }
            info = new SessionStartInfo.InvalidSession(startTime.longValue(), null);
        } else {
            Object validation;
            try {
                ExitInfoReader anrStore = repository.anrStore;
                // Here a null start time is caught as a failure, the baseline file is renamed to
                // trace-mig.txt, and the check after the try then throws IllegalArgumentException
                // out of invoke.
                if (startTime == null) {
                    String s = "Required value was null.".toString();
                    throw new IllegalArgumentException(s);
                }
                long longValue = startTime.longValue();
                ((ExitInfoProvider) anrStore).getClass();
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Exit infos are read over the window from the session's start time to the current
                // time.
                List infos = ExitInfoProvider.readExitInfos(ctx, longValue, System.currentTimeMillis()).infos;
                SessionHelpers.logCrashWarning("ANRs-V2 -> Reasonable Info for session " + file.getName() + " " + infos);
                // Latest exit info that happened before the baseline start time
                ListIterator iterator = infos.listIterator(infos.size());
                Object candidate = null;
                // Walking from the end, the first match is the last entry in list order whose
                // timestamp is strictly below the baseline. Example: with timestamps 100, 200, 300
                // and baseline 250, the entry with 200 is selected; with baseline 100, none is.
                while (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (((ExitInfo) previous).timestamp < baseline) {
                        candidate = previous;
                        break;
                    }
                }
                ExitInfo prominent = (ExitInfo) candidate;
                SessionHelpers.logCrashWarning("ANRs-V2 -> Prominent info for session " + file.getName() + " " + prominent);
                // A candidate with any reason other than 6 is dropped, and the session is then
                // treated as having no incident.
                if (prominent != null && prominent.reason != 6) {
                    prominent = null;
                }
                if (prominent != null) {
                    Unit copied;
                    TraceCopier copier = new TraceCopier(baselineFile);
                    // A null stream from the provider also drops the candidate, and a copy that
                    // throws is caught below, which leaves the session invalid; the stream is
                    // closed after the copy either way.
                    InputStream stream = (InputStream) prominent.traceStreamProvider.invoke();
                    if (stream == null) {
                        copied = null;
                    } else {
                        try {
                            copier.invoke(stream);
                        } catch (Throwable copyError) {
                            kotlin.io.CloseableKt.closeFinally(stream, copyError);
                            throw copyError;
                        }
                        kotlin.io.CloseableKt.closeFinally(stream, null);
                        copied = Unit.INSTANCE;
                    }
                    if (copied == null) {
                        prominent = null;
                    }
                }
                if (prominent != null) {
                    // The timestamp is set before the session is built, so a failure after this
                    // point still passes it into the InvalidSession fallback.
                    infoTimeStamp = prominent.timestamp;
                    SessionHelpers.logCrashWarning("ANRs-V2 -> An incident detected for session " + file.getName());
                    CrashReporter.renameFile(baselineFile, "trace-vld.txt");
                    File sessionDir = (File) first;
                    if (second == null) {
                        String s = "Required value was null.".toString();
                        throw new IllegalArgumentException(s);
                    }
                    long sessionStart = ((Number) second).longValue();
                    // Only importance 100 gives isBackground false; every other importance gives
                    // true.
                    boolean isBackground = !(prominent.importance == 100);
                    validation = new SessionStartInfo.MigratableSession(sessionDir, sessionStart, isBackground, infoTimeStamp);
                } else {
                    SessionHelpers.logCrashWarning("ANRs-V2 -> No incidents detected for session " + file.getName());
                    CrashReporter.renameFile(baselineFile, "trace-mig.txt");
                    long sessionStart = startTime;
                    validation = new SessionStartInfo.InvalidSession(sessionStart, null);
                    infoTimeStamp = null;
                }
            } catch (Throwable th) {
                Result.Companion i = Result.Companion;
                validation = SessionHelpers.wrapFailure(th);
            }
            SessionHelpers.logFailure(validation, "ANRs-V2 -> Couldn't validate session", false);
            // On failure the baseline file is renamed to trace-mig.txt, as in the no-incident
            // branch.
            if ((validation instanceof Result.Failure ? ((Result.Failure) validation).exception : null) != null) {
                CrashReporter.renameFile(baselineFile, "trace-mig.txt");
            }
            if (startTime == null) {
                String s = "Required value was null.".toString();
                throw new IllegalArgumentException(s);
            }
            SessionStartInfo.InvalidSession fallback = new SessionStartInfo.InvalidSession(startTime.longValue(), infoTimeStamp);
            // A failure is replaced by an InvalidSession carrying the start time and any timestamp
            // recorded before the error.
            info = (SessionStartInfo) (validation instanceof Result.Failure ? fallback : validation);
        }
        return info;
    }
}
