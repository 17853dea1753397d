package downloads;

import android.content.Context;

import app.control.ContextProvider;
import app.download.CourseCacheStore;
import app.util.FileUtils;

/** Where the program cache keeps an action's downloaded files. */
public final class DownloadPaths {
    private DownloadPaths() {
    }

    /**
     * The internal file the cache moves an action's video to (its "download-action" key, as
     * CourseCacheStore queues it); null while no application context is known.
     */
    public static String getVideoPath(String courseId, String actionId) {
        Context context = ContextProvider.getAppContext();
        if (context == null) {
            return null;
        }
        return FileUtils.getInternalFile(context, CourseCacheStore.actionKey(courseId, actionId)).getAbsolutePath();
    }
}
