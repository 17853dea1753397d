package tasks;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import anrstore.IncidentStorage;
import anrsync.UploadManager;

import app.anr.AnrDetectorThread;
import app.control.ContextProvider;
import app.support.InstabugLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ANR plugin's merged tasks. Kind 9 (on the plugin delegate, at init): sends the ANR incidents
 * already stored. Kind 10 (on the detector thread): the watchdog loop - posts a tick to the main
 * thread, waits 5 s, and reports an ANR once when the tick did not run; a new tick that runs clears
 * the reported flag.
 */
public final class AnrTask implements Runnable {
    public static final long ANR_TIMEOUT_MS = 5000L;
    public final int kind;
    public final Object target;

    public AnrTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                if (IncidentStorage.count() > 0) {
                    UploadManager.getInstance().startSync();
                }
                return;
            case 10:
                watch((AnrDetectorThread) target);
                return;
            default:
                return;
        }
    }

    private static void watch(AnrDetectorThread thread) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        boolean reported = false;
        while (!thread.interrupted) {
            final AtomicBoolean ticked = new AtomicBoolean(false);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ticked.set(true);
                }
            });
            try {
                Thread.sleep(ANR_TIMEOUT_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (ticked.get()) {
                reported = false;
                continue;
            }
            // A debugger stalls the main thread at breakpoints: no ANR then.
            if (reported || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                continue;
            }
            Context context = ContextProvider.getApplicationContext();
            if (context == null) {
                continue;
            }
            try {
                thread.reporter.report(context);
                thread.enabled = true;
            } catch (Exception e) {
                InstabugLogger.logErrorWithThrowable("IBG-CR", "Couldn't report ANR", e);
            }
            reported = true;
        }
    }
}
