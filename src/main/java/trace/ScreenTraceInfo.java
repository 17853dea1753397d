package trace;

/**
 * What a UI trace records about its screen: the display's refresh rate, when the trace started,
 * and the screen's name and class.
 */
public final class ScreenTraceInfo {
    public final int refreshRate;
    public final long timestamp;
    public final String screenName;
    public final String className;

    public ScreenTraceInfo(int refreshRate, long timestamp, String screenName, String className) {
        this.refreshRate = refreshRate;
        this.timestamp = timestamp;
        this.screenName = screenName;
        this.className = className;
    }
}
