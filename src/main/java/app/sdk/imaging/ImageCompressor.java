package app.sdk.imaging;

import android.graphics.Bitmap;

import app.monitoring.MonitoringException;

import java.io.BufferedOutputStream;

/**
 * Writes a bitmap to a stream in the image format it was made for.
 */
public interface ImageCompressor {
    void compress(Bitmap bitmap, BufferedOutputStream outputStream) throws MonitoringException;
}
