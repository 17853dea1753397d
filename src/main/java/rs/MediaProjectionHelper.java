/*
 * Grabs one screen frame as a Bitmap by mirroring the display into an ImageReader through the
 * static projection, which must be set before capture runs. Display metrics size both the reader
 * and the virtual display. The listener then runs on the main looper, copies the first available
 * frame, releases the display and reader, and hands a cropped bitmap to the callback.
 */
package rs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.nio.ByteBuffer;

import capture.ScreenshotProvider;

/**
 * Takes one frame of the screen through the media projection the user granted (kept in
 * projection); without one the capture fails. The flag MediaProjectionCapture passes (true) is
 * kept for its signature.
 */
public final class MediaProjectionHelper {
    /**
     * A shared mutable static; every capture uses whatever projection was stored here last.
     */
    public static MediaProjection projection;

    private MediaProjectionHelper() {
    }

    public static void capture(Activity activity, boolean flag, final ScreenshotProvider.Callback callback) {
        final MediaProjection mediaProjection = projection;
        if (mediaProjection == null) {
            callback.onFailure(new IllegalStateException("No media projection granted"));
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        final VirtualDisplay display = mediaProjection.createVirtualDisplay("screenshot", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                Image image = imageReader.acquireLatestImage();
                // acquireLatestImage gives null when no frame is ready, and the listener then
                // waits for its next call.
                if (image == null) {
                    return;
                }
                Image.Plane plane = image.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                // Rows can be padded, so the bitmap is as wide as the stride in pixels; for
                // example, a 4352-byte stride with 4-byte pixels gives a 1088-pixel row on a
                // 1080-wide screen.
                int rowWidth = plane.getRowStride() / plane.getPixelStride();
                Bitmap frame = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888);
                frame.copyPixelsFromBuffer(buffer);
                image.close();
                display.release();
                reader.close();
                // Crops away the row padding and keeps the screen's own width and height.
                callback.onSuccess(Bitmap.createBitmap(frame, 0, 0, width, height));
            }
        }, new Handler(Looper.getMainLooper()));
    }
}
