package crash;

import android.content.Context;

import app.control.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps small error reports for later sending: each one is a file, named by its key, in the app's
 * "instrument" directory (where the shielded-crash reports go too).
 */
public final class CrashUtils {
    /** Nothing is configured on the recorder; reading it initialises the class. */
    public static int state;

    private CrashUtils() {
    }

    /** Writes the report; without a context or on an I/O failure nothing is written. */
    public static void record(String key, String value) {
        Context context = ContextProvider.getApplicationContext();
        if (context == null || key == null || value == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // a report that cannot be written is dropped
        }
    }
}
