package app.telemetry;

/**
 * A {@link TimeCapture} that is empty, i.e. it will return zeros when asked for time facts.
 */
public final class EmptyTimeCapture extends TimeCapture {

    static {
        // Constructs a throwaway Companion when the class loads; the instance is not kept.
        new Companion(0);
    }

    /**
     * The superclass still reads both clocks here, but every getter below hides those values.
     */
    public EmptyTimeCapture() {
        super();
        // no-op
    }

    /**
     * micro version of nano time representation
     */
    @Override
    public long getNanoTimeMicros() {
        return 0L;
    }

    /**
     * returns time in nano
     */
    @Override
    public long getNanoTime() {
        return 0L;
    }

    /**
     * micro version of millis time representation
     */
    @Override
    public long getMillisMicros() {
        return 0L;
    }

    /**
     * returns time in millis
     */
    @Override
    public long getMillis() {
        return 0L;
    }

    public static final class Companion {
        public Companion(int marker) {
            // The marker argument is ignored and delegates to the private constructor.
            this();
        }

        private Companion() {}
    }
}
