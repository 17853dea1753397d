package app.files;

import android.content.Context;
import android.net.Uri;

/** The attachment copies of files the user made (screenshots) for a report. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Copies the file into the attachments directory under the given name, or under its own name
     * when none is given; the copy's uri, or null when it cannot be made.
     */
    public static Uri createUri(Context context, Uri source, String fileName) {
        String name = fileName != null ? fileName : source.getLastPathSegment();
        return name != null ? AppRequestBuilder.copyToAttachments(context, source, name) : null;
    }
}
