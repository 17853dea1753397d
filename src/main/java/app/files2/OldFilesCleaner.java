/*
 * Operation that lists a directory, sorts the entries oldest first with LastModifiedComparator,
 * and deletes from the front until only limit entries remain. Failures are caught and sent as a
 * Result to the crash reporter; invoke delegates and returns Unit.
 */
package app.files2;

import java.io.File;
import java.util.List;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import logging.SdkLogger;

// Deletes the oldest files of a directory so that at most `limit` of them remain.
public final class OldFilesCleaner<C extends CheckedFile> implements Operation {
    public final int limit;

    public OldFilesCleaner(int limit) {
        this.limit = limit;
    }

    public final void deleteOldestFiles(C input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        Object result;
        try {

            SdkLogger.logInfo("[File Op] Deleting oldest files on limit " + this.limit + " in parent directory " + input);

            Object[] files = input.listFiles();
            // listFiles returns null for a non-directory or an I/O error; that case is treated as
            // an empty listing below.
            List sortedWith = files != null ? kotlin.collections.ArraysKt.sortedWith(files, new LastModifiedComparator()) : null;
            List existingFiles = sortedWith;

            if (sortedWith == null) {
                existingFiles = kotlin.collections.EmptyList.INSTANCE;
            }
            // Example: 7 files with limit 5 give 2, so the two oldest go; 3 files give -2.
            int filesToDelete = existingFiles.size() - this.limit;
            // A negative count returns early and skips the crash report call; zero falls through,
            // deletes nothing and still reports.
            if (filesToDelete < 0) {
                return;
            }
            for (int i = 0; i < filesToDelete; i++) {
                Object obj = existingFiles.get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "existingFiles[index]");
                // Deletes strictly from index 0 upward, so the newest limit entries are the ones
                // kept.
                FileExtensions.deleteFile((File) obj);
            }
            result = kotlin.Unit.INSTANCE;
        }
        catch (Throwable e) {

            // An exception partway through leaves earlier deletions in place and reports the
            // failure.
            result = kotlin.ResultKt.createFailure(e);
        }

        CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while deleting oldest files on limit."), null, 6);
    }

    @Override
    public final Object invoke(Object input) {
        deleteOldestFiles((C) (CheckedFile) input);
        return kotlin.Unit.INSTANCE;
    }
}
