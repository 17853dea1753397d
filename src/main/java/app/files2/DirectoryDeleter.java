/*
 * Operation that removes a directory through FileExtensions.deleteDirectory when findExisting
 * returns it. It logs each step and hands the outcome, success or captured failure, to the crash
 * reporter. invoke wraps delete and returns Unit.
 */
package app.files2;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import logging.SdkLogger;

public final class DirectoryDeleter implements Operation {
    public final void delete(CheckedFile input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        Object result;
        try {

            SdkLogger.logInfo("[File Op] Deleting directory " + input);

            // A null here is treated as already deleted, so deleting twice just logs and succeeds.
            CheckedFile checked = (CheckedFile) FileExtensions.findExisting(input);

            if (checked != null) {
                result = FileExtensions.deleteDirectory(checked);

            } else {
                SdkLogger.logInfo("[File Op] Directory doesn't exist (already deleted)");

                result = kotlin.Unit.INSTANCE;
            }
        }
        catch (Throwable e) {

            // Any throwable is captured as a failure Result, so delete never throws past this
            // point.
            result = kotlin.ResultKt.createFailure(e);
        }

        // Reached on both the success and failure paths.
        CrashReporter.sendErrorReport((Object)result, SdkLogger.errorMessage("[File Op] Error while deleting directory."), null, 6);
    }

    @Override
    public final Object invoke(Object input) {
        delete((CheckedFile) input);
        return kotlin.Unit.INSTANCE;
    }
}
