package com.instabug.chat;

import app.crash.report.CrashReport;
import app.hangs.HangDetectorThread;
import app.snapshot.DetailsSnapshot;
import app.support.InstabugLogger;

/**
 * R8-merged runnables (owner, kind, argument). Kind 7: a fatal hang was detected; its report is
 * built from the thread snapshot (off the detector thread) and handed to the detector's callback.
 * Kinds 3 (chat bitmap) and 6 (rate-limited crash upload) wait for their owners' classes.
 */
public final class BackgroundRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public BackgroundRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                HangDetectorThread detector = (HangDetectorThread) owner;
                try {
                    CrashReport report = HangDetectorThread.buildFatalHangReport((DetailsSnapshot) argument);
                    if (report != null) {
                        detector.callback.invoke(report);
                    }
                } catch (Exception e) {
                    InstabugLogger.logErrorWithThrowable("IBG-CR", "Couldn't build the fatal hang report", e);
                }
                return;
            }
            case 3:
                // A chat's avatar was loaded: it goes to the row's listener.
                ((chat.ui.ChatsAdapter.Listener) owner).onBitmapReady((android.graphics.Bitmap) argument);
                return;
            default:
                return;
        }
    }
}
