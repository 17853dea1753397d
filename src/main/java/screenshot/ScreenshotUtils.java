/*
 * Static helpers for screenshot capture and its bookkeeping. captureScreenshot refuses secure
 * activities. On API 26 and later it builds an Rx chain that hops between the io scheduler and the
 * main thread; on older versions it allocates a bitmap up front and renders collected views into
 * it. The failure helpers pull an exception out of a result object and log it, and logErrorOrPass
 * also swaps in a default value. parse and toJson convert daily success and failure counts to and
 * from one JSON shape, while the remaining helpers build trace info, trace log lines and text
 * checks.
 */
package screenshot;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import apm.TraceLogger;

import capture.ActivityCapture;

import com.instabug.bug.ActivityCallback;

import concurrent.FunctionCallable;

import core.CoreSettings;
import core.CoreState;

import device.DeviceStateProvider;

import io.reactivex.rxjava3.schedulers.Schedulers;

import events.StateListener;

import exceptions.CaptureException;

import func.Producer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import sessionreplay.ListenerRegistry;

import logging.SdkLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import metrics.UiTraceMetrics;



import org.json.JSONException;
import org.json.JSONObject;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import render.BitmapRenderStep;

import logging.Logger2;

import app.diagnostics.Results;

import shared.SharedState;

import model.DayDiagnostics;

import steps.ActivityIdsStep;

import kotlin.text.StringsKt;

import trace.ScreenTraceInfo;

import ui.ScreenNames;

import util.SecureFlags;

import views.ViewCollector;

public abstract class ScreenshotUtils {
    public static SharedState instance;

    public static final ScreenTraceInfo toScreenTraceInfo(Activity activity, DeviceStateProvider deviceStateProvider, long timestamp) {
        String screenName = ScreenNames.getScreenName(activity);
        String className = activity.getClass().getName();
        Display display = ((DisplayManager) activity.getSystemService("display")).getDisplay(0);
        // Falls back to 60 Hz when the default display is not available
        int refreshRate = display != null ? (int) display.getRefreshRate() : 60;
        return new ScreenTraceInfo(refreshRate, timestamp, screenName, className);
    }

    // Default-argument bridge: bit 8 of the mask selects the default tag
    public static Object logErrorOrPass(Object result, Object defaultValue, String message, String tag, int mask) {
        if ((mask & 8) != 0) {
            tag = "IBG-Core";
        }
        // The throwable is not attached to the SdkLogger entry on this path.
        reportFailure(result, message, tag, false);
        // A failed result yields defaultValue, and a successful one is returned unchanged.
        return Results.exceptionOrNull(result) != null ? defaultValue : result;
    }

    /** A future already completed with the given entry (its description needs no more work). */
    public static final FutureTask runTask(final app.reporting.ScreenshotEntry entry) {
        FutureTask task = new FutureTask<>(new java.util.concurrent.Callable<Object>() {
            @Override
            public Object call() {
                return entry;
            }
        });
        // Running on the calling thread completes the future before it is returned, so get() does
        // not block.
        task.run();
        return task;
    }

    public static final FutureTask runImmediately(Producer producer) {
        FutureTask task = new FutureTask<>(new FunctionCallable(16, producer));
        // The callable runs synchronously here, and an exception it throws is stored in the future
        // and surfaces from get() as an ExecutionException.
        task.run();
        return task;
    }

    public static final DayDiagnostics parse(String json) {
        DayDiagnostics stats;
        // Malformed text, a missing key or a wrongly typed value all end in the default
        // DayDiagnostics instead of an exception; {"date":1000,"success_count":2,"fail_count":1}
        // gives Date(1000) with 2 successes and 1 failure.
        try {
            JSONObject jsonObject = new JSONObject(json);
            stats = new DayDiagnostics(new Date(jsonObject.getLong("date")), jsonObject.getInt("success_count"), jsonObject.getInt("fail_count"));
        } catch (JSONException e) {
            stats = new DayDiagnostics();
        }
        return stats;
    }

