/*
 * Turns a validated MigratableSession into a stored ANR incident. It finds the validated trace
 * file inside the session directory, then checks the feature state for the session's background
 * flag. It reads the saved State, builds an Incident from the trace and the State, renames the
 * trace to trace-mig.txt and stores the incident. Any failure is logged and yields null instead of
 * an incident.
 */
package anr;

import android.content.Context;
import app.process.ReportHelper;
import app.session.SessionHelpers;
import kotlin.Result;
import com.instabug.library.model.State;
import instabug.cleanup.CrashReporter;
import app.incident.IncidentMetadata;
import incidents.Incident;
import java.io.File;
import java.io.FileInputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import anrstore.IncidentStorage;

public final class SessionMigrator extends Lambda implements Function1 {
    public final Context context;
    public final AnrSessionRepository repository;

    public SessionMigrator(AnrSessionRepository anrSessionRepository, Context context) {
        super(1);
        this.repository = anrSessionRepository;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionStartInfo.MigratableSession result =
                (SessionStartInfo.MigratableSession) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        Context ctx = this.context;
        AnrSessionRepository repository = this.repository;
        repository.getClass();
        File file = result.directory;
        boolean z = result.isBackground;
        Object failure = null;
        try {
            Result.Companion i = Result.Companion;
            BgAnrDirectory.helper.getClass();
            Intrinsics.checkNotNullParameter(file, "sessionDir");
            // The search goes two levels deep: the first entry matching filter 2, then the first
            // file inside it matching filter 1; a null or empty listing at either level gives
            // null.
            File[] files = file.listFiles(new TraceFileFilter(2));
            File traceDir = files != null ? kotlin.collections.ArraysKt.firstOrNull(files) : null;
            if (traceDir != null) {
                File[] traceFiles = traceDir.listFiles(new TraceFileFilter(1));
                failure = traceFiles != null ? kotlin.collections.ArraysKt.firstOrNull(traceFiles) : null;
            } else {
                failure = null;
            }
        } catch (Throwable th) {
            Result.Companion i = Result.Companion;
            failure = SessionHelpers.wrapFailure(th);
        }
        // A null trace file means there is nothing to migrate, so the method returns null without
        // consulting the feature state.
        File p02 = (File) SessionHelpers.resultOrFallback(failure, null, "ANRs-V2 -> Error while searching for validated trace file", false);
        Incident result2 = null;
        if (p02 != null) {
            AnrFeatureState featureState = repository.configurationsProvider;
            // Background sessions need the feature to be enabled; other sessions need ANR
            // reporting to be allowed.
            if ((z && featureState.isEnabled()) || (!z && featureState.isAnrAllowed())) {
                Object incidentResult;
                try {
                    State s = AnrSessionRepository.readState(file);
                    ReportHelper.sendReport(s);
                    ReportHelper.clearFlag(s, 16);
                    // The screenshot lookup is skipped when no State could be read.
                    File m = s != null ? ReportHelper.findReproScreenshot(s, repository.reproScreenshotsDir, 16) : null;
                    Incident result3 = new Incident.Builder().build(ctx, new FileInputStream(p02), s, IncidentMetadata.Factory.create(), file.getName(), m, z);
                    result3.priority = 1;
                    // The trace is renamed here on success and again in the failure branch below,
                    // so it ends up named trace-mig.txt whether or not the incident is stored.
                    CrashReporter.renameFile(p02, "trace-mig.txt");
                    result3.version = "v2";
                    IncidentStorage.store(result3);
                    SessionHelpers.logCrashWarning("ANRs-V2 -> Session " + file.getName() + " migrated");
                    incidentResult = result3;
                } catch (Throwable th3) {
                    Result.Companion i = Result.Companion;
                    incidentResult = SessionHelpers.wrapFailure(th3);
                }
                // A Result failure holds the thrown exception; any other value is the built
                // Incident.
                if ((incidentResult instanceof Result.Failure ? ((Result.Failure) incidentResult).exception : null) != null) {
                    CrashReporter.renameFile(p02, "trace-mig.txt");
                }
                result2 = (Incident) SessionHelpers.resultOrFallback(incidentResult, null, "ANRs-V2 -> Error while creating Anr incident.", false);
            }
        }
        return result2;
    }
}
