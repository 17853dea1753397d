/*
 * A Callable whose behaviour is chosen by variant. With 0 it produces a timestamped file for the
 * reporter's current incident inside its lazy file. With any other value it gathers reports from
 * the session and file directories into one list. Both paths read the reporter's fields at call
 * time, not at construction.
 */
package crashreport;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Result;

import app.session.SessionHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReportLoader implements Callable {
    public final int variant;
    public final CrashReporter reporter;

    public ReportLoader(CrashReporter crashReporter, int variant) {
        this.variant = variant;
        this.reporter = crashReporter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object reports;
        List<File> fileReports;
        int variant = this.variant;
        CrashReporter reporter = this.reporter;
        switch (variant) {
            case 0:
                // Timestamped file for the current incident, if there is one
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                String str = reporter.incidentId;
                if (str == null) {
                    return null;
                }
                // The incident id is checked first, so lazyFile is only read when an incident is
                // set. A null from either step yields null instead of a File.
                File file = (File) reporter.lazyFile.getValue();
                if (file != null) {
                    return CrashReporter.Companion.timestampedFile(file, str);
                }
                return null;
            default:
                // Reports from both directories, or an empty list on failure
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                try {
                    Result.Companion resultInit = Result.Companion;
                    // The file directory is listed first, but plus puts the session reports ahead
                    // of the file reports in the result. A throw from either listing discards both
                    // lists.
                    fileReports = reporter.listReports(reporter.getFileDirectory());
                    reports = CollectionsKt.plus(reporter.listReports(reporter.getSessionDirectory()), fileReports);
                } catch (Throwable th) {
                    Result.Companion resultInit = Result.Companion;
                    reports = SessionHelpers.wrapFailure(th);
                }
                // When the value is a Result.Failure with an exception, the caller gets an empty
                // list. Otherwise the combined list is returned, cast to List.
                return (List) ((reports instanceof Result.Failure ? ((Result.Failure) reports).exception : null) != null ? EmptyList.INSTANCE : reports);
        }
    }
}
