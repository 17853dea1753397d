package flows;

import model.FlowValues;

/**
 * A flow the app starts: its name, the launch and sessions it starts in, and when.
 */
public final class AppFlow extends FlowValues {
    public AppFlow(String name, String appLaunchId, String apmSessionId, String firstCoreSessionId, long startTimeStampMicros, long startTimeMicros, boolean background) {
        super(name, appLaunchId, apmSessionId, firstCoreSessionId, startTimeStampMicros, startTimeMicros, background);
    }
}
