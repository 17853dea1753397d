/*
 * Repro reporting helpers. One zips the files of a repro directory into a zip in the cache
 * directory. The others decide whether a view is left out because it or an ancestor matches the
 * visibility or masking filters. zipReproFiles lists files on the "Files-Encryption" background
 * executor and returns both the registration result and the zip Uri.
 */
package app.reporting;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import kotlin.collections.SetsKt;
import mv.concurrent.BackgroundExecutor;
import mv.concurrent.NamedPoolExecutor;
import app.di3.ServiceLocator;
import app.encryption.FeatureFlags;
import app.files.CacheDirProvider;
import app.files.ZipResult;
import app.gesture2.ViewTargetTransformer;
import logging.SdkLogger;
import app.support.FileTypeChecker;
import app.support.FileUtils;
import capture.CompositeFilter;
import capture.MaskingTypes;
import capture.ViewFilter;
import capture.VisibilityFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ScreenshotUtils {
    public static final ZipResult zipReproFiles(Context context, File directory, String nodeName) {
        // Before zipping, the path of each encrypted file already in the directory is passed to
        // FeatureFlags.markForDeletion.
        for (File file : FileUtils.listFiles(directory)) {
            if (FileTypeChecker.isEncryptedFile(file.getPath())) {
                FeatureFlags.markForDeletion(file.getPath());
            }
        }

        NamedPoolExecutor executor = BackgroundExecutor.getExecutor("Files-Encryption");
        boolean zipped = false;
        // Blocks until the background task returns. A null list skips zipping entirely, leaving
        // zipped false and uri null.
        ArrayList<File> files = (ArrayList<File>) executor.runAndGet(new ReproFilesTask(0, directory));
        Uri uri = null;
        ZipOutputStream zipOut = null;
        if (files != null) {
            String fileName = "usersteps_".concat(nodeName);
            // Locking FileUtils.class keeps this zip write from overlapping other code that
            // synchronizes on the same class.
            synchronized (FileUtils.class) {
                SdkLogger.logDebug("IBG-Core", "zipping " + files.size() + " files ... ");
                OutputStream fileout = null;
                try {
                    // The name carries the current millis, e.g. nodeName "a1" gives
                    // usersteps_a1_<millis>.zip in the cache directory.
                    File file = new File(CacheDirProvider.getDir(context) + File.separator + fileName + '_' + System.currentTimeMillis() + ".zip");
                    fileout = new FileOutputStream(file);
                    zipOut = new ZipOutputStream(fileout);
                    for (File it : files) {
                        // Null entries are skipped, and each file becomes one flat entry named by
                        // its file name. Two files with the same name make putNextEntry throw
                        // ZipException, which is caught as an IOException.
                        if (it != null) {
                            ZipEntry ze = new ZipEntry(it.getName());
                            zipOut.putNextEntry(ze);
                            FileUtils.writeFileToStream(it, zipOut);
                            zipOut.closeEntry();
                        }
                    }
                    SdkLogger.logDebug("IBG-Core", "zipping files have been finished successfully, path: " + file.getPath());
                    // The Uri is set only after all entries are written. On IOException it stays
                    // null, so no registration follows.
                    uri = Uri.fromFile(file);
                } catch (IOException e) {
                    SdkLogger.logErrorWithThrowable("IBG-Core", "zipping files went wrong: " + e.getMessage() + ", time in MS: " + System.currentTimeMillis(), e);
                } finally {
                    // The zip stream is closed before the file stream. Close failures are ignored
                    // so the second close still runs.
                    try {
                        if (zipOut != null)
                            zipOut.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (fileout != null)
                            fileout.close();
                    } catch (IOException ignored) {
                    }

                }
            }

            if (uri != null && uri.getPath() != null) {
                zipped = FeatureFlags.registerZipped(uri.getPath());
            }
        }

        // A second listing after zipping; each non-encrypted file in it is passed to
        // FeatureFlags.markForKeeping.
        ArrayList<File> remaining = (ArrayList<File>) BackgroundExecutor.getExecutor("Files-Encryption").runAndGet(new ReproFilesTask(1, directory));
        if (remaining != null) {
            for (File it : remaining) {
                if (!FileTypeChecker.isEncryptedFile(it.getPath())) {
                    FeatureFlags.markForKeeping(it.getPath());
                }
            }
        }

        return new ZipResult(zipped, uri);
    }

    public static boolean isAnyAncestorMatching(View view, CompositeFilter compositeFilter,
                                                ViewTargetTransformer transformer) {
        if (view == null) return false;
        ViewParent parent = view.getParent();
        // Climbs one parent per call and stops at the first match, or when the parent is not a
        // View, such as at the hierarchy root.
        if (parent instanceof View) {
            if (compositeFilter.matches(transformer.transform((View) parent)))
                return true;
            return isAnyAncestorMatching((View) parent, compositeFilter,
                    transformer);
        }
        return false;
    }

    public static boolean isViewExcluded(View view) {
        if (view == null) return false;
        ViewTargetTransformer transformer =
                ServiceLocator.uploadConfig;
        // The filter set holds VisibilityFilter plus every masking predicate. The view is excluded
        // when the composite matches the view itself or any ancestor.
        Set set = SetsKt.mutableSetOf(new ViewFilter[]{VisibilityFilter.instance});
        set.addAll(MaskingTypes.predicates);
        CompositeFilter compositeFilter = new CompositeFilter(set);
        boolean match = compositeFilter.matches(transformer.transform(view));
        if (!match)
            return (isAnyAncestorMatching(view, compositeFilter, transformer))
                    ? true : false;
        return match;
    }
}
