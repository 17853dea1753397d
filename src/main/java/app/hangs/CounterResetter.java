package app.hangs;

import b00.q_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import o00.n_2;

/**
 * Posted to the main thread; when it runs, the main thread is responsive, so it zeroes the elapsed
 * time and re-arms reporting.
 */
public final class CounterResetter extends n_2 implements n00.a_2 {

    public final HangDetectorThread detector;

    public CounterResetter(HangDetectorThread detector) {
        super(0);
        this.detector = detector;
    }

    @Override
    public final Object invoke() {
        HangDetectorThread hangDetectorThread = this.detector;
        ((AtomicLong) hangDetectorThread.elapsedMs.getValue()).set(0L);
        ((AtomicBoolean) hangDetectorThread.reported.getValue()).set(false);
        return q_2.a;
    }
}
