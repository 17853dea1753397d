/*
 * Compresses a bitmap as JPEG into a stream, taking the quality from the replay configuration, and
 * reports failures as a MonitoringException with code 1. The compress call is wrapped in a result
 * object, so thrown errors and false results are both handled after the try block.
 */
package app.sdk.imaging;

import app.diagnostics.Results;


import android.graphics.Bitmap;

import app.monitoring.MonitoringException;

import java.io.BufferedOutputStream;

import kotlin.jvm.internal.Intrinsics;
import replay.ReplayQueries;

public final class BitmapEncoder implements ImageCompressor {
    public final ReplayQueries configurations;
    public final Bitmap.CompressFormat format;

    public BitmapEncoder(ReplayQueries replayQueries) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        Intrinsics.checkNotNullParameter(replayQueries, "configurations");
        Intrinsics.checkNotNullParameter(compressFormat, "format");
        this.configurations = replayQueries;
        this.format = compressFormat;
    }

    public final void compress(Bitmap bitmap, BufferedOutputStream outputStream) throws MonitoringException {
        // The configured fraction is scaled by 100 and truncated, so 0.75 gives 75 and 0.999 gives
        // 99.
        int quality = (int) (this.configurations.getScreenshotsCompressionQuality2() * 100);
        Object wrapFailure;
        try {
            // A recycled bitmap is not compressed and counts as a failed compression.
            wrapFailure = bitmap.isRecycled() ? Boolean.FALSE : Boolean.valueOf(bitmap.compress(this.format, quality, outputStream));
        } catch (Throwable throwable) {
            wrapFailure = app.session.SessionHelpers.wrapFailure(throwable);
        }
        Throwable failure = Results.exceptionOrNull(wrapFailure);
        // No captured throwable means the result holds a Boolean, and false, including the
        // recycled case, throws MonitoringException without a cause.
        if (failure == null) {
            app.session.SessionHelpers.rethrowFailure(wrapFailure);
            Boolean compressed = (Boolean) wrapFailure;
            if (!compressed.booleanValue()) {
                wrapFailure = null;
            }
            if (wrapFailure == null) {
                throw new MonitoringException(1, null);
            }
            return;
        }
        // A throwable from compress is passed on as the exception's cause.
        throw new MonitoringException(1, failure);
    }
}
