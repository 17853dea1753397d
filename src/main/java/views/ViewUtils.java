/*
 * Static helpers for session queries, view hierarchy image files, zipping and view checks.
 * buildSessionSerialFilter turns serial numbers into an SQL IN selection with string arguments,
 * and getHierarchyImageDir ensures the image folder exists. addFileToZip streams a file into an
 * open zip entry. The view checks test membership in the SDK's private view set, on-screen
 * visibility and class name. rethrowIfFatal lets fatal errors escape a catch.
 */
package views;

import android.content.Context;
import android.view.View;

import kotlin.Pair;



import app.sessiondb.SessionMapper2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipOutputStream;

import app.support.InstabugLogger;

import app.settings5.SdkSettings;

import app.files.DirectoryProvider;

public abstract class ViewUtils {
    /**
     * Elements must be Numbers. Each one becomes its long value as text so it can bind to one
     * placeholder. For example, [3, 7] gives "session_serial IN " followed by placeholders for two
     * values, with the arguments {"3", "7"}.
     */
    public static final Pair buildSessionSerialFilter(ArrayList arrayList) {
        String selection = "session_serial IN ".concat(SessionMapper2.placeholders(arrayList.size()));
        ArrayList<String> all = new ArrayList<>(arrayList.size());
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Number number = (Number) iterator.next();
            all.add(String.valueOf(number.longValue()));
        }
        return new Pair<>(selection, all.toArray(new String[0]));
    }

    public static File getHierarchyImageDir(Context context) {
        File file = new File(DirectoryProvider.getDir(context) + "/view-hierarchy-images/");
        // mkdir creates only the last folder, so the parent directory must already exist. The File
        // is returned even when creation failed.
        if (!file.exists() && file.mkdir()) {
            InstabugLogger.logDebug("IBG-BR", "Temp directory for view hierarchy images created successfully");
        }
        return file;
    }

    /**
     * Copies the file in 2048-byte chunks into the current zip entry, so the caller must already
     * have started one with putNextEntry. The input stream is closed at end of file and on any
     * error, and the error is rethrown.
     */
    public static void addFileToZip(File file, ZipOutputStream zipOutputStream) throws IOException {
        byte[] buffer = new byte[2048];
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read >= 0) {
                    zipOutputStream.write(buffer, 0, read);
                } else {
                    fileInputStream.close();
                    return;
                }
            } catch (Throwable throwable) {
                fileInputStream.close();
                throw throwable;
            }
        }
    }

    public static final boolean isPrivateView(View view) {
        boolean found = false;
        Set<View> set = SdkSettings.getInstance().listeners;
        if (!set.isEmpty()) {
            Iterator<View> iterator = set.iterator();
            while (iterator.hasNext()) {
                View privateView = iterator.next();
                // Only the very same view object counts as a match; an equal id alone does not.
                if (privateView == null || privateView.getId() != view.getId() || privateView != view) continue;
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True when the user cannot see the view: it is not shown, fully transparent, or has no part
     * on screen.
     */
    public static boolean isObscured(View view) {
        return !view.isShown() || view.getAlpha() == 0f || !view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    public static boolean isInstabugView(View view) {
        return view.getClass().getName().contains("instabug");
    }

    /**
     * Re-throws the throwable if it is fatal. Currently {@link VirtualMachineError}, {@link
     * ThreadDeath}, and {@link LinkageError} are considered fatal.
     */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
