/*
 * Performs three batched-store file actions, chosen by kind. Kinds 0 and 1 go through applyFileOp
 * on a CheckedFile. Kind 0 deletes the entries directly inside an existing directory, and kind 1
 * deletes the directory recursively; both then reset the owning BatchState and report errors
 * instead of throwing. Kind 2, built from an Attachment, appends its JSON plus a newline to a
 * session directory's logs file, returns the byte count and surfaces failures as
 * MonitoringException. DataStoreHub uses kind 0 in clear and kind 1 in runOp.
 */
package app.datahub;

import app.diagnostics.Results;

import app.session.SessionHelpers;
import com.instabug.library.util.TimeUtils;
import app.apollo.retry.SyncRequestException;
import instabug.cleanup.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;
import org.json.JSONObject;
import kotlin.Unit;
import sessionreplay.SessionDirectory;
import kotlin.text.Charsets;
import app.files2.CheckedFile;
import app.files2.Operation;
import app.attachments.Attachment;
import app.monitoring.MonitoringException;

import java.io.File;
import java.io.FileOutputStream;

public final class HubOperation implements Operation {
    public final int kind;
    /**
     * For kinds 0 and 1 a BatchState (typed as Loggable) or null; for kind 2 the Attachment to
     * write.
     */
    public final Object owner;

    /**
     * Used for kinds 0 and 1; kind 2 goes through the Attachment constructor, because invoke casts
     * the owner to Attachment.
     */
    public HubOperation(Loggable owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    applyFileOp((CheckedFile) obj);
                    return Unit.INSTANCE;
                case 1:
                    applyFileOp((CheckedFile) obj);
                    return Unit.INSTANCE;
                default: {
                    SessionDirectory sessionDirectory = (SessionDirectory) obj;
                    Intrinsics.checkNotNullParameter(sessionDirectory, "input");
                    // A null JSON object or string skips the write, and invoke returns 0.
                    JSONObject jsonObject = ((Attachment) this.owner).toJson();
                    if (jsonObject != null) {
                        String json = jsonObject.toString();
                        if (json != null) {
                            // Encoded as UTF-8, so the count returned is bytes, not characters.
                            byte[] bytes = json.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            Object result;
                            try {
                                File logsFile = sessionDirectory.getLogsFile();
                                File parentFile = logsFile.getParentFile();
                                if (parentFile != null && (parentFile.exists() ? parentFile : null) == null) {
                                    CrashReporter.createDirectories(parentFile);
                                }
                                if ((logsFile.exists() ? logsFile : null) == null) {
                                    CrashReporter.createNewFileSafely(logsFile);
                                }
                                File canonicalFile = CrashReporter.existingFileOrNull(logsFile);
                                if (canonicalFile == null) {
                                    String path = sessionDirectory.getLogsFile().toString();
                                    Intrinsics.checkNotNullExpressionValue(path, "input.logsFile.toString()");
                                    // Thrown inside the inner try, so it is caught below and
                                    // rethrown as MonitoringException code 4.
                                    throw new SyncRequestException(path, 7);
                                }
                                // Append the serialized log followed by a newline
                                FileOutputStream stream = new FileOutputStream(canonicalFile, true);
                                try {
                                    stream.write(bytes);
                                    stream.write(10);
                                } catch (Throwable th) {
                                    CrashReporter.closeQuietly(stream, th);
                                    throw th;
                                }
                                CrashReporter.closeQuietly(stream, null);
                                // Example: a 7-byte JSON string gives a result of 8, counting the
                                // newline.
                                result = bytes.length + 1;
                            } catch (Throwable th) {
                                result = SessionHelpers.wrapFailure(th);
                            }
                            Throwable failure = Results.exceptionOrNull(result);
                            if (failure != null) {
                                throw new MonitoringException(4, failure);
                            }
                            SessionHelpers.rethrowFailure(result);
                            return (Integer) result;
                        }
                    }
                    return 0;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public HubOperation(Attachment attachment) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(attachment, "log");
        this.owner = attachment;
    }

    public final void applyFileOp(CheckedFile input) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(input, "input");
                Object result;
                try {
                    SdkLogger.logDebug("[File Op] Clearing batched directory " + input);
                    // A missing directory gives null here, which leads to the debug message below
                    // and no state reset.
                    File directory = (CheckedFile) CrashReporter.existingFileOrNull(input);
                    Unit unit;
                    if (directory != null) {
                        // Only direct entries are listed; each delete result is ignored, and the
                        // loop goes on after one fails.
                        File[] files = directory.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                CrashReporter.deleteFile(file);
                            }
                            unit = Unit.INSTANCE;
                            Loggable state = (Loggable) owner;
                            if (state != null) {
                                BatchState batchState = (BatchState) state;
                                // The reset clears uploading, marks the batch active, zeroes both
                                // counters and stamps the current time in milliseconds as a
                                // string.
                                batchState.uploading = false;
                                batchState.active = true;
                                batchState.pendingCount = 0;
                                batchState.sentCount = 0;
                                batchState.timestamp = String.valueOf(TimeUtils.currentTimeMillis());
                            } else {
                                // With no state object the files are still deleted, but unit is
                                // null, so the missing-directory message below is logged.
                                unit = null;
                            }
                        } else {
                            unit = null;
                        }
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        SdkLogger.logDebug("[File Op] Input directory does not exist");
                    }
                    // Set to Unit even when nothing was found; only a thrown exception produces an
                    // error report.
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                app.diagnostics.CrashReporter.sendErrorReport(result, "[File Op] Failed to clear batched directory (Hub Op).", null, 6);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(input, "input");
                SdkLogger.logDebug("[File Op] Deleting batched directory in " + input);
                Object result;
                try {
                    CheckedFile directory = (CheckedFile) CrashReporter.existingFileOrNull(input);
                    Unit unit;
                    if (directory != null) {
                        // Removes the directory and everything under it; the state reset below
                        // runs only after this returns.
                        CrashReporter.deleteRecursively(directory);
                        Loggable state = (Loggable) owner;
                        if (state != null) {
                            BatchState batchState = (BatchState) state;
                            batchState.uploading = false;
                            batchState.active = true;
                            batchState.pendingCount = 0;
                            batchState.sentCount = 0;
                            batchState.timestamp = String.valueOf(TimeUtils.currentTimeMillis());
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        // Logged both when the directory is missing and when the owner state is
                        // null.
                        SdkLogger.logWarning("[File Op] Directory doesn't exists");
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                app.diagnostics.CrashReporter.sendErrorReport(result, "[File Op] Failed to delete batched directory (Hub Op).", null, 6);
                return;
            }
        }
    }

    /**
     * T is inferred unchecked at the call site, so checked exceptions from the write path escape
     * invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
