package formatting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.util.FileUtils;

/** The name an upload screen shows for an answer file, read from its path, content uri or URL. */
public final class FileNameFormatter {

    private FileNameFormatter() {
    }

    /** Null for no path (nothing uploaded); else the file's display name, or the path itself when it names none. */
    public static String format(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String name = FileUtils.getFileName(context, Uri.parse(path));
        return TextUtils.isEmpty(name) ? path : name;
    }
}
