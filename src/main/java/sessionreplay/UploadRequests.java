/*
 * Builds the multipart POST that uploads one file of a session, or returns null when that file's
 * path cannot be resolved.
 */
package sessionreplay;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.settings5.SdkSettings;
import app.sdk.api.Request2;
import app.session.SessionHelpers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import upload.FilePart;
import kotlin.text.Regex;

import java.io.File;

public final class UploadRequests {

    public final static UploadRequests instance = new UploadRequests();

    private UploadRequests() {
    }

    /**
     * composite holds the session's metadata and directory. The sessionId argument is used as the
     * URL template, and its :session_id marker is replaced.
     */
    public static Request2 buildUploadRequest(Pair composite, Function1 fileGetter, String sessionId) {
        Intrinsics.checkNotNullParameter(composite, "composite");
        Intrinsics.checkNotNullParameter(fileGetter, "fileGetter");
        SessionMetadata metadata = (SessionMetadata) composite.getFirst();
        SessionDirectory directory = (SessionDirectory) composite.getSecond();
        String currentAppToken = app.lifecycle.SessionController.appToken(app.control.ContextProvider.getContext());
        String suffix = Integer.toUnsignedString(metadata.partialId);
        // The upload ID joins the app token, the start time and the partial ID read as unsigned.
        // For example, token abc, start 1700 and partial ID -1 give abc-1700-4294967295.
        String path = currentAppToken + "-" + metadata.startTime + "-" + suffix;
        // Every match of :session_id in the template is replaced, so /sessions/:session_id/files
        // becomes /sessions/abc-1700-4294967295/files.
        String url = new Regex(":session_id").replace(sessionId, path);
        Pair composite2 = new Pair(null, null);
        Object uriComposite;
        try {
            kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
            File file = (File) fileGetter.invoke(directory);
            Uri uri = Uri.parse(file.getAbsolutePath());
            String uriPath = uri.getPath();
            String lastPathSegment = uri.getLastPathSegment();
            uriComposite = new Pair(uriPath, lastPathSegment);
        } catch (Throwable th) {
            kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
            uriComposite = SessionHelpers.wrapFailure(th);
        }
        // Any failure while getting or parsing the file path becomes a pair of nulls, so the
        // method returns null rather than throwing.
        if (uriComposite instanceof kotlin.Result.Failure) {
            uriComposite = composite2;
        }
        Pair composite3 = (Pair) uriComposite;
        String filePath = (String) composite3.getFirst();
        String fileName = (String) composite3.getSecond();
        // Both the path and the last segment must be present; a path with no segment also yields
        // null.
        if (filePath == null || fileName == null) {
            return null;
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
            String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
            // An unknown or absent extension leaves the MIME type empty instead of null.
            if (mimeType == null) {
                mimeType = "";
            }
            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            builder.method = "POST";
            builder.url = url;
            builder.type = 2;
            // The form field is named file and carries the file's name, path and MIME type.
            builder.body = new FilePart("file", fileName, filePath, mimeType);
            return builder.build();
        }
    }
}