    public static Single<Bitmap> captureScreenshot(Activity activity, int[] viewIds) {
        // Secure activities fail at call time with a thrown CaptureException, not through the
        // returned Single.
        if (SecureFlags.isSecure(activity)) {
            CoreSettings.getInstance();
            CoreState.getInstance();
            throw new CaptureException(new StringBuilder("FLAG_SECURE is enabled for activity ").append(activity.getClass().getName()).append(" . Not capturing screenshot.").toString(), 0);
        }
        Single<Bitmap> result;
        // Capture is subscribed on io, the flatMap stage is observed on the main thread, and the
        // final map runs back on io; each observeOn moves only the stages after it, so reordering
        // the calls changes which thread each step runs on.
        if (Build.VERSION.SDK_INT >= 26) {
            Single<Bitmap> capture = Single.create(new ActivityCapture(activity));
            Scheduler background = Schedulers.io();
            result = capture.subscribeOn(background).observeOn(AndroidSchedulers.mainThread()).flatMap(new ActivityIdsStep(activity, 18, viewIds)).observeOn(background).map(new ActivityCallback(12, activity));
        } else {
            // Below API 26, the views are collected and the bitmap allocated synchronously on the
            // calling thread.
            View decorView = activity.getWindow().getDecorView();
            ArrayList views = ViewCollector.collect(activity, viewIds);
            Bitmap bitmap;
            try {
                // ARGB_8888 takes 4 bytes per pixel; RGB_565 is used when memory is short
                int byteCount = decorView.getWidth() * decorView.getHeight() * 4;
                ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // For a 1080x1920 decor view the estimate is 8,294,400 bytes, and ARGB_8888 is
                // chosen only if that is below availMem.
                if (((long) byteCount) < memoryInfo.availMem) {
                    bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.RGB_565);
                }
            } catch (IllegalArgumentException | OutOfMemoryError e) {
                SdkLogger.error("IBG-Core", e.getMessage() == null ? "error while capturing screenshot" : e.getMessage(), e);
                return Single.error(e);
            }
            // No scheduler is set, so the render map runs on whichever thread subscribes.
            result = Single.just((ArrayList<View>) views).map(new BitmapRenderStep(5, bitmap, viewIds, activity));
        }
        return result;
    }

    public static final void logTraceEnded(TraceLogger logger, String screenName, UiTraceMetrics metrics) {
        // Metric values are read as microseconds and truncated: a duration of 2,500,000 gives 2
        // seconds, and frozen 30,000 plus hang 20,000 gives 50 ms.
        TimeUnit unit = TimeUnit.MICROSECONDS;
        logger.log("Ended Auto UI Trace for screen with name \"" + screenName + "\".\nTotal duration: " + unit.toSeconds(metrics.duration)
                + " seconds\nTotal hang duration: " + unit.toMillis(metrics.frozenDuration + metrics.hangDuration) + " ms");
    }

    // Default-argument bridge: bit 4 of the mask selects the default tag
    public static void logError(Object result, String message, String tag, int mask) {
        // Logs without attaching the throwable to the SdkLogger entry.
        reportFailure(result, message, (mask & 4) != 0 ? "IBG-Core" : tag, false);
    }

    public static final void reportFailure(Object result, String message, String tag, boolean attachThrowable) {
        // A result with no exception logs nothing. The error message is appended with no
        // separator, so "Upload failed: " plus "timeout" reads "Upload failed: timeout". message
        // must be non-null whenever there is an exception.
        Throwable error = Results.exceptionOrNull(result);
        String fallback = "";
        if (error != null) {
            String errorMessage = error.getMessage();
            // Logger2 gets the throwable whatever attachThrowable says.
            Logger2.report(0, message.concat(errorMessage == null ? "" : errorMessage), error);
        }
        Throwable loggedError = Results.exceptionOrNull(result);
        if (loggedError != null) {
            String errorMessage = loggedError.getMessage();
            // The throwable goes to SdkLogger only when attachThrowable is true.
            SdkLogger.error(tag, message.concat(errorMessage != null ? errorMessage : fallback), !attachThrowable ? null : loggedError);
        }
    }

    public static void registerListener(StateListener listener) {
        // No duplicate check is done here before appending to the shared registry's list.
        ListenerRegistry.getInstance().listeners.add(listener);
    }

    public static final boolean hasContentDescription(View view) {
        CharSequence contentDescription = view.getContentDescription();
        // isBlank treats whitespace-only text as empty, so a description of "  " counts as absent.
        return !(contentDescription == null || StringsKt.isBlank(contentDescription));
    }

    public static final boolean hasText(TextView textView) {
        // A null TextView counts as having no text.
        CharSequence text = textView != null ? textView.getText() : null;
        return !(text == null || StringsKt.isBlank(text));
    }

    public static final void logTraceStarted(TraceLogger logger, String screenName) {
        logger.log("Started Auto UI Trace for screen with name \"" + screenName + "\".");
    }

    public static final String toJson(DayDiagnostics stats) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Writes the same keys parse reads, with the date as epoch milliseconds, so the output
        // round-trips through parse; stats.date must be non-null.
        jsonObject.put("date", stats.date.getTime());
        jsonObject.put("success_count", stats.succeededCount);
        jsonObject.put("fail_count", stats.failedCount);
        return jsonObject.toString();
    }

    /** The plain bytes of a saved screenshot (decrypted when the file is an encrypted one). */
    public static final app.files.FileResult reduce(String path) {
        try {
            // Any exception while reading becomes a failed FileResult carrying the exception, and
            // success carries the plain contents.
            return new app.files.FileResult(true, app.encryption.FeatureFlags.readPlain(path));
        } catch (Exception e) {
            SdkLogger.error("IBG-Core", "Couldn't read " + path, e);
            return new app.files.FileResult(false, e);
        }
    }
}
