/*
 * One tick of a per-key countdown run by a java.util.Timer. Each run works out the whole seconds
 * left from the start time and duration. While that is not negative, it publishes a
 * TimerManager.Tick on the assessment results subject; otherwise it asks TimerManager to cancel
 * the key's timer.
 */
package app.feed;

import com.mivetor.app.view.assessments.AssessmentResultsEvents;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class CountdownTask extends TimerTask {
    public final long durationMillis;
    public final TimerManager manager;
    public final String key;
    public final long startedAt;

    public CountdownTask(TimerManager timerManager, String str, long j, long j2) {
        this.manager = timerManager;
        this.key = str;
        this.durationMillis = j;
        this.startedAt = j2;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        String str = this.key;
        TimerManager timerManager = this.manager;
        timerManager.getClass();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // toSeconds divides by 1000 and truncates toward zero. With a 60000 ms duration, 60500 ms
        // elapsed still gives 0 and ticks; only from 61000 ms elapsed (-1 s) is the timer
        // cancelled.
        long remainingSeconds = timeUnit.toSeconds(this.durationMillis - (System.currentTimeMillis() - this.startedAt));
        if (remainingSeconds >= 0) {
            AssessmentResultsEvents.resultsSubject.onNext(new TimerManager.Tick(timeUnit.toSeconds(this.durationMillis), remainingSeconds, str));
        } else {
            timerManager.cancelTimer(str);
        }
    }
}
