/*
 * Watches the media store for new image rows and reports those that look like screenshots. A
 * change is accepted only when its URI is a single item under the external images URI. On Android
 * 11 and later, the insert and update flags from successive callbacks are gathered until both have
 * been seen. The row's display name and file path are then read; the path must match
 * ScreenshotPaths.screenshotPattern and the name must start with "screenshot". A background task
 * then turns the file into a URI and passes it to the listener.
 */
package app.capture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore.Images.Media;

import app.control.ContextProvider;

import app.files.FileUtils;

import app.support.InstabugLogger;

import app.trace.capture.CaptureListener;

import mv.concurrent.BackgroundExecutor;

import java.io.File;
import java.util.Locale;

public final class ScreenshotObserver extends ContentObserver {
    public final CaptureListener screenshotListener;
    public final ContentResolver contentResolver;

    /**
     * Columns requested for each matched row; only the display name and data path are read.
     */
    public final String[] projection = new String[]{
        Media._ID,
        Media.DISPLAY_NAME,
        Media.DATA
    };

    public final String imagesUriPrefix = Media.EXTERNAL_CONTENT_URI.toString();
    /**
     * Flag bits gathered across onChange calls on API 30 and later, cleared once a row is handled
     * or a sequence restarts.
     */
    public int changeFlags = 0;

    public ScreenshotObserver(Handler handler, ContentResolver contentResolver, CaptureListener onResultListener) {
        super(handler);
        this.contentResolver = contentResolver;
        this.screenshotListener = onResultListener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // The two-argument form is treated as flags 0, which adds no bits on API 30 and later.
        onChange(selfChange, uri, 0);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri, int flags) {
        // The prefix must be followed by a slash and digits only, so the bare collection URI or an
        // item URI with extra path or query text is ignored.
        if (uri != null && uri.toString().matches(this.imagesUriPrefix + "/[0-9]+")) {
            boolean matched = true;
            // On API 30+ the image is handled only once it has been both inserted (4) and updated (8)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Example: an insert (4) is stored, a later update (8) finds bit 4 set and is
                // OR-ed in to give 12, and the row is handled. An update with no insert before it
                // resets the bits to 0 instead.
                if ((flags & 8) == 0 || (this.changeFlags & 4) != 0) {
                    this.changeFlags |= flags;
                } else {
                    this.changeFlags = 0;
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Below API 30 matched stays true, so every matching URI is queried.
                matched = (this.changeFlags & 4) != 0 && (this.changeFlags & 8) != 0;
            }

            if (matched) {
                // Clearing before the query means the next row starts a fresh insert/update
                // sequence, even if this one fails.
                this.changeFlags = 0;
                Cursor cursor = this.contentResolver.query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            String displayNameIndex = cursor.getString(cursor.getColumnIndexOrThrow(Media.DISPLAY_NAME));
                            String dataIndex = cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA));

                            // Both strings are lowercased in the default locale, e.g. a path
                            // ending /pictures/screenshots/screenshot_1.png with display name
                            // Screenshot_1.png passes both checks.
                            if (ScreenshotPaths.screenshotPattern.matcher(dataIndex.toLowerCase(Locale.getDefault())).find() && displayNameIndex.toLowerCase(Locale.getDefault()).startsWith("screenshot")) {
                                // File and URI work runs on the background executor, not on the
                                // observer's handler thread.
                                BackgroundExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        Context c = ContextProvider.getContext();
                                        File file = new File(dataIndex);

                                        InstabugLogger.logVerbose("IBG-Core",
                                            "Creating new Uri for screenshot: " +
                                                file + " {" + file.getPath() + "}"
                                        );
                                        Uri uri = FileUtils.createUri(c, Uri.fromFile(file), null);
                                        if (screenshotListener != null) {
                                            screenshotListener.onResult(uri);
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the cursor is closed here, any close error is attached as
                        // suppressed, and the original throwable is rethrown; the normal path
                        // closes below.
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }

                        throw e;
                    }
                }

                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
