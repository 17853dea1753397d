/*
 * Static helpers for the survey and announcement code. They name the current executor thread in
 * log messages, turn throwables into text and JSON for reports, and route executor errors to the
 * APM and reporting loggers. They also guard a disposable reference against double subscription,
 * update a stored asset path, and probe whether the device looks rooted. The only shared state is
 * the class lock taken by updateAnnouncementAsset; database and logging objects come from
 * DatabaseManager, ServiceLocator and the loggers.
 */
package announcement.db;

import android.content.ContentValues;
import android.os.Build;

import app.apm.ApmLogger;
import app.support.InstabugLogger;

import app.database.DatabaseManager;
import database.DatabaseSession;

import di.ServiceLocator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

public abstract class SurveyUtils {
    /**
     * Uses the current thread's name, so the text describes the executor only when called on that
     * executor's own thread.
     */
    public static final String describeExecutor() {
        String name = Thread.currentThread().getName();
        return "ordered executor(" + name + ")";
    }

    /**
     * Writes the throwable's toString, then at most getEndIndex frames, each on its own line after
     * a tab and "at"; 30 frames with an end index of 10 give the header plus 10 frame lines, and
     * an end index of 0 or less gives the header only.
     */
    public static String formatStackTrace(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        builder.append(throwable.toString());
        builder.append("\n");
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int min = Math.min(stackTrace.length, ServiceLocator.getSettings().getEndIndex());
        for (int index = 0; index < min; index++) {
            builder.append("\t at ");
            builder.append(stackTrace[index].toString());
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Builds a report with name, optional location, exception text, optional message, stack trace
     * and, recursively, the cause chain; the same suffix goes on every level's name, so suffix
     * "ui" on an IllegalStateException gives "java.lang.IllegalStateException-ui". A null
     * throwable returns an empty object.
     */
    public static JSONObject createExceptionJson(String suffix, Throwable throwable) {
        StackTraceElement element;
        String message;
        JSONObject jsonObject = new JSONObject();
        if (throwable == null) {
            return jsonObject;
        }
        try {
            String name = throwable.getClass().getName();
            jsonObject.put("name", suffix != null ? name + "-" + suffix : name);
            // Only the top frame is used for location, and only when it carries a file name;
            // otherwise a build-configuration hint is logged and location is left out.
            if (throwable.getStackTrace() == null || throwable.getStackTrace().length <= 0) {
                element = null;
            } else {
                element = throwable.getStackTrace()[0];
            }
            if (element != null && element.getFileName() != null) {
                jsonObject.put("location", element.getFileName() + ":" + element.getLineNumber());
            } else {
                InstabugLogger.logWarning("IBG-CR", "Incomplete crash stacktrace, if you're using Proguard, add the following line to your configuration file to have file name and line number in your crash report:");
                InstabugLogger.logWarning("IBG-CR", "-keepattributes SourceFile,LineNumberTable");
            }
            jsonObject.put("exception", throwable.toString());
            if (throwable.getMessage() != null) {
                jsonObject.put("message", throwable.getMessage());
            }
            jsonObject.put("stackTrace", formatStackTrace(throwable));
            if (throwable.getCause() != null) {
                jsonObject.put("cause", createExceptionJson(suffix, throwable.getCause()));
            }
        } catch (JSONException exception) {
            // A JSON failure is logged, and the object is returned with whatever keys were already
            // put.
            if (exception.getMessage() != null) {
                message = exception.getMessage();
            } else {
                message = "Json exception while creating formatted exception";
            }
            InstabugLogger.logErrorWithThrowable("IBG-CR", message, exception);
        }
        return jsonObject;
    }

    /**
     * An interruption is only logged as a message; every other throwable goes to both the tagged
     * APM exception log and Logger2, with the message text chosen by its type.
     */
    public static final void reportError(Throwable throwable) {
        ApmLogger apmLogger = app.runtime.ServiceLocator.getLogger();
        if (throwable instanceof InterruptedException) {
            apmLogger.logMessage(describeExecutor() + " has been interrupted");
        } else {
            String message;
            if (throwable instanceof ExecutionException) {
                message = describeExecutor() + " encountered execution error: " + throwable.getMessage();
            } else if (throwable instanceof OutOfMemoryError) {
                message = describeExecutor() + " encountered an OOM error";
            } else {
                message = describeExecutor() + " encountered an error " + throwable.getMessage();
            }
            ApmLogger.logTaggedException(message, throwable);
            Logger2.report(0, message, throwable);
        }
    }

    // Stores the disposable once; a second one is disposed and reported unless the reference was already disposed.
    public static void subscribeOnce(AtomicReference atomicReference, Disposable disposable, Class cls) {
        int helperInit = Observable.bufferSize();
        if (disposable == null) {
            throw new NullPointerException("next is null");
        }
        // If compareAndSet fails but the reference reads null again, another thread cleared it in
        // between, so the store is retried instead of being treated as a duplicate.
        do {
            if (atomicReference.compareAndSet(null, disposable)) {
                return;
            }
        } while (atomicReference.get() == null);
        disposable.dispose();
        // A reference holding the DISPOSED marker means the owner was already disposed, so
        // dropping the new disposable is expected and not reported.
        if (atomicReference.get() != DisposableHelper.DISPOSED) {
            String name = cls.getName();
            RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
        }
    }

    /**
     * Kotlin's null checks throw on a null logger or message before anything is reported; the
     * throwable itself may be null.
     */
    public static final void logErrorMessage(ApmLogger apmLogger, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apmLogger, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Logger2.report(0, message, throwable);
        apmLogger.logException(message, throwable);
    }

    /**
     * Synchronized on the SurveyUtils class, a different lock from the AnnouncementDatabase class
     * lock used by AnnouncementInserter. Updates the row whose asset_id matches, rewriting its
     * asset id, item id and path; no row is created here. Exceptions from the update propagate
     * after the transaction is ended and the session closed.
     */
    public static synchronized void updateAnnouncementAsset(long itemId, long assetId, String assetPath) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        String[] whereArgs = {String.valueOf(assetId)};
        session.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("asset_id", Long.valueOf(assetId));
            contentValues.put("announcement_item_id", Long.valueOf(itemId));
            contentValues.put("asset_path", assetPath);
            session.update("announcement_assets_table", contentValues, "asset_id=? ", whereArgs);
            session.setTransactionSuccessful();
        } finally {
            session.endTransaction();
            session.close();
        }
    }

    // Looks for test-keys build tags, a Superuser APK or an "su" binary found by "which".
    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        try {
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            }
        } catch (Exception ignored) {
        }
        ArrayList lines = new ArrayList();
        Process process;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
        } catch (Exception ignored) {
            // Failing to start the lookup counts as not rooted, since the two earlier checks have
            // already returned when they matched.
            return false;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.forName("UTF-8")));
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                InstabugLogger.logDebug("IBG-Core", "SHELL --> Line received: " + readLine);
                lines.add(readLine);
            }
        } catch (Exception ignored) {
        } finally {
            // Reached whether reading ends normally or fails; lines gathered before a read error
            // are kept, and the process is destroyed and the reader closed either way.
            process.destroy();
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
        InstabugLogger.logDebug("IBG-Core", "SHELL --> Full response was: " + lines);
        // Any output line from the lookup counts as a found binary; no output means not rooted.
        return lines.size() != 0;
    }
}
