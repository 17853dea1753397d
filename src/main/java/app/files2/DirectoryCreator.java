/*
 * Operation that creates one directory level for a CheckedFile through
 * FileExtensions.makeDirectory. It logs each step, sends the outcome to the crash reporter, and
 * then returns Unit rather than that outcome.
 */
package app.files2;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import logging.SdkLogger;

public final class DirectoryCreator implements Operation {
    @Override
    public final Object invoke(Object object) {
        CheckedFile input = (CheckedFile) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        Object result;
        try {

            SdkLogger.logInfo("[File Op] Making directory " + input + ".");

            // A null from findMissing is treated as an existing directory and ends as success.
            CheckedFile missingDirectory = (CheckedFile) FileExtensions.findMissing(input);

            if (missingDirectory != null) {
                result = FileExtensions.makeDirectory(missingDirectory);

            } else {
                SdkLogger.logInfo("[File Op] Directory already exists.");

                result = kotlin.Unit.INSTANCE;
            }
        }
        catch (Throwable e) {

            // Any throwable, errors included, becomes a failure Result instead of propagating to
            // the caller.
            result = kotlin.ResultKt.createFailure(e);
        }

        // Called on every path that gets here, with Unit, makeDirectory's return value or the
        // captured failure.
        CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while making directory."), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
