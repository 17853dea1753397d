/*
 * Records a file attachment, given as a URI and a file name, in the shared settings cache. Null
 * inputs stop early with a warning; otherwise a file that passes validation is put into an
 * insertion-ordered map capped at three entries, and the URI is logged at verbose level.
 */
package app.control;

import android.net.Uri;

import app.files.FileValidator;
import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;
import app.support.InstabugLogger;
import app.tasks.ApiTask;

import java.util.LinkedHashMap;

public final class AddFileAttachmentTask implements ApiTask {
    public final Uri uri;
    public final String fileName;

    public AddFileAttachmentTask(Uri fileUri, String fileNameWithExtension) {
        uri = fileUri;
        fileName = fileNameWithExtension;
    }

    @Override
    public final void run() {
        if (uri == null) {
            InstabugLogger.logWarning("IBG-Core", "fileUri object passed to Instabug.addFileAttachment() is null");
            return;
        }

        if (fileName == null) {
            InstabugLogger.logWarning("IBG-Core", "fileNameWithExtension passed to Instabug.addFileAttachment() is null");
            return;
        }

        ProcessInfo.getInstance();
        SdkSettings sdkSettings = SdkSettings.getInstance();
        LinkedHashMap<Uri, String> cache = sdkSettings.cache;
        // A missing cache or a file that fails validation is skipped without a warning; the
        // verbose log below still runs.
        if (cache != null) {
            if (FileValidator.isValid(uri, 5.0)) {
                // at most three attachments are kept; the oldest one makes room for a new file
                if (cache.size() == 3) {
                    // Evicts only when the URI is new: with A, B, C cached, adding D removes A,
                    // the first key in insertion order, while re-adding B just replaces its name
                    // and keeps its place.
                    if (!cache.containsKey(uri)) {
                        Uri firstKey = cache.keySet().iterator().next();
                        cache.remove(firstKey);
                    }
                }
                cache.put(uri, fileName);
            }
        }

        InstabugLogger.logVerbose("IBG-Core", "addFileAttachment file uri: " + uri);
    }
}
