/*
 * Runs one of two file actions, chosen by kind. Kind 0, shared as FileOps.deleteOldest, deletes
 * the least recently modified entry in a directory and reports failures instead of throwing. Any
 * other kind gzips a session directory's logs file into its compressed logs file, then deletes the
 * plain file, and surfaces failures as MonitoringException. Any throwable escapes invoke unchecked
 * through rethrowUnchecked.
 */
package app.datahub;

import app.diagnostics.Results;

import app.session.SessionHelpers;
import kotlin.collections.ArraysKt;
import app.apollo.retry.SyncRequestException;
import instabug.cleanup.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import sessionreplay.SessionDirectory;
import app.files2.CheckedFile;
import app.files2.Operation;
import app.monitoring.MonitoringException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public final class FileOperation implements Operation {
    /**
     * 0 selects the oldest-file delete; every other value selects log compression.
     */
    public final int kind;

    public FileOperation(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // The directory must be a CheckedFile; any other type fails the cast and
                    // leaves invoke through rethrowUnchecked.
                    File directory = (CheckedFile) obj;
                    Intrinsics.checkNotNullParameter(directory, "directory");
                    Object result;
                    try {
                        // listFiles returns null when the path is not a readable directory; the
                        // result then stays null and nothing is deleted.
                        File[] listFiles = directory.listFiles();
                        if (listFiles != null) {
                            // Sorted newest first, so the last entry is the oldest batch file
                            List sorted = ArraysKt.sortedWith(listFiles, new LastModifiedComparator());
                            // Example: entries modified at 100, 300 and 200 sort to 300, 200, 100,
                            // so the entry from 100 is deleted; an empty directory deletes
                            // nothing.
                            File file = (File) (sorted.isEmpty() ? null : sorted.get(sorted.size() - 1));
                            if (file != null) {
                                Object deleted = CrashReporter.deleteFile(file);
                                result = deleted;
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        result = SessionHelpers.wrapFailure(th);
                    }
                    // Whatever happened, invoke returns Unit, so the caller cannot tell whether a
                    // file was removed.
                    app.diagnostics.CrashReporter.sendErrorReport(result, "[File Op] Failed to deleted oldest batch file (Hub Op).", null, 6);
                    return Unit.INSTANCE;
                }
                default: {
                    SessionDirectory sessionDirectory = (SessionDirectory) obj;
                    Intrinsics.checkNotNullParameter(sessionDirectory, "directory");
                    Object result = null;
                    try {
                        File logsFile = sessionDirectory.getLogsFile();
                        // With no plain logs file there is nothing to compress, and the step below
                        // also finds nothing to delete.
                        if (!logsFile.exists()) {
                            logsFile = null;
                        }
                        if (logsFile != null) {
                            FileInputStream fileInputStream = new FileInputStream(logsFile);
                            try {
                                Unit compressed;
                                File compressedLogsFile = sessionDirectory.getCompressedLogsFile();
                                File parentFile = compressedLogsFile.getParentFile();
                                // Creates the parent folders only when they are missing, before
                                // the target file is created.
                                if (parentFile != null && (parentFile.exists() ? parentFile : null) == null) {
                                    CrashReporter.createDirectories(parentFile);
                                }
                                if ((compressedLogsFile.exists() ? compressedLogsFile : null) == null) {
                                    CrashReporter.createNewFileSafely(compressedLogsFile);
                                }
                                // A null here makes compressed null, which becomes a
                                // SyncRequestException carrying the target path.
                                File canonicalFile = CrashReporter.existingFileOrNull(compressedLogsFile);
                                if (canonicalFile == null) {
                                    compressed = null;
                                } else {
                                    FileOutputStream fileOutputStream = new FileOutputStream(canonicalFile);
                                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(fileOutputStream);
                                    try {
                                        // Streams the plain file through the gzip stream with a
                                        // 1024-byte buffer, so large logs are not loaded whole.
                                        SessionHelpers.copyStream(1024, fileInputStream, gzipOutputStream);
                                        compressed = Unit.INSTANCE;
                                    } catch (Throwable th) {
                                        // On a failed copy the gzip stream is closed first with
                                        // the error attached, then the error is rethrown to the
                                        // outer handler.
                                        CrashReporter.closeQuietly(gzipOutputStream, th);
                                        throw th;
                                    }
                                    // Closing the gzip stream is what writes the gzip trailer, so
                                    // the compressed file is complete only after this call.
                                    CrashReporter.closeQuietly(gzipOutputStream, null);
                                }
                                if (compressed == null) {
                                    String path = sessionDirectory.getCompressedLogsFile().toString();
                                    Intrinsics.checkNotNullExpressionValue(path, "directory.compressedLogsFile.toString()");
                                    throw new SyncRequestException(path, 7);
                                }
                            } catch (Throwable th) {
                                CrashReporter.closeQuietly(fileInputStream, th);
                                throw th;
                            }
                            CrashReporter.closeQuietly(fileInputStream, null);
                        }
                        // This is reached only if compression finished or was skipped; a failure
                        // jumps to the catch, so the plain logs are kept for a retry.
                        File remainingLogsFile = sessionDirectory.getLogsFile();
                        if (!remainingLogsFile.exists()) {
                            remainingLogsFile = null;
                        }
                        if (remainingLogsFile != null) {
                            Object deleted = CrashReporter.deleteFile(remainingLogsFile);
                            result = deleted;
                        }
                    } catch (Throwable th) {
                        result = SessionHelpers.wrapFailure(th);
                    }
                    // Failures are wrapped as MonitoringException code 0; the matching write path
                    // in HubOperation uses code 4.
                    Throwable failure = Results.exceptionOrNull(result);
                    if (failure != null) {
                        throw new MonitoringException(0, failure);
                    }
                    SessionHelpers.rethrowFailure(result);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions are thrown
     * without a throws clause; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
