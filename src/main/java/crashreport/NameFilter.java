/*
 * A file filter that accepts every file whose name differs from the reporter's current incidentId,
 * so the entry for the active incident is skipped. The three variants run the same comparison.
 * They differ only in the label the not-null check on the reporter reports.
 */
package crashreport;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class NameFilter implements FileFilter {
    public final int variant;
    public final CrashReporter reporter;

    public NameFilter(CrashReporter crashReporter, int variant) {
        this.variant = variant;
        this.reporter = crashReporter;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int variant = this.variant;
        CrashReporter crashReporter = this.reporter;
        // When incidentId is null, areEqual with any non-null name is false, so every file is
        // accepted.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(crashReporter, "$this_runCatching");
                return !Intrinsics.areEqual(file.getName(), crashReporter.incidentId);
            case 1:
                Intrinsics.checkNotNullParameter(crashReporter, "$this_runCatching");
                return !Intrinsics.areEqual(file.getName(), crashReporter.incidentId);
            default:
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                return !Intrinsics.areEqual(file.getName(), crashReporter.incidentId);
        }
    }
}
