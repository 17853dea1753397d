package app.files;

import android.net.Uri;

/**
 * What zipping files gave: whether the zip was accepted and where it was written (null when
 * nothing was zipped).
 */
public final class ZipResult {
    public final boolean success;
    public final Uri uri;

    public ZipResult(boolean success, Uri uri) {
        this.success = success;
        this.uri = uri;
    }
}
