/*
 * Callback given to a capturing strategy that masks the captured bitmap before passing it to the
 * controller's listener. On success it waits for the future list of rectangles, paints each over
 * the bitmap with a default Paint, and forwards the bitmap. If waiting or drawing throws, it logs
 * and reports the error and calls the listener's onFailure instead. Failures from the strategy go
 * straight to the listener.
 */
package capture;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.session.SessionHelpers;


import logging.Logger2;

import logging.SdkLogger;

import java.util.List;
import java.util.concurrent.Future;

public final class MaskedBitmapCallback implements ScreenshotProvider.Callback {
    public final ScreenshotProvider.Callback listener;
    public final CaptureController controller;
    public final Future maskingRects;

    public MaskedBitmapCallback(CaptureController captureController, Future future) {
        this.controller = captureController;
        this.maskingRects = future;
        // Cached from the controller for onFailure, while onSuccess reads the same final field
        // through the controller.
        this.listener = captureController.listener;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        this.listener.onFailure(th);
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        CaptureController captureControllerReference = this.controller;
        Future maskingRectsFutureReference = this.maskingRects;

        Object obj;

        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            // get() blocks the calling thread until the rectangle list is ready. An exception from
            // the producing task surfaces here and becomes a failure.
            List<Rect> list = (List) maskingRectsFutureReference.get();
            Intrinsics.checkNotNullExpressionValue(list, "maskingRects.get()");
            // The Canvas draws straight onto the captured bitmap, so the masks change the caller's
            // bitmap in place. An immutable bitmap makes this constructor throw, and the catch
            // turns that into a failure.
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            for (Rect rect : list) {
                canvas.drawRect(rect, paint);
            }
            obj = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            obj = SessionHelpers.wrapFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            String prefixMessage = SessionHelpers.prefixMessage("couldn't mask bitmap", error);
            Logger2.report(0, prefixMessage, error);
            SdkLogger.logErrorWithThrowable("IBG-Core", prefixMessage, error);
        }

        // The listener always receives exactly one of onFailure or onSuccess, chosen by whether
        // obj is a Failure.
        Throwable e = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (e != null) {
            captureControllerReference.listener.onFailure(e);
        }
        if (!(obj instanceof kotlin.Result.Failure)) {
            captureControllerReference.listener.onSuccess(bitmap);
        }
    }
}
