package scheduling;

import app.rating.RatingDialogManager;

/**
 * R8 merged-lambda group (kind, time, target). Kind 3: the rating dialog ended at the given time,
 * which the custom store rate mode measures the redirection interval from.
 */
public final class TimedRunnable implements Runnable {
    public final int kind;
    public final long time;
    public final Object target;

    public TimedRunnable(int kind, long time, Object target) {
        this.kind = kind;
        this.time = time;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            ((RatingDialogManager) this.target).lastTimestamp = this.time;
        }
    }
}
