/*
 * Runs a queued task chosen by an int code, with up to three captured objects. Only code 26 is
 * handled: it hands a stored email and name to the session's feature request form on the main
 * thread. Any other code throws.
 */
package androidx.emoji2.text;

import android.os.Handler;
import android.os.Looper;

import app.bootstrap.SessionStarter;

/** Runs one of the merged tasks chosen by {@code type}. */
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object target, Object first, Object second) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 26: {
                // Fills the feature request form with the stored email and name on the main thread.
                final SessionStarter starter = (SessionStarter) this.target;
                // The run may happen on any thread, so the form is filled from a task posted to
                // the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (starter.session != null) {
                            starter.session.setEmailText((String) first);
                            starter.session.setNameText((String) second);
                        }
                    }
                });
                return;
            }
            default:
                throw new IllegalStateException("no task of type " + this.type);
        }
    }
}
