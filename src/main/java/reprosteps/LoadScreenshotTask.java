/*
 * Background Callable that reads a stored screenshot file and decodes it into a Bitmap for the
 * repro-step preview.
 */
package reprosteps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.encryption.FeatureFlags;

import java.util.Arrays;
import java.util.concurrent.Callable;

import storage.ReadResult;

public final class LoadScreenshotTask implements Callable {
    public final String path;

    public LoadScreenshotTask(String path) {
        this.path = path;
    }

    // Falls back to a 1x1 bitmap when the screenshot file cannot be read.
    @Override
    public final Object call() {
        // Every "_e" in the path is removed before reading, so "shot_e.png" reads "shot.png".
        ReadResult result = FeatureFlags.readFile(path.replace("_e", ""));
        // If decoding fails, decodeByteArray returns null, which Observable.fromCallable reports
        // as an error.
        return result.success ? BitmapFactory.decodeByteArray(Arrays.copyOf((byte[]) result.value, ((byte[]) result.value).length), 0, ((byte[]) result.value).length) : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
