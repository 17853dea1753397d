/*
 * Reads every batch file in the directory given as a CheckedFile and merges each line, parsed as a
 * JSON object, into the shared aggregator, whose getValue() is the result. Files are sorted with
 * LastModifiedComparator and opened one at a time through FileToReader as the lazy sequence is
 * iterated. Each reader is closed after its file, whether reading succeeded or failed. A missing
 * directory reads nothing and returns the aggregator's current value. Any throwable stops the
 * whole read and is turned into a failure result for the crash reporter.
 */
package app.datahub;

import app.files2.CheckedFile;
import app.files2.JsonContainer;
import app.files2.LastModifiedComparator;
import app.files2.Operation;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;
import org.json.JSONObject;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.io.BufferedReader;
import java.io.File;

public final class BatchLogReader implements Operation
{
    /**
     * Receives every parsed line through setJson. Its getValue() is both the normal result and the
     * fallback handed to the crash reporter.
     */
    public final JsonContainer aggregator;
    
    public BatchLogReader(final JsonContainer aggregator) {
        Intrinsics.checkNotNullParameter(aggregator, "aggregator");
        this.aggregator = aggregator;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final CheckedFile checkedFile = (CheckedFile) o;
        final JsonContainer aggregator = this.aggregator;
        Intrinsics.checkNotNullParameter(checkedFile, "input");
        Object result;
        // done is left with result set; failed is left with error set; noFiles is left with
        // readAll null when there is nothing to read.
        done: {
            Throwable error;
            failed: {
                Unit readAll;
                noFiles: {
                    java.util.Iterator readers;
                    try {
                        SdkLogger.logDebug("[File Op] Reading batched logs from directory " + checkedFile);
                        // A path that does not exist is mapped to null, so listFiles is never
                        // called on it.
                        final File checkFile = checkedFile.exists() ? checkedFile : null;
                        File[] listFiles;
                        if (checkFile != null) {
                            listFiles = checkFile.listFiles();
                        }
                        else {
                            listFiles = null;
                        }
                        SdkLogger.logInfo(new StringBuilder("[File Op] Found ").append((listFiles != null) ? listFiles.length : 0)
                                .append(" batch files").toString());
                        // listFiles is null for a missing path, a non-directory or an I/O error,
                        // so readAll stays null and the missing-directory message is logged. An
                        // empty directory gives length 0, reads nothing and sets readAll to Unit,
                        // so that message is not logged.
                        if (listFiles == null) {
                            readAll = null;
                            break noFiles;
                        }
                        // Sorting can only change the order of two or more files.
                        if (listFiles.length > 1) {
                            ArraysKt.sortWith(listFiles, new LastModifiedComparator());
                        }
                        final Sequence files = ArraysKt.asSequence(listFiles);
                        if (files == null) {
                            readAll = null;
                            break noFiles;
                        }
                        // The mapping is lazy, so each file is opened only when readers.next()
                        // runs. An open failure is thrown from next() and caught below.
                        final Sequence mapped = SequencesKt.map(files, FileToReader.INSTANCE);
                        readers = mapped.iterator();
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    while (true) {
                        BufferedReader bufferedReader;
                        try {
                            if (!readers.hasNext()) {
                                readAll = Unit.INSTANCE;
                                break;
                            }
                            bufferedReader = (BufferedReader) readers.next();
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        try {
                            while (true) {
                                // Every line must hold one complete JSON object. A blank or
                                // malformed line throws, which closes this reader and skips all
                                // remaining files.
                                final String line = bufferedReader.readLine();
                                if (line == null) {
                                    break;
                                }
                                aggregator.setJson(new JSONObject(line));
                            }
                            final Unit lineResult = Unit.INSTANCE;
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } catch (Throwable t2) {
                                try {
                                    // closeFinally closes the reader and attaches any close
                                    // exception to t as suppressed. The rethrown original becomes
                                    // error.
                                    CloseableKt.closeFinally(bufferedReader, t);
                                    throw t2;
                                } catch (Throwable t3) {
                                    error = t3;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // Normal close once the file is exhausted. A failure here also aborts
                            // the remaining files.
                            CloseableKt.closeFinally(bufferedReader, null);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                }
                try {
                    if (readAll == null) {
                        SdkLogger.logDebug("[File Op] Input director does not exist");
                    }
                    result = aggregator.getValue();
                    break done;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Wraps the throwable as a failure value, so getOrReport can tell it apart from a
            // successful aggregator value.
            result = kotlin.ResultKt.createFailure(error);
        }
        return app.diagnostics.CrashReporter.getOrReport(result, aggregator.getValue(), "[File Op] Failed to read batched logs (Hub Op).", null, 12);
    }
}
