package norlavo;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import appconfig.ViewInflater;
import app.sdk.api.Request2;
import app.session.SessionHelpers;
import core.Constants;
import core.Encoding;
import core.LocatedTarget;
import runtime.Intrinsics;
import functions.Function1;
import network.FileParameter;
import text.LiteralPattern;

import java.io.File;

public final class UploadRequests {

    public final static UploadRequests instance = new UploadRequests();

    private UploadRequests() {
    }

    /**
     * Builds a multipart POST that uploads the file from fileGetter. The URL pattern is
     * token-startTime-encodedPartialId, with ":session_id" replaced by sessionId. For example,
     * token "t", startTime 5 and id "x" give "t-5-x", with no ":session_id" in it to replace.
     */
    public static Request2 buildUploadRequest(LocatedTarget composite, Function1 fileGetter, String sessionId) {
        Intrinsics.checkNotNullParameter("composite", composite);
        Intrinsics.checkNotNullParameter("fileGetter", fileGetter);
        SessionMetadata metadata = (SessionMetadata) composite.first;
        SessionDirectory directory = (SessionDirectory) composite.second;
        String currentAppToken = ViewInflater.current().appToken;
        String suffix = Encoding.encode(metadata.partialId);
        String path = currentAppToken + "-" + metadata.startTime + "-" + suffix;
        String url = new LiteralPattern(":session_id").replaceIn(path, sessionId);
        LocatedTarget composite2 = new LocatedTarget(null, null);
        Object uriComposite;
        try {
            int resultMarker = Constants.placeholder;
            File file = (File) fileGetter.invoke(directory);
            Uri uri = Uri.parse(file.getAbsolutePath());
            String uriPath = uri.getPath();
            String lastPathSegment = uri.getLastPathSegment();
            uriComposite = new LocatedTarget(uriPath, lastPathSegment);
        } catch (Throwable th) {
            int resultMarker = Constants.placeholder;
            uriComposite = SessionHelpers.wrapFailure(th);
        }
        if (uriComposite instanceof Constants.Unused) {
            uriComposite = composite2;
        }
        LocatedTarget composite3 = (LocatedTarget) uriComposite;
        String filePath = (String) composite3.first;
        String fileName = (String) composite3.second;
        // Returns null when the file cannot be resolved or has no name, so callers must skip the
        // upload.
        if (filePath == null || fileName == null) {
            return null;
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
            String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
            if (mimeType == null) {
                // An unknown extension gives an empty MIME type, not null.
                mimeType = "";
            }
            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            builder.method = "POST";
            builder.url = url;
            builder.type = 2;
            builder.body = new FileParameter("file", fileName, filePath, mimeType);
            return builder.build();
        }
    }
}
