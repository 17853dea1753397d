/*
 * Performs one of three file actions for session replay, chosen by the type code given at
 * construction and run when invoke receives its input. Type 0 deletes a session directory under a
 * base file. Type 1 makes sure a batch text file exists inside a given directory. Any other code
 * returns the session directory only when it exists. The single string field holds the batch name
 * for type 1 and the session id otherwise.
 */
package sessionreplay;

import app.files2.CheckedFile;
import app.files2.Operation;
import app.session.SessionHelpers;
import instabug.cleanup.CrashReporter;
import java.io.File;
import screenshot.ScreenshotUtils;

public final class BatchFileOperation implements Operation {
    public final int operationType;
    public final String batchName;

    /**
     * Every branch stores the same string; they differ only in the parameter name reported when it
     * is null, which is batchName for type 1 and sessionId otherwise.
     */
    public BatchFileOperation(String str, int i2) {
        this.operationType = i2;
        if (i2 != 1) {
            if (i2 != 2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "sessionId");
                this.batchName = str;
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "sessionId");
            this.batchName = str;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "batchName");
        this.batchName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.operationType;
        String str = this.batchName;
        switch (i2) {
            case 0:
                {
                    File input = (File) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                    // The directory is resolved from the input base file and the session id; a
                    // missing directory is left alone and the call still returns Unit.
                    File sessionDir = new SessionDirectory(input, str).getSessionDir();
                    if (sessionDir.exists()) {
                        kotlin.io.FilesKt.deleteRecursively(sessionDir);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    CheckedFile checkedFile = (CheckedFile) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedFile, "input");
                    Object result;
                    try {
                        kotlin.Result.Companion i3 = kotlin.Result.Companion;
                        // The directory at this path is created when missing before the batch file
                        // is created inside it.
                        CheckedFile checkedFileFindExisting = (CheckedFile) CrashReporter.existingFileOrNull(checkedFile);
                        if (checkedFileFindExisting == null) {
                            checkedFile.mkdirs();
                        }
                        // The file is named after the batch name with a .txt suffix, so batch b1
                        // becomes b1.txt inside the checked directory.
                        File file = new File(checkedFile, str + ".txt");
                        result = file;
                        // Creates the file only when it does not exist yet, so repeated calls with
                        // the same batch name leave an existing file and its content in place.
                        if ((file.exists() ? result : null) == null) {
                            CrashReporter.createNewFileSafely(file);
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        }
                    } catch (Throwable th) {
                        kotlin.Result.Companion i4 = kotlin.Result.Companion;
                        // A throwable from mkdirs or file creation becomes a failure value and
                        // does not propagate, so invoke still returns Unit.
                        result = SessionHelpers.wrapFailure(th);
                    }
                    ScreenshotUtils.logError(result, "[File Op] Failed to create new batch file (Hub Op).", null, 6);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    File input = (File) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                    SessionDirectory sessionDirectory = new SessionDirectory(input, str);
                    // Returns the SessionDirectory wrapper rather than the File, or null when the
                    // directory is absent.
                    return sessionDirectory.getSessionDir().exists() ? sessionDirectory : null;
                }
        }
    }
}
