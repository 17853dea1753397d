package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files the app keeps (internal, cache, downloads) and what it reads about picked files. */
public final class FileUtils {

    /** The largest file a user may attach or upload: 600 MB, as the media picker allows. */
    public static final long MAX_FILE_SIZE = 629145600L;

    private FileUtils() {
    }

    public static File getInternalFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    public static File getCachedFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static File getDownloadsFile(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir != null ? dir : context.getFilesDir(), name);
    }

    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Moves a file; when it cannot be renamed it is copied and the source deleted. */
    public static boolean moveFile(String from, String to) {
        File source = new File(from);
        File target = new File(to);
        if (target.getParentFile() != null) target.getParentFile().mkdirs();
        if (source.renameTo(target)) return true;
        try (InputStream in = new java.io.FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            return false;
        }
        return source.delete();
    }

    /** The file system path of a file or media content uri, or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            // not a media uri
        }
        return null;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /** The display name of a picked file, or its last path segment. */
    public static String getFileName(Context context, Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) return cursor.getString(index);
                }
            } catch (RuntimeException e) {
                // fall back to the path
            }
        }
        return uri.getLastPathSegment();
    }

    /** The size of the file behind a uri, or -1 when it cannot be read. */
    public static long getFileSize(Context context, Uri uri) {
        if (uri == null) return -1;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file.length() : -1;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0 && !cursor.isNull(index)) return cursor.getLong(index);
            }
        } catch (RuntimeException e) {
            // unreadable
        }
        return -1;
    }

    public static boolean isWithinSizeLimit(Context context, Uri uri) {
        long size = getFileSize(context, uri);
        return size >= 0 && size <= MAX_FILE_SIZE;
    }

    public static boolean isFileSizeAllowed(Context context, Uri uri) {
        return isWithinSizeLimit(context, uri);
    }

    /** A file that exists, is not empty and is not over the size limit. */
    public static boolean isValidFile(Context context, Uri uri) {
        long size = getFileSize(context, uri);
        return size > 0 && size <= MAX_FILE_SIZE;
    }

    /** An image, a video or a PDF that is a valid file (not empty and not over the size limit). */
    public static boolean isSupportedFile(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            type = java.net.URLConnection.guessContentTypeFromName(uri.toString());
        }
        boolean imageVideoOrPdf = type != null && (type.startsWith("image/") || type.startsWith("video/") || type.equals("application/pdf"));
        return imageVideoOrPdf && isValidFile(context, uri);
    }

    public static File createJpegFile(Context context) throws IOException {
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", mediaDir(context, Environment.DIRECTORY_PICTURES));
    }

    public static File createImageFile(Context context) throws IOException {
        return createJpegFile(context);
    }

    public static File createAudioFile(Context context) throws IOException {
        return File.createTempFile("AUDIO_" + System.currentTimeMillis(), ".m4a", mediaDir(context, Environment.DIRECTORY_MUSIC));
    }

    /**
     * Scales the bitmap to {@code height} (keeping its ratio), writes it as JPEG into a new picture file and
     * returns its uri. The picture it came from ({@code target}) is left alone: the crop screen deletes it.
     */
    public static Uri saveScaledBitmap(Context context, Bitmap bitmap, Uri target, int height) {
        Bitmap scaled = bitmap;
        if (height > 0 && bitmap.getHeight() > 0 && bitmap.getHeight() != height) {
            int width = Math.max(1, Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight())));
            scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        try {
            File file = createJpegFile(context);
            try (OutputStream out = new FileOutputStream(file)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes an animated GIF's encoded bytes to a new picture file and returns its Uri (null on failure). */
    public static Uri saveBuffer(Context context, com.bumptech.glide.load.resource.gif.GifDrawable gif) {
        java.nio.ByteBuffer buffer = gif.getBuffer().asReadOnlyBuffer();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".gif", mediaDir(context, Environment.DIRECTORY_PICTURES));
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    private static File mediaDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        return dir;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
    }
}
