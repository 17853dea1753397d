package uitasks;

import android.view.WindowInsets;

import app.rating.RatingDialogSession;
import app.rating.WindowInsetsAttacher;

/**
 * R8 merged-lambda group (insets, attacher, time, kind). Kind 2: new window insets of the tracked
 * activity arrived at the given time (microseconds): the keyboard's showing time is noted when it
 * appears, and the time it was shown is added to the session's keyboard duration when it hides.
 */
public final class InsetsRunnable implements Runnable {
    public final WindowInsets insets;
    public final WindowInsetsAttacher attacher;
    public final long time;
    public final int kind;

    public InsetsRunnable(WindowInsets insets, WindowInsetsAttacher attacher, long time, int kind) {
        this.insets = insets;
        this.attacher = attacher;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 2) {
            return;
        }
        RatingDialogSession session = (RatingDialogSession) this.attacher.listener;
        boolean keyboardShown = this.insets.isVisible(WindowInsets.Type.ime());
        if (keyboardShown && session.keyboardShownAt == null) {
            session.keyboardShownAt = this.time;
        } else if (!keyboardShown && session.keyboardShownAt != null) {
            session.keyboardDuration += this.time - session.keyboardShownAt;
            session.keyboardShownAt = null;
        }
    }
}
