/*
 * Task that HangDetectorThread posts to the main thread. Running it zeroes the detector's elapsed
 * counter and clears its reported flag, so a responsive main thread keeps the count below the
 * threshold and later hangs can be reported again.
 */
package app.hangs;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Lambda;

public final class CounterResetter extends Lambda implements kotlin.jvm.functions.Function0 {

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
        return Unit.INSTANCE;
    }
}
