package app.files2;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import logging.SdkLogger;
import app.session.SessionHelpers;

public final class DirectoryDeleter implements Operation {
    public final void delete(CheckedFile input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        Object result;
        try {
            int marker = kotlin.Result.m;

            SdkLogger.logInfo("[File Op] Deleting directory " + input);

            // Deletes only an existing directory; a missing one is logged and treated as success.
            CheckedFile checked = (CheckedFile) FileExtensions.findExisting(input);

            if (checked != null) {
                result = FileExtensions.deleteDirectory(checked);

                result = new kotlin.Result<>(result);
            } else {
                SdkLogger.logInfo("[File Op] Directory doesn't exist (already deleted)");

                result = kotlin.Unit.INSTANCE;
            }
        }
        catch (Throwable e) {
            int marker = kotlin.Result.m;

            result = SessionHelpers.wrapFailure(e);
        }

        // Failures are reported, not rethrown, so invoke always returns normally.
        CrashReporter.sendErrorReport((Object)result, SdkLogger.errorMessage("[File Op] Error while deleting directory."), null, 6);
    }

    @Override
    public final Object invoke(Object input) {
        delete((CheckedFile) input);
        return kotlin.Unit.INSTANCE;
    }
}
