package com.instabug.bug;

import android.app.Activity;
import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Function;

import logging.SdkLogger;

/**
 * R8 merged-lambda group (kind, activity) of the screenshot steps. Kind 12 ends a capture: it logs
 * which screen was captured and passes the bitmap on.
 */
public final class ActivityCallback implements Function<Bitmap, Bitmap> {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        SdkLogger.logDebug("IBG-Core", "screenshot of " + this.activity.getClass().getSimpleName() + " captured");
        return bitmap;
    }
}
