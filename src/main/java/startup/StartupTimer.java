package startup;

/**
 * Start and end stamps of the SDK's start-up stages (core, crash reporting and APM content-provider
 * init, and the builder's main-thread and background parts). The init steps write them in
 * milliseconds; the trace logger scales them to microseconds once, reports each stage that ran,
 * and then sets measured. A zero start means the stage did not run.
 */
public final class StartupTimer {

    public static long coreStart;
    public static long coreEnd;
    public static long crStart;
    public static long crEnd;
    public static long apmStart;
    public static long apmEnd;
    public static long builderMainStartMicros;
    public static long builderMainEndMicros;
    public static long builderBgStart;
    public static long builderBgEnd;
    public static boolean measured;

    public static long getBuilderMainStart() {
        return builderMainStartMicros;
    }

    public static long getBuilderMainEnd() {
        return builderMainEndMicros;
    }
}
