/*
 * Runs one of ten file operations on report and session storage, chosen by the constructor that
 * built the instance. Each constructor fixes the `mode` and stores two collaborators in `primary`
 * and `secondary`, and `invoke` casts them back according to that mode. The operations cover
 * batched log appends, JSON reads and overwrites, directory and span mapping, screenshot writes,
 * and fan-out over session directories. Helper methods turn failures into wrapped results and hand
 * them to the diagnostics reporter. Mode 0 also builds a mode 1 instance and calls its `writeLog`
 * directly.
 */
package app.datahub;

import logging.SdkLogger;

import app.diagnostics.Results;


import android.graphics.Bitmap;
import android.net.Uri;

import com.instabug.library.util.TimeUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.apollo.retry.SyncRequestException;
import app.attachments.ScreenshotAttachment;
import app.encryption.FeatureFlags;
import instabug.cleanup.CrashReporter;
import sessionreplay.BatchFileOperation;
import sessionreplay.SessionDirectory;
import app.files2.CheckedFile;
import app.files2.CompositeOperation;
import app.files2.DirectoryFileSelector;
import app.files2.FileMapper;
import app.files2.FileSelector;
import app.files2.FileTreeNode;
import app.files2.JsonContainer;
import app.files2.ListOperation;
import app.files2.Operation;
import app.monitoring.AnalyticsFileProvider;
import app.monitoring.MonitoringException;
import app.monitoring.SessionAnalytics;
import app.sdk.imaging.BitmapEncoder;
import app.sdk.imaging.ImageCompressor;
import config.LimitsProvider;
import kotlin.Unit;
import kotlin.text.Charsets;
import app.session.SessionHelpers;

public final class ReportFileOperation implements Operation {

    // Selects which operation this instance performs; set by the constructor used.
    public final int mode;
    /**
     * First collaborator; its real type depends on `mode`, for example a `FileSelector` in modes 2
     * and 3 or a `ScreenshotAttachment` in mode 8.
     */
    public final Object primary;
    /**
     * Second collaborator, cast per `mode`: a `JsonContainer` in mode 2, a file name `String` in
     * mode 1, a `JSONObject` in mode 3, or an `Operation` in modes 4, 5, 6 and 9.
     */
    public final Object secondary;

    /**
     * Mode 4: the mapper turns the input into a directory, and the operation then runs on that
     * directory.
     */
    public ReportFileOperation(FileMapper fileMapper, Operation operation) {
        this.mode = 4;
        this.primary = fileMapper;
        this.secondary = operation;
    }

    /**
     * Mode 2: the selected file's lines are parsed into the JSON container.
     */
    public ReportFileOperation(FileSelector fileSelector, JsonContainer json) {
        this.mode = 2;
        this.primary = fileSelector;
        this.secondary = json;
    }

    /**
     * Mode 6: the arguments are stored in reverse order, so the span selector becomes `primary`
     * and the operation becomes `secondary`.
     */
    public ReportFileOperation(Operation operation, DirectoryFileSelector spanSelector) {
        this.mode = 6;
        this.primary = spanSelector;
        this.secondary = operation;
    }

    /**
     * Mode 5: the list operation yields spans, and the operation is applied to each one.
     */
    public ReportFileOperation(ListOperation spansSelector, Operation operation) {
        this.mode = 5;
        this.primary = spansSelector;
        this.secondary = operation;
    }

