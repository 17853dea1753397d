package app.telemetry;

/**
 * A value that is timed by {@link TimeCapture}.
 */
public final class TimedValue<T> {
    /** The actual value */
    public final T value;

    /** TimeCapture for the duration of the operation */
    public final TimeCapture timeCapture;

    /**
     * Pairs a result with the capture; either may be null as nothing is checked.
     */
    public TimedValue(T value, TimeCapture timeCapture) {
        this.value = value;
        this.timeCapture = timeCapture;
    }
}
