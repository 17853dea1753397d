package app.telemetry;

/**
 * A utility class to measure timing effortless.
 *
 * Captures the nano time and the millis time when it is constructed;
 * they can be read using `.getNanoTime()` or `.getMillis()`.
 */
public class TimeCapture {
    /**
     * Both clocks are read once at construction; the capture is fixed from then on.
     */
    public final long startNanos = System.nanoTime();
    public final long startMillis = System.currentTimeMillis();

    /**
     * micro version of nano time representation
     */
    public long getNanoTimeMicros() {
        // Integer division truncates, so 1999 ns gives 1 µs.
        return startNanos / 1000;
    }

    /**
     * returns time in nano
     */
    public long getNanoTime() {
        return startNanos;
    }

    /**
     * micro version of millis time representation
     */
    public long getMillisMicros() {
        // Scales millis to micros, so 1500 ms gives 1500000 µs; this is wall-clock time, not
        // comparable with the nano value.
        return startMillis * 1000;
    }

    /**
     * returns time in millis
     */
    public long getMillis() {
        return startMillis;
    }
}