    /**
     * Serves mode 2 (read JSON lines) and, through the default branch, mode 4 (map to a directory
     * and operate). In both paths any throwable becomes a wrapped failure, which goes to
     * `getOrReport` together with a default value.
     */
    public final Object readOrOperateOnDirectory(CheckedFile input) {
        int mode = this.mode;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 2: {
                // Captured before any reading, so the container's pre-read value goes to
                // `getOrReport` next to the result when reading fails.
                Object initialValue = ((JsonContainer) secondary).getValue();
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        Unit readResult;
                        read: {
                            BufferedReader reader;
                            JsonContainer container;
                            try {
                                SdkLogger.logInfo("[File Op] Reading JSON from file in parent directory " + input);
                                // A null selection is not an error: `readResult` stays null, and
                                // the container's current value is returned unchanged.
                                File selected = (File) ((FileSelector) primary).invoke(input);
                                if (selected == null) {
                                    readResult = null;
                                    break read;
                                }
                                SdkLogger.logVerbose("[File Op] Selected " + selected + " for operations");
                                // The file must already exist; this path never creates it.
                                File existing = CrashReporter.existingFileOrNull(selected);
                                if (existing == null) {
                                    readResult = null;
                                    break read;
                                }
                                Charset charset = Charsets.UTF_8;
                                // UTF-8 is used, matching the encoding `writeLog` uses. The stream
                                // is wrapped in an 8192-char `BufferedReader` so that `readLine`
                                // is available.
                                InputStreamReader streamReader = new InputStreamReader(new FileInputStream(existing), charset);
                                if ((Object) streamReader instanceof BufferedReader) {
                                    reader = (BufferedReader) (Object) streamReader;
                                } else {
                                    reader = new BufferedReader(streamReader, 8192);
                                }
                                container = (JsonContainer) secondary;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            try {
                                // Each line is parsed as its own `JSONObject` and passed to
                                // `setJson` in file order. A blank or malformed line throws, and
                                // the whole read fails.
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    container.setJson(new JSONObject(line));
                                }
                                readResult = Unit.INSTANCE;
                            } catch (Throwable t) {
                                // The reader is closed with the pending throwable, which is then
                                // rethrown so this catch records it as the failure.
                                try {
                                    CrashReporter.closeQuietly(reader, t);
                                    throw t;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                            // Closing on the success path sits in its own try, so a close error is
                            // still reported as a failure.
                            try {
                                CrashReporter.closeQuietly(reader, null);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            // A null `readResult` means either no selection or a missing file.
                            // Both are only logged, and execution falls through to return the
                            // container value.
                            if (readResult == null) {
                                SdkLogger.logInfo("[File Op] Selected file for operations doesn't exist");
                            }
                            result = ((JsonContainer) secondary).getValue();
                            break done;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Reached only through `break failed`. The throwable becomes a result object
                    // that `getOrReport` can tell apart from a value.
                    result = SessionHelpers.wrapFailure(error);
                }
                return app.diagnostics.CrashReporter.getOrReport(result, initialValue, SdkLogger.errorMessage("[File Op] Error while Reading JSON from file"), null, 12);
            }
            default: {
                Object result;
                try {
                    SdkLogger.logInfo("[File Op] Operating on directory from parent " + input);
                    // Mode 4: the mapper may return null. That is logged and yields a null result,
                    // not a failure.
                    CheckedFile directory = (CheckedFile) ((FileMapper) primary).invoke(input);
                    if (directory != null) {
                        SdkLogger.logVerbose("[File Op] Selected directory " + directory + " for operations");
                        // The operation's return value is passed through as-is; a null return is
                        // only logged.
                        result = ((Operation) secondary).invoke(directory);
                        if (result == null) {
                            SdkLogger.logInfo("[File Op] Directory selector produced null or operation result is null");
                            result = null;
                        }
                    } else {
                        SdkLogger.logInfo("[File Op] Directory selector produced null or operation result is null");
                        result = null;
                    }
                } catch (Throwable t) {
                    result = SessionHelpers.wrapFailure(t);
                }
                // The default passed here is null, so a failure gives the caller nothing usable to
                // work with.
                return app.diagnostics.CrashReporter.getOrReport(result, null, SdkLogger.errorMessage("[File Op] Error while operating on directory"), null, 12);
            }
        }
    }

    /**
     * Compresses the screenshot's bitmap into the stream. If the bitmap is already null, nothing
     * is written and the file stays empty.
     */
    public final void writeBitmap(BufferedOutputStream stream, File file) {
        Bitmap bitmap = ((ScreenshotAttachment) primary).bitmap;
        if (bitmap != null) {
            Object result;
            try {
                ((BitmapEncoder) secondary).compress(bitmap, stream);
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = SessionHelpers.wrapFailure(t);
            }
            // On a compression failure the partly written file is deleted before the failure is
            // rethrown, so no truncated image is left on disk.
            if (Results.exceptionOrNull(result) != null) {
                CrashReporter.deleteFile(file);
            }
            // Rethrows the wrapped failure, if there is one, so mode 8's caller closes the stream
            // and reports the error.
            SessionHelpers.rethrowFailure(result);
        }
    }

    /**
     * Appends one JSON record of the log source to the file named by `secondary` inside the input
     * directory. Mode 0 calls this and treats a null return as "not written".
     */
    public final Unit writeLog(CheckedFile input) {
        Object result;
        done: {
            Throwable error;
            failed: {
                FileOutputStream stream;
                try {
                    // The file name comes from the constructor, for example the batch name plus
                    // ".txt" when mode 0 builds this instance.
                    File createdFile = new File(input, (String) secondary);
                    SdkLogger.logInfo("[File Op] Writing hub log on file " + createdFile);
                    // A missing file is logged and gives a null result; the file is not created
                    // here.
                    File selected = CrashReporter.existingFileOrNull(createdFile);
                    if (selected == null) {
                        SdkLogger.logInfo("[File Op] File to write on does not exist");
                        result = null;
                        break done;
                    }
                    // Opened in append mode, so earlier records in the batch file are kept.
                    stream = new FileOutputStream(selected, true);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                try {
                    JSONObject json = ((LogSource) primary).toJson();
                    // When `toJson` returns null, nothing is written, yet the call still counts as
                    // success.
                    if (json != null) {
                        String jsonString = json.toString();
                        if (jsonString != null) {
                            byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
                            stream.write(bytes);
                            // A line feed ends each record, so every record is one line that mode
                            // 2's line-by-line reader can parse.
                            stream.write(10);
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    try {
                        CrashReporter.closeQuietly(stream, t);
                        throw t;
                    } catch (Throwable closeError) {
                        error = closeError;
                        break failed;
                    }
                }
                try {
                    CrashReporter.closeQuietly(stream, null);
                    break done;
                } catch (Throwable t) {
                    error = t;
                }
            }
            result = SessionHelpers.wrapFailure(error);
        }
        // A null from here tells mode 0 that the entry was not stored, so its counters are left
        // unchanged.
        return (Unit) app.diagnostics.CrashReporter.getOrReport(result, null, "[File Op] Failed to write log on file (Hub Op).", null, 12);
    }

    /**
     * Dispatches on `mode` and casts `input` to the type that mode expects. Any throwable,
     * including checked ones, is rethrown unchanged through `sneakyThrow`.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int mode = this.mode;
            Object primary = this.primary;
            switch (mode) {
                case 0:
                    // Mode 0 (batched store), mode 3 (JSON overwrite) and mode 7 (analytics
                    // overwrite) all share `storeOrWrite`, which switches on `mode` again.
                    storeOrWrite((CheckedFile) input);
                    return Unit.INSTANCE;
                case 1:
                    return writeLog((CheckedFile) input);
                case 2:
                    return readOrOperateOnDirectory((CheckedFile) input);
                case 3:
                    storeOrWrite((CheckedFile) input);
                    return Unit.INSTANCE;
                case 4:
                    return readOrOperateOnDirectory((CheckedFile) input);
                case 5:
                    return operateOnSpans((FileTreeNode) input);
                case 6:
                    return operateOnSpan((FileTreeNode) input);
                case 7:
                    storeOrWrite((CheckedFile) input);
                    return Unit.INSTANCE;
                // Mode 8 writes the screenshot to `<session dir>/screenshots/<identifier>` and
                // returns the file size in bytes.
                case 8: {
                    SessionDirectory sessionDirectory = (SessionDirectory) input;
                    File directory = sessionDirectory.getSessionDir();
                    CheckedFile screenshotsDirectory = new CheckedFile(directory, "screenshots");
                    String identifier = ((ScreenshotAttachment) primary).identifier;
                    File screenshotFile = new File(screenshotsDirectory, identifier);
                    Object result;
                    done: {
                        Throwable error;
                        failed: {
                            BufferedOutputStream stream;
                            try {
                                // Missing parent directories are created first. If they still do
                                // not exist afterwards, a `SyncRequestException` carrying the
                                // parent path is thrown.
                                File parentFile = screenshotFile.getParentFile();
                                if (parentFile != null) {
                                    if ((parentFile.exists() ? parentFile : null) == null) {
                                        CrashReporter.createDirectories(parentFile);
                                    }
                                    if ((parentFile.exists() ? parentFile : null) == null) {
                                        String path = parentFile.toString();
                                        throw new SyncRequestException(path, 8);
                                    }
                                }
                                // A plain, non-append `FileOutputStream`, so an existing
                                // screenshot with the same identifier is overwritten.
                                FileOutputStream fileStream = new FileOutputStream(screenshotFile);
                                stream = new BufferedOutputStream(fileStream);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            try {
                                // If this throws, the stream is closed with that throwable, and
                                // the throwable becomes the recorded failure.
                                writeBitmap(stream, screenshotFile);
                            } catch (Throwable t) {
                                try {
                                    CrashReporter.closeQuietly(stream, t);
                                    throw t;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                            try {
                                // After a successful write the bitmap reference on the attachment
                                // is cleared. This releases it from the attachment, and a second
                                // mode 8 call on the same attachment would then write an empty
                                // file.
                                CrashReporter.closeQuietly(stream, null);
                                ((ScreenshotAttachment) primary).bitmap = null;
                                // The file must exist after the write; otherwise a
                                // `SyncRequestException` with its path is thrown.
                                if ((screenshotFile.exists() ? screenshotFile : null) == null) {
                                    String path = screenshotFile.toString();
                                    throw new SyncRequestException(path, 7);
                                }
                                // `processSavedFile` only gets the path when `Uri` yields one.
                                String path = Uri.fromFile(screenshotFile).getPath();
                                if (path != null) {
                                    FeatureFlags.processSavedFile(path);
                                }
                                // The saved file's length is the mode 8 result, boxed as a `Long`.
                                result = screenshotFile.length();
                                break done;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        result = SessionHelpers.wrapFailure(error);
                    }
                    // Every mode 8 failure surfaces as a `MonitoringException` that wraps the
                    // cause, not as the raw throwable.
                    Throwable failure = Results.exceptionOrNull(result);
                    if (failure != null) {
                        throw new MonitoringException(3, failure);
                    }
                    SessionHelpers.rethrowFailure(result);
                    return (Long) result;
                }
                default: {
                    // Default (mode 9): `primary` holds the names. Each name becomes a
                    // `SessionDirectory` under the input directory, and the composite operation
                    // receives the whole list at once.
                    File directory = (File) input;
                    Iterable names = (List) primary;
                    // Pre-sizes the list with the names' size, or 10 if the iterable is not a
                    // collection.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10);
                    ArrayList sessionDirectories = new ArrayList<>(size);
                    for (String name : (Iterable<String>) names) {
                        sessionDirectories.add(new SessionDirectory(directory, name));
                    }
                    return (List) ((Operation) secondary).invoke(sessionDirectories);
                }
            }
        } catch (Throwable t) {
            // `sneakyThrow` never returns; the `throw` keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(t);
        }
    }

    /**
     * Mode 0: appends a log entry to a rotating set of batch files, with the batch state taken
     * from `secondary`.
     */
    public ReportFileOperation(LogSource log, Loggable batcher) {
        this.mode = 0;
        this.primary = log;
        this.secondary = batcher;
    }

    /**
     * Mode 1: appends the log as one JSON line to the file with the given name.
     */
    public ReportFileOperation(LogSource log, String fileName) {
        this.mode = 1;
        this.primary = log;
        this.secondary = fileName;
    }

    /**
     * Mode 3: overwrites the selected file with this JSON object.
     */
    public ReportFileOperation(FileSelector fileSelector, JSONObject json) {
        this.mode = 3;
        this.primary = fileSelector;
        this.secondary = json;
    }

    /**
     * Mode 7: overwrites the selected file with the analytics object's JSON.
     */
    public ReportFileOperation(AnalyticsFileProvider provider, SessionAnalytics analytics) {
        this.mode = 7;
        this.primary = provider;
        this.secondary = analytics;
    }

    /**
     * Mode 8: saves the attachment's bitmap as a file in the session's screenshots directory.
     */
    public ReportFileOperation(ScreenshotAttachment screenshot, ImageCompressor compressor) {
        this.mode = 8;
        this.primary = screenshot;
        this.secondary = compressor;
    }

    /**
     * Mode 9: the list's entries are used as directory names under the input directory.
     */
    public ReportFileOperation(ArrayList sessionDirectories, CompositeOperation operation) {
        this.mode = 9;
        this.primary = sessionDirectories;
        this.secondary = operation;
    }

    /**
     * Mode 6: the selector picks one span directory under the input node, and the operation runs
     * on it. A null selection or a null operation result is logged and gives null.
     */
    public final Object operateOnSpan(FileTreeNode input) {
        Object result;
        try {
            SdkLogger.logInfo("[File Op] Operating on a span from parent " + input);
            // `primary` holds the selector here because the mode 6 constructor stores its
            // arguments in reverse order.
            CheckedFile selected = (CheckedFile) ((DirectoryFileSelector) primary).invoke(input);
            if (selected != null) {
                SdkLogger.logVerbose("[File Op] Selected span directory " + selected + " for operations");
                result = ((Operation) secondary).invoke(selected);
                if (result == null) {
                    SdkLogger.logInfo("[File Op] Span selector produced null or operation result is null");
                    result = null;
                }
            } else {
                SdkLogger.logInfo("[File Op] Span selector produced null or operation result is null");
                result = null;
            }
        } catch (Throwable t) {
            result = SessionHelpers.wrapFailure(t);
        }
        // The default passed is null, so a failed span operation and a missing span look the same
        // to the caller.
        return app.diagnostics.CrashReporter.getOrReport(result, null, SdkLogger.errorMessage("[File Op] Error while operating on span"), null, 12);
    }

    /**
     * Results are returned in span order. If the selection or any single span operation throws,
     * every result is dropped and the kotlin.collections.EmptyList.INSTANCE fallback is returned.
     */
    public final List operateOnSpans(FileTreeNode input) {
        Object result;
        try {
            SdkLogger.logInfo("[File Op] Operating on multi spans from parent " + input);
            // The selector's list is used directly; a null list makes `size()` throw, and that is
            // reported as a failure.
            List spans = (List) ((ListOperation) primary).invoke(input);
            SdkLogger.logVerbose("[File Op] Selected " + spans.size() + " spans for operations");
            Operation operation = (Operation) this.secondary;
            // `result` points at the list before it is filled, so on success the filled list is
            // what gets returned.
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spans, 10));
            result = results;
            Iterator iterator = spans.iterator();
            // Operations run one after another in list order. There is no per-span catch, so the
            // first failure stops the loop.
            while (iterator.hasNext()) {
                results.add(operation.invoke(iterator.next()));
            }
        } catch (Throwable t) {
            result = SessionHelpers.wrapFailure(t);
        }
        return (List) app.diagnostics.CrashReporter.getOrReport(result, kotlin.collections.EmptyList.INSTANCE, SdkLogger.errorMessage("[File Op] Error while operating on multi spans"), null, 12);
    }

    /**
     * Handles modes 0, 3 and 7. Each reports failures through `sendErrorReport` and returns
     * nothing, so callers never see an error from here.
     */
    public final void storeOrWrite(CheckedFile input) {
        int mode = this.mode;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            // Mode 0 first runs the trim or rotate operations left pending by the previous call.
            // It then writes the entry, counts it, and decides which operations the next call will
            // run.
            case 0: {
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        Unit stored;
                        store: {
                            boolean rotate;
                            BatchState state;
                            int entryCount;
                            int batchCount;
                            try {
                                SdkLogger.logInfo("[File Op] Storing on batched directory " + input);
                                BatchState batchState = (BatchState) secondary;
                                ArrayList operations = new ArrayList<>();
                                // `FileOperation(0)` is queued only when the previous call set
                                // `trimPending`.
                                FileOperation trimOperation = new FileOperation(0);
                                if (!batchState.trimPending) {
                                    trimOperation = null;
                                }
                                if (trimOperation != null) {
                                    operations.add(trimOperation);
                                }
                                // A pending rotation opens the batch file under
                                // `currentBatchName`, which the previous call already set to a new
                                // timestamp. Trim is queued first, so it runs before rotation.
                                ArrayList rotateOperations = batchState.rotatePending ? operations : null;
                                // Starts true and is cleared later only when the entry count is
                                // below the threshold.
                                rotate = true;
                                if (rotateOperations != null) {
                                    operations.add(new BatchFileOperation(batchState.currentBatchName, 1));
                                }
                                // A missing directory skips all queued operations and the write,
                                // and the pending flags stay set for the next call.
                                CheckedFile directory = (CheckedFile) CrashReporter.existingFileOrNull(input);
                                if (directory == null) {
                                    stored = null;
                                    break store;
                                }
                                SdkLogger.logVerbose("[File Op] Executing " + operations.size() + " batching ops");
                                // These run before the counters change, so a throw here leaves
                                // `trimPending` and `rotatePending` set and the operations are
                                // retried next time.
                                Iterator iterator = operations.iterator();
                                while (iterator.hasNext()) {
                                    ((Operation) iterator.next()).invoke(directory);
                                }
                                BatchState current = (BatchState) secondary;
                                // A completed trim lowers the batch count by one. A completed
                                // rotation raises it by one and resets the entry count to 0, so a
                                // call that does both leaves the count unchanged.
                                if ((current.trimPending ? current : null) != null) {
                                    current.trimPending = false;
                                    current.batchCount--;
                                }
                                if ((current.rotatePending ? current : null) != null) {
                                    current.rotatePending = false;
                                    current.batchCount++;
                                    current.batchEntryCount = 0;
                                }
                                // The entry goes to `<currentBatchName>.txt` through a mode 1
                                // instance. A null result, from a missing file or a failed write,
                                // means the entry is not counted.
                                if (new ReportFileOperation((LogSource) primary, ((BatchState) secondary).currentBatchName + ".txt").writeLog(directory) == null) {
                                    stored = null;
                                    break store;
                                }
                                state = (BatchState) secondary;
                                // Counts the entry just written. For example, if the count was 0
                                // right after a rotation, it is now 1.
                                entryCount = ++state.batchEntryCount;
                                batchCount = state.batchCount;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            LimitsProvider limitsProvider = state.limitsProvider;
                            int limitKey = state.limitKey;
                            try {
                                // Thresholds are a quarter of the configured limit.
                                boolean trim;
                                // More than 5 batches always schedules a trim. Exactly 5 schedules
                                // one only when the current batch is full; fewer never does.
                                // Example: with a limit of 100 and 5 batches, the 25th entry sets
                                // `trimPending`.
                                if (batchCount <= 5) {
                                    if (batchCount == 5) {
                                        // The limit is cut to `int` before being scaled, so a
                                        // limit of 10 gives 2.5, which `Math.round` turns into 3.
                                        float threshold = (int) limitsProvider.getLimit(limitKey) * 0.25F;
                                        if (Float.isNaN(threshold)) {
                                            throw new IllegalArgumentException("Cannot round NaN value.");
                                        }
                                        if (entryCount >= Math.round(threshold)) {
                                            trim = true;
                                        } else {
                                            trim = false;
                                        }
                                    } else {
                                        trim = false;
                                    }
                                } else {
                                    trim = true;
                                }
                                // This only takes effect on the next `storeOrWrite` call, when the
                                // operations are queued.
                                state.trimPending = trim;
                                int count = state.batchEntryCount;
                                // The rotation threshold is the same as the trim threshold.
                                // Example: with a limit of 100, rotation is scheduled once the
                                // batch holds 25 entries.
                                float rotateThreshold = (int) limitsProvider.getLimit(limitKey) * 0.25F;
                                if (Float.isNaN(rotateThreshold)) {
                                    throw new IllegalArgumentException("Cannot round NaN value.");
                                }
                                if (count < Math.round(rotateThreshold)) {
                                    rotate = false;
                                }
                                state.rotatePending = rotate;
                                // The new batch name is the current time in milliseconds as a
                                // string. The next call creates that file before writing to it.
                                if (rotate) {
                                    state.currentBatchName = String.valueOf(TimeUtils.currentTimeMillis());
                                }
                                stored = Unit.INSTANCE;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            // A missing directory or an unwritten entry is only logged here, and
                            // the call still counts as success.
                            if (stored == null) {
                                SdkLogger.logInfo("[File Op] Input directory does not exists or writing op yielded null");
                            }
                            result = Unit.INSTANCE;
                            break done;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    result = SessionHelpers.wrapFailure(error);
                }
                // Failures go to the reporter instead of the caller; on success nothing is
                // reported.
                app.diagnostics.CrashReporter.sendErrorReport(result, "[File Op] Failed to store on batched directory (Hub Op).", null, 6);
                return;
            }
            // Mode 3: writes the JSON object over the selected file.
            case 3: {
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        FileOutputStream stream;
                        open: {
                            try {
                                SdkLogger.logInfo("[File Op] Writing JSON to file in parent directory " + input);
                                // A null selection or a missing file is logged and counts as
                                // success, without writing anything.
                                File createdFile = (File) ((FileSelector) primary).invoke(input);
                                if (createdFile != null) {
                                    SdkLogger.logVerbose("[File Op] Selected " + createdFile + " for operations");
                                    File existing = CrashReporter.existingFileOrNull(createdFile);
                                    if (existing != null) {
                                        // Non-append mode truncates the file, so only this JSON
                                        // object remains in it.
                                        stream = new FileOutputStream(existing);
                                        break open;
                                    }
                                }
                                SdkLogger.logInfo("[File Op] Selected file doesn't exist");
                                result = Unit.INSTANCE;
                                break done;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            // The JSON text is written as UTF-8 and flushed before the stream is
                            // closed.
                            String jsonString = ((JSONObject) secondary).toString();
                            byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
                            result = bytes;
                            stream.write(bytes);
                            stream.flush();
                        } catch (Throwable t) {
                            try {
                                CrashReporter.closeQuietly(stream, t);
                                throw t;
                            } catch (Throwable closeError) {
                                error = closeError;
                                break failed;
                            }
                        }
                        try {
                            CrashReporter.closeQuietly(stream, null);
                            break done;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    result = SessionHelpers.wrapFailure(error);
                }
                // Mode 3 and mode 7 use the same error message, so reports do not show which mode
                // failed.
                app.diagnostics.CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while overwriting file."), null, 6);
                return;
            }
            // Default (mode 7): writes the analytics JSON over the selected file. A missing
            // selection, a missing file, or a null JSON value all jump to the "missing" path and
            // are logged.
            default: {
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        missing: {
                            FileOutputStream stream;
                            byte[] bytes;
                            try {
                                SdkLogger.logInfo("[File Op] Overwriting file in parent directory " + input);
                                // Any null step uses `break missing`, which skips the write and
                                // logs that the file doesn't exist.
                                File selected = (File) ((FileSelector) primary).invoke(input);
                                if (selected == null) {
                                    break missing;
                                }
                                SdkLogger.logVerbose("[File Op] Selected " + selected + " for operations");
                                File createdFile = CrashReporter.existingFileOrNull(selected);
                                if (createdFile == null) {
                                    break missing;
                                }
                                // The JSON is built before the stream opens, so a null value never
                                // truncates the file.
                                JSONObject json = ((SessionAnalytics) secondary).toJson();
                                String jsonString = json != null ? json.toString() : null;
                                if (jsonString == null) {
                                    break missing;
                                }
                                bytes = jsonString.getBytes(Charsets.UTF_8);
                                // Non-append mode replaces the file's whole content with this
                                // JSON.
                                stream = new FileOutputStream(createdFile);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            try {
                                result = bytes;
                                stream.write(bytes);
                            } catch (Throwable t) {
                                try {
                                    CrashReporter.closeQuietly(stream, t);
                                    throw t;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                            try {
                                CrashReporter.closeQuietly(stream, null);
                                // A null JSON result falls through to the "doesn't exist" log
                                // before the file is opened, so the file is left untouched.
                                if (result != null) {
                                    break done;
                                }
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            // Reached for every "missing" case; it counts as success, not failure.
                            SdkLogger.logInfo("[File Op] Selected file doesn't exist");
                            result = Unit.INSTANCE;
                            break done;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    result = SessionHelpers.wrapFailure(error);
                }
                // Only throwables reach the reporter; the missing-file cases are just logged.
                app.diagnostics.CrashReporter.sendErrorReport(result, SdkLogger.errorMessage("[File Op] Error while overwriting file."), null, 6);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at runtime, so the original throwable object propagates. The
        // `RuntimeException` return type only lets callers write `throw sneakyThrow(t)`.
        throw (T) thrown;
    }
}
