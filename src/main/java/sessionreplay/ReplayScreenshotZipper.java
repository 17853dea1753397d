package sessionreplay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.files2.CheckedFile;
import app.files2.Operation;
import di2.ServiceLocator;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The compressor that runs on a session directory before its screenshots are zipped: it
 * re-encodes each loose screenshot as JPEG at the configured compression quality (0.25 gives 25).
 * A file that is no image is left as it is.
 */
public final class ReplayScreenshotZipper implements Operation {
    public static final ReplayScreenshotZipper INSTANCE = new ReplayScreenshotZipper();

    @Override
    public final Object invoke(Object input) {
        SessionDirectory directory = (SessionDirectory) input;
        File[] screenshots = new CheckedFile(directory.getSessionDir(), "screenshots").listFiles();
        if (screenshots == null) {
            return Unit.INSTANCE;
        }
        int quality = (int) (ServiceLocator.getCoreExecutor().getScreenshotsCompressionQuality2() * 100);
        for (File file : screenshots) {
            Bitmap bitmap = file.isDirectory() ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                continue;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } catch (IOException e) {
                throw new IllegalStateException("Couldn't compress " + file.getName(), e);
            } finally {
                bitmap.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}
