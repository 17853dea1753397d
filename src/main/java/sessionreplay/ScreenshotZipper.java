/*
 * Packs a session's loose screenshots into one zip file, then removes the originals. invoke lists
 * the regular files in the session's screenshots folder. When there is at least one, zipFiles
 * writes them as flat entries into the session's screenshots zip, and the folder is then deleted
 * recursively. Failures while packing are wrapped as a MonitoringException and rethrown unchecked,
 * so the Operation's caller sees an exception rather than a result.
 */
package sessionreplay;

import app.apollo.retry.SyncRequestException;
import app.files2.CheckedFile;
import app.files2.Operation;
import app.monitoring.MonitoringException;
import app.session.SessionHelpers;
import kotlin.Unit;
import instabug.cleanup.CrashReporter;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ScreenshotZipper implements Operation {

    @Override
    public final Object invoke(Object input) {
        try {
            SessionDirectory crossPlatformSessionDirectory = (SessionDirectory) input;
            Intrinsics.checkNotNullParameter(crossPlatformSessionDirectory, "input");
            Object outcome;
            try {
                kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
                // A missing screenshots folder makes listFiles return null. The method then
                // returns Unit without creating a zip.
                File[] screenshots = new CheckedFile(crossPlatformSessionDirectory.getSessionDir(), "screenshots").listFiles();
                if (screenshots != null) {
                    ArrayList result = new ArrayList();
                    for (File file : screenshots) {
                        // Subdirectories are skipped, since only plain files become zip entries.
                        // An empty or directories-only folder leaves list null, and nothing is
                        // zipped or deleted.
                        if (!file.isDirectory()) {
                            result.add(file);
                        }
                    }
                    ArrayList list = result.isEmpty() ? null : result;
                    if (list != null) {
                        ScreenshotZipper.zipFiles(crossPlatformSessionDirectory.getScreenshotsZipFile(), list);
                        Unit unit = Unit.INSTANCE;
                        // Deletion runs only after zipFiles returns normally, so a failed zip
                        // leaves the screenshots in place.
                        FilesKt.deleteRecursively(new CheckedFile(crossPlatformSessionDirectory.getSessionDir(), "screenshots"));
                    }
                }
                outcome = Unit.INSTANCE;
            } catch (Throwable th) {
                kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
                outcome = SessionHelpers.wrapFailure(th);
            }
            Throwable exc = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
            if (exc != null) {
                // Any failure from listing, zipping or deleting is reported as a
                // MonitoringException built with 5 and carrying the cause.
                throw new MonitoringException(5, exc);
            }
            SessionHelpers.rethrowFailure(outcome);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions pass through undeclared, because Operation.invoke cannot declare
            // them.
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Writes each file as a zip entry named only by its file name, so folder structure is not
     * kept. Two inputs with the same name make ZipOutputStream throw a ZipException for the
     * duplicate entry.
     */
    public final static void zipFiles(File dest, ArrayList files) throws SyncRequestException, IOException {
        File fileParent = dest.getParentFile();
        // Missing parent folders and the destination file are created first, so the later
        // existence check can pass for a fresh path.
        if (fileParent != null && (fileParent.exists() ? fileParent : null) == null) {
            CrashReporter.createDirectories(fileParent);
            Unit unit = Unit.INSTANCE;
        }
        if ((dest.exists() ? dest : null) == null) {
            CrashReporter.createNewFileSafely(dest);
            Unit unit = Unit.INSTANCE;
        }
        // If the destination still cannot be resolved as an existing file, the path is reported
        // through a SyncRequestException built with 7.
        File resolve = CrashReporter.existingFileOrNull(dest);
        if (resolve == null) {
            String canonicalPath = dest.toString();
            Intrinsics.checkNotNullExpressionValue(canonicalPath, "this.toString()");
            throw new SyncRequestException(canonicalPath, 7);
        }
        // FileOutputStream truncates an existing destination, so a previous zip at this path is
        // replaced.
        FileOutputStream fileOutputStream = new FileOutputStream(resolve);
        ZipOutputStream outputStream2 = new ZipOutputStream(fileOutputStream);
        Throwable pending = null;
        try {
            Iterator fileToZip = files.iterator();
            while (fileToZip.hasNext()) {
                File file2 = (File) fileToZip.next();
                FileInputStream fis = new FileInputStream(file2);
                String name = file2.getName();
                outputStream2.putNextEntry(new ZipEntry(name));
                try {
                    // The file's bytes are copied into the current entry. The input stream is
                    // closed whether the copy succeeds or throws, and a copy failure stays the
                    // primary exception.
                    SessionHelpers.copyStream(1024, fis, outputStream2);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(fis, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(fis, null);
            }
        } catch (Throwable th2) {
            pending = th2;
            throw th2;
        } finally {
            // The zip stream is always closed, which also writes the zip's central directory. A
            // close error is added to any pending failure rather than hiding it.
            kotlin.io.CloseableKt.closeFinally(outputStream2, pending);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
