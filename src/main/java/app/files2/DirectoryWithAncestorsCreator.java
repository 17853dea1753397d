/*
 * Operation that creates a directory together with any missing ancestors through
 * FileExtensions.makeDirectories. It logs each step and sends the Result, success or caught
 * failure, to the crash reporter before returning Unit.
 */
package app.files2;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import logging.SdkLogger;

public final class DirectoryWithAncestorsCreator implements Operation {
    @Override
    public final Object invoke(Object object) {
        CheckedFile input = (CheckedFile) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        Object result;
        try {

            SdkLogger.logInfo("[File Op] Making directory " + input + " with ancestors.");

            // A null from findMissing is logged as an existing directory, and nothing is created.
            CheckedFile missingDirectory = (CheckedFile) FileExtensions.findMissing(input);

            if (missingDirectory != null) {
                result = FileExtensions.makeDirectories(missingDirectory);

            } else {
                SdkLogger.logInfo("[File Op] Directory already exists.");

                result = kotlin.Unit.INSTANCE;
            }
        }
        catch (Throwable e) {

            // Catching Throwable keeps every failure out of the caller and routes it to the report
            // below.
            result = kotlin.ResultKt.createFailure(e);
        }

        // Runs on all paths that reach it; a success Result is passed along too.
        CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while making directory with ancestors."), null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
