package app.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

import app.control.ContextProvider;
import app.support.InstabugLogger;

/**
 * Checks a file the app attaches to reports: it must be readable and not bigger than the limit
 * (in megabytes).
 */
public final class FileValidator {
    private FileValidator() {
    }

    public static boolean isValid(Uri uri, double maxSizeInMb) {
        long size = sizeOf(uri);
        if (size < 0) {
            InstabugLogger.logWarning("IBG-Core", "Couldn't read the size of the file attachment " + uri);
            return false;
        }
        if (size > maxSizeInMb * 1024 * 1024) {
            InstabugLogger.logWarning("IBG-Core", "The file attachment " + uri + " is bigger than " + maxSizeInMb + " MB");
            return false;
        }
        return true;
    }

    private static long sizeOf(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file.length() : -1;
        }
        Context context = ContextProvider.getContext();
        if (context == null) {
            return -1;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getLong(index);
                }
            }
        } catch (RuntimeException e) {
            InstabugLogger.logWarning("IBG-Core", "Couldn't query the file attachment " + uri);
        }
        return -1;
    }
}
