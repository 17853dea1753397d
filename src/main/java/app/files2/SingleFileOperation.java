/*
 * Operation that uses a FileSelector to pick a file from a parent CheckedFile, then creates it in
 * mode 0 or deletes it in any other mode. Both modes log, catch every Throwable into a failure
 * Result and pass the outcome to the crash reporter. invoke delegates to runFileOperation and
 * returns Unit. A null selector throws inside the try and is reported as a failure.
 */
package app.files2;

import java.io.File;

import app.diagnostics.CrashReporter;
import app.io.FileExtensions;
import logging.SdkLogger;

public final class SingleFileOperation implements Operation {
    /**
     * 0 creates and any other value deletes; runFileOperation reads it on each call.
     */
    public final int mode;
    public final FileSelector fileSelector;

    public SingleFileOperation(FileSelector fileSelector, int mode) {
        this.mode = mode;

        // Both branches assign the same way, with no null check on fileSelector.
        switch (mode) {
           case 1: {
              this.fileSelector = fileSelector;
              return;
           }

           default: {
              this.fileSelector = fileSelector;
              return;
           }
        }
    }

    @Override // Operation
    public final Object invoke(Object input) {
        // Both branches make the same call; the mode is applied later, inside runFileOperation.
        switch (this.mode) {
           case 0: {
              runFileOperation((CheckedFile) input);
              return kotlin.Unit.INSTANCE;
           }

           default: {
              runFileOperation((CheckedFile) input);
              return kotlin.Unit.INSTANCE;
           }
        }
    }

    public final void runFileOperation(CheckedFile checkedFile) {
        switch (this.mode) {
            case 0: {// creates a new file
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedFile, "input");

                Object result;
                try {

                    SdkLogger.logInfo("[File Op] Creating new file in parent directory " + checkedFile);

                    // The selector decides which file under the parent is acted on; its result is
                    // a plain File, not a CheckedFile.
                    File selected = (File) this.fileSelector.invoke(checkedFile);

                    if (selected != null) {
                        SdkLogger.logVerbose("[File Op] Selected file " + selected + " for operations");

                        // A null from findMissing is treated as an existing file, and nothing is
                        // created.
                        File missing = FileExtensions.findMissing(selected);

                        if (missing != null) {
                            // The create result becomes the Result passed to the report below.
                            Object creationResult = FileExtensions.createNewFile(missing);

                            result = creationResult;
                        } else {
                            SdkLogger.logInfo("[File Op] Selected file already exists");

                            result = kotlin.Unit.INSTANCE;
                        }
                    } else {
                        // A null selection also ends as Unit, with the same log text as the
                        // existing-file case.
                        SdkLogger.logInfo("[File Op] Selected file already exists");

                        result = kotlin.Unit.INSTANCE;
                    }
                }
                catch (Throwable e) {

                    result = kotlin.ResultKt.createFailure(e);
                }

                CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while creating new file."), null, 6);
                return;
            }
            default: {// deletes the selected file
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedFile, "input");

                // Starts as null, unlike the create branch: when nothing is selected or
                // findExisting yields null, a null Result reaches the crash reporter.
                Object result = null;

                try {

                    SdkLogger.logInfo("[File Op] Deleting file in parent directory " + checkedFile);

                    File fm = (File) this.fileSelector.invoke(checkedFile);

                    if (fm != null) {
                        // Only a file that findExisting returns is deleted; otherwise result stays
                        // null.
                        File existing = FileExtensions.findExisting(fm);

                        if (existing != null) {
                            Object deletionResult = FileExtensions.deleteFile(existing);

                            result = deletionResult;
                        }
                    }
                }
                 catch (Throwable deletionResult) {

                    result = kotlin.ResultKt.createFailure(deletionResult);
                }

                // Called on every path, whether deletion happened, nothing was found or an
                // exception was captured.
                CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while deleting file."), null, 6);
                return;
            }
        }
    }
}
