package app.tasks;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.crash.early.EarlyCrashesSyncer;
import app.ratelimit.RateLimitedException;
import app.support.InstabugLogger;

/**
 * Follow-up of a failed early-crash request (kind 9): a rate-limit answer starts the limit period
 * and drops the crash; any other error is logged and the crash stays cached for the next try.
 */
public final class StepTask implements Runnable {
    public final EarlyCrashesSyncer syncer;
    public final String crashId;
    public final Throwable error;
    public final IBG_CACHE_EXEC_MODE mode;
    public final int kind;

    public StepTask(EarlyCrashesSyncer syncer, String crashId, Throwable error, IBG_CACHE_EXEC_MODE mode, int kind) {
        this.syncer = syncer;
        this.crashId = crashId;
        this.error = error;
        this.mode = mode;
        this.kind = kind;
    }

    /** Kind 7: the reply notification's avatar loaded; it is shown in the bubble on the main thread. */
    public StepTask(app.notifications.AvatarLoadCallback callback, android.widget.ImageView avatarView, android.graphics.Bitmap bitmap, android.view.View view, int kind) {
        this((EarlyCrashesSyncer) null, null, null, null, kind);
        this.avatarCallback = callback;
        this.avatarView = avatarView;
        this.avatar = bitmap;
        this.view = view;
    }

    public app.notifications.AvatarLoadCallback avatarCallback;
    public android.widget.ImageView avatarView;
    public android.graphics.Bitmap avatar;
    public android.view.View view;

    @Override
    public final void run() {
        if (this.kind == 7) {
            this.view.post(() -> {
                this.avatarView.setImageBitmap(this.avatar);
                if (!this.avatarCallback.controller.bubbleShown) {
                    this.avatarCallback.controller.showBubble();
                } else if (this.view.getVisibility() != android.view.View.VISIBLE) {
                    this.view.setVisibility(android.view.View.VISIBLE);
                }
            });
            return;
        }
        if (this.error instanceof RateLimitedException) {
            this.syncer.rateLimiter.limitedUntil = System.currentTimeMillis() + ((RateLimitedException) this.error).period * 1000L;
            this.syncer.reportRateLimited(this.crashId, this.mode);
            return;
        }
        InstabugLogger.logErrorWithThrowable("IBG-CR", "Reporting early crash got error: " + (this.error != null ? this.error.getMessage() : null), this.error);
    }
}
