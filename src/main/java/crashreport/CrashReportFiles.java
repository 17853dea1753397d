/*
 * Builds file locations for crash reports through three static methods that share no state.
 * reportFile makes sure a crash-reports folder exists under the internal directory, places a
 * .nomedia marker in it, and returns a child named prefix_incidentId. timestampedFile builds a
 * .txt name from the current clock. resolveScreenshot zips the reproduction screenshots, passes
 * the zip URI's path to FileTypeChecker.resolvePath, and pairs the result with the zip's success
 * flag.
 */
package crashreport;

import android.content.Context;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Result;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.files.DirectoryProvider;
import app.files.ZipResult;
import app.reporting.ScreenshotUtils;
import app.session.SessionHelpers;
import app.support.FileTypeChecker;

public final class CrashReportFiles {
    public static final CrashReportFiles INSTANCE = new CrashReportFiles();

    public static final File reportFile(Context context, String prefix, String incidentId) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(incidentId, "incidentId");
        File file = new File(DirectoryProvider.getInstabugInternalDirectory(context), "crash-reports");
        // The result of mkdirs is not checked, so the method goes on and returns a File inside
        // this folder either way.
        if (!file.exists()) {
            file.mkdirs();
        }

        INSTANCE.getClass();
        // Keeps media scanners out of the reports folder; failures are ignored
        try {
            Result.Companion resultInit = Result.Companion;
            File file2 = new File(file, ".nomedia");
            if (!file2.exists()) {
                file2.createNewFile();
            }
        } catch (Throwable th) {
            Result.Companion resultInit = Result.Companion;
            SessionHelpers.wrapFailure(th);
        }

        // For example, prefix "crash" and incidentId "42" give crash-reports/crash_42. The file
        // itself is not created here.
        return new File(file, prefix + "_" + incidentId);
    }

    public static final File timestampedFile(File directory, String prefix) {
        // For example, prefix "log" with a clock reading of 1000 gives log_1000.txt inside the
        // given directory.
        return new File(directory, prefix + "_" + System.currentTimeMillis() + ".txt");
    }

    public static final Pair<String, Boolean> resolveScreenshot(Context context, String incidentId, File fileDirectory, File screenshotsDir) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(incidentId, "incidentId");
        Intrinsics.checkNotNullParameter(screenshotsDir, "screenshotsDir");
        ZipResult zipResult = ScreenshotUtils.zipReproFiles(context, screenshotsDir, incidentId);

        Uri uri = zipResult.uri;
        // When the zip has no URI, null is passed as the path. fileDirectory gets no null check,
        // so it must be non-null because its absolute path is read here.
        String path = FileTypeChecker.resolvePath(context, uri != null ? uri.getPath() : null, fileDirectory.getAbsolutePath() + "/");

        return new Pair<>(path, zipResult.success);
    }

    private CrashReportFiles() {
    }
}
