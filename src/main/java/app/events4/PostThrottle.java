/*
 * Forwards progress to a ReproEventProcessor callback at most once per newer timestamp. Callers
 * set currentTime and delay, then call postIfDue, which posts a PostedTask of kind 0 to the
 * handler.
 */
package app.events4;

import android.os.Handler;

import tasks.Checks;

public final class PostThrottle {

    public final Handler handler;
    public final ReproEventProcessor tracker;
    public long currentTime;
    public long delay;
    public long lastPostedTime;
    public final long sequence;

    public PostThrottle(Handler handler, ReproEventProcessor tracker) {
        this.handler = handler;
        this.tracker = tracker;
        Checks.ensureReady();
        sequence = TeamLoadFactory.sequence.get();
    }

    public final void postIfDue() {
        long currentTime = this.currentTime;
        // Equal or older times are skipped; with lastPostedTime 500, a currentTime of 500 posts
        // nothing.
        if (currentTime > lastPostedTime) {
            ReproEventProcessor.Callback runnable = tracker.callback;
            long delay = this.delay;
            if (delay > 0L && (runnable instanceof ReproEventProcessor.RunnableTask)) {
                Handler handler = this.handler;
                // Without a handler the callback runs on the calling thread.
                if ((handler == null ? null : Boolean.valueOf(handler.post(new PostedTask(runnable, currentTime, delay, 0)))) == null) {
                    ((ReproEventProcessor.RunnableTask) runnable).onProgress();
                }
                // This is updated only after a post or an inline run, so a call with delay 0 does
                // not use up the timestamp.
                lastPostedTime = this.currentTime;
            }
        }
    }
}
