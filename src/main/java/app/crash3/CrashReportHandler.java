/*
 * Reports a crash only when a stack frame of the exception or one of its causes passes
 * CrashUtils.isCrashFrame. It then hands the exception to the previous handler. The nested
 * uploader reads stored crash files, keeps the valid reports and sorts them. It posts at most five
 * as a JSON array and gives the whole sorted queue to the callback.
 */
package app.crash3;

import app.anr3.ReportCallback;
import app.crashlog.CrashLogger;
import app.crashlog.CrashReporter;
import app.crashlog.CrashUtils;
import app.sorting.ItemComparator;
import app.tasks.CrashFileFilter;
import app.tasks.EnvironmentUtils;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportHandler installedHandler;
    public static final CrashReportUploader uploader;
    public static final String className;
    /**
     * May be null; in that case nothing runs after the report.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        boolean crashed = false;
        Throwable current = e;
        Throwable previous = null;

        // Walks the cause chain until a frame in the stack matches
        walkCausalChain:
        while (current != null && current != previous) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            int i = 0;
            int length = stackTrace.length;
            while (true) {
                // Once all frames are checked, the handler moves on to the cause; the labelled
                // continue re-tests the outer loop condition.
                if (i >= length) {
                    previous = current;
                    current = current.getCause();
                    continue walkCausalChain;
                }

                StackTraceElement stackTraceElement = stackTrace[i];
                i++;
                if (CrashUtils.isCrashFrame(stackTraceElement)) {
                    crashed = true;
                    // The first matching frame ends both loops, so deeper causes are not scanned.
                    break walkCausalChain;
                }
            }
        }

        if (crashed) {
            CrashLogger.logCrash(e);

            CrashReporter.CrashReportLoader.create(e, CrashReporter.CrashReportType.CrashReport).send();
        }

        // Delegation runs whether or not a frame matched, and only after logging and sending,
        // because the previous handler may end the process.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }

    static {
        uploader = new CrashReportUploader(0);

        className = CrashReportHandler.class.getCanonicalName();
    }

    public static final class CrashReportUploader {
        public CrashReportUploader(int unused) {
            this();
        }

        private CrashReportUploader(){
        }

        public static void uploadCrashReports() {
            // Returns before touching the disk when upload is disabled.
            if (EnvironmentUtils.isUploadDisabled()) {
                return;
            }

            File crashDirectory = CrashUtils.getCrashDirectory();
            // A missing directory, or a failed listFiles call that returns null, is treated as no
            // files.
            File[] files = crashDirectory == null ? new File[0] : crashDirectory.listFiles(new CrashFileFilter(1));
            if (files == null) {
                files = new File[0];
            }

            File[] fileArray = files;
            Collection collection = new ArrayList(fileArray.length);
            for (File file : fileArray) {
                collection.add(CrashReporter.CrashReportLoader.load(file));
            }

            Iterable data = collection;
            collection = new ArrayList();
            for (Object element : data) {
                if ((((CrashReporter) element)).isValid()) {
                    collection.add(element);
                }
            }

            // The order from ItemComparator(2) decides which reports fill the five slots.
            List uploadQueue = CollectionsKt.sortedWith(collection, new ItemComparator(2));

            // At most five reports are sent
            JSONArray jsonArray = new JSONArray();
            // With 8 valid reports, indices 0 to 4 are sent; with 3, indices 0 to 2.
            IntIterator iterator = RangesKt.until(0, Math.min(uploadQueue.size(), 5)).iterator();
            while (iterator.hasNext()) {
                CrashReporter crash = (CrashReporter) uploadQueue.get(iterator.nextInt());
                jsonArray.put(crash);
            }

            CrashUtils.postJson("crash_reports", jsonArray, new ReportCallback(1, uploadQueue));
        }
    }
}
