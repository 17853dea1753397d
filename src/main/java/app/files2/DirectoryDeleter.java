package app.files2;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import app.logging.SdkLogger;
import app.session.SessionHelpers;

public final class DirectoryDeleter implements Operation {
    public final void delete(CheckedFile input) {
        o00.m_2.f("input", input);

        Object result;
        try {
            int marker = b00.k_2.m;

            SdkLogger.logInfo("[File Op] Deleting directory " + input);

            // Deletes only an existing directory; a missing one is logged and treated as success.
            CheckedFile checked = (CheckedFile) FileExtensions.findExisting(input);

            if (checked != null) {
                result = FileExtensions.deleteDirectory(checked);

                result = new b00.k_2<>(result);
            } else {
                SdkLogger.logInfo("[File Op] Directory doesn't exist (already deleted)");

                result = b00.q_2.a;
            }
        }
        catch (Throwable e) {
            int marker = b00.k_2.m;

            result = SessionHelpers.wrapFailure(e);
        }

        // Failures are reported, not rethrown, so invoke always returns normally.
        CrashReporter.sendErrorReport((Object)result, SdkLogger.errorMessage("[File Op] Error while deleting directory."), null, 6);
    }

    @Override
    public final Object invoke(Object input) {
        delete((CheckedFile) input);
        return b00.q_2.a;
    }
}
