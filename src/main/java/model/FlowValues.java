/*
 * Carries the values of one new app flow, each fixed once at construction. The class is not final,
 * so a subclass may extend it.
 */
package model;

/**
 * A new app flow as it is written to apm_flow.
 */
public class FlowValues {
    public final String name;
    public final String appLaunchId;
    public final String apmSessionId;
    public final String firstCoreSessionId;
    public final long startTimeStampMicros;
    public final long startTimeMicros;
    public final boolean background;

    /**
     * Both start times are stored exactly as passed. Nothing converts their units, compares them
     * or checks them against the background flag.
     */
    public FlowValues(String name, String appLaunchId, String apmSessionId, String firstCoreSessionId, long startTimeStampMicros, long startTimeMicros, boolean background) {
        this.name = name;
        this.appLaunchId = appLaunchId;
        this.apmSessionId = apmSessionId;
        this.firstCoreSessionId = firstCoreSessionId;
        this.startTimeStampMicros = startTimeStampMicros;
        this.startTimeMicros = startTimeMicros;
        this.background = background;
    }
}
