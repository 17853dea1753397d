package app.files2;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import app.logging.SdkLogger;
import app.session.SessionHelpers;

public final class DirectoryWithAncestorsCreator implements Operation {
    @Override
    public final Object invoke(Object object) {
        CheckedFile input = (CheckedFile) object;
        o00.m_2.f("input", input);

        Object result;
        try {
            int marker = b00.k_2.m;

            SdkLogger.logInfo("[File Op] Making directory " + input + " with ancestors.");

            // A path that already exists is logged and left untouched.
            CheckedFile missingDirectory = (CheckedFile) FileExtensions.findMissing(input);

            if (missingDirectory != null) {
                // Unlike DirectoryCreator, missing parent directories are created too.
                result = FileExtensions.makeDirectories(missingDirectory);

                result = new b00.k_2<>(result);
            } else {
                SdkLogger.logInfo("[File Op] Directory already exists.");

                result = b00.q_2.a;
            }
        }
        catch (Throwable e) {
            int marker = b00.k_2.m;

            result = SessionHelpers.wrapFailure(e);
        }

        // Errors are reported rather than thrown; invoke returns the unit value either way.
        CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while making directory with ancestors."), null, 6);
        return b00.q_2.a;
    }
}
