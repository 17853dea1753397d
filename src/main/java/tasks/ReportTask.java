package tasks;

import app.rating.RatingDialogDetector;

/**
 * R8 merged-lambda group (kind, time, target) of the rating dialog detection. Kind 4: the rating
 * flow started at the given time (the start time that the end step, PostedTask, reports against).
 */
public final class ReportTask implements Runnable {
    public final int kind;
    public final long time;
    public final Object target;

    public ReportTask(int kind, long time, Object target) {
        this.kind = kind;
        this.time = time;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            ((RatingDialogDetector) this.target).startTime = this.time;
        }
    }
}
