package crash;

import announcement.db.SurveyUtils;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.support.InstabugLogger;

import crashreporting.CrashComponents;

import org.json.JSONObject;

/**
 * The early-capture client's uncaught-exception handler: a crash the app does not catch is kept
 * as a crash report in the early crashes cache (one JSON file named by its time, which the next
 * start's CrashRetriever sends), then handed on to the handler that was set before.
 */
public final class EarlyCrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public EarlyCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /** Sets a handler as the default one, unless one is set already. */
    public static void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof EarlyCrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new EarlyCrashHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            long id = System.currentTimeMillis();
            JSONObject crash = new JSONObject();
            crash.put("id", String.valueOf(id));
            crash.put("error", SurveyUtils.createExceptionJson(null, error));
            crash.put("handled", false);
            crash.put("thread", thread.getName());
            // Stored at once: the process may end as soon as the previous handler has run.
            CrashComponents.getCache().writeJson(id, crash, IBG_CACHE_EXEC_MODE.SYNC);
        } catch (Exception e) {
            InstabugLogger.logError("IBG-CR", "Couldn't store the early crash: " + e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
