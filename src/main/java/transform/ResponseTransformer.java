package transform;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.support.InstabugLogger;

/**
 * The session profiler's timer steps: kind 26 turns the timer's tick count (one a second) into
 * the milliseconds since profiling started; kind 27 logs a failure of the timer.
 */
public final class ResponseTransformer implements Function, Consumer {
    public final int kind;

    public ResponseTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object tick) {
        return ((Long) tick) * 1000L;
    }

    @Override
    public void accept(Object error) {
        InstabugLogger.logErrorWithThrowable("IBG-Core", "Session profiler timer failed", (Throwable) error);
    }
}
