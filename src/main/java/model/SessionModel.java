package model;

import cache.model.AppLaunchData;

import java.util.List;

/**
 * One UI trace (a screen shown): what the trace tracker fills at its start and end, the battery
 * listener updates while it runs, and the spans writer sends. -1 marks a value not known.
 */
public final class SessionModel {
    /** The trace's id: the time it was created; its web view traces refer to it. */
    public long id;
    /** The SDK session the trace belongs to; null until a session exists. */
    public String sessionId;
    public String name;
    public String endScreenName;
    public String screenTitle;
    public String containerName;
    public String moduleName;
    public String orientation;
    public long startTime;
    public long durationMicros;
    public long startNanos = -1L;
    public long endNanos = -1L;
    public long largeDropsDuration = -1L;
    public long smallDropsDuration = -1L;
    public boolean userDefined;
    public int refreshRate;
    public int batteryLevel = -1;
    public int endBatteryLevel = -1;
    public Boolean powerSaveMode;
    public Boolean endPowerSaveMode;
    public Boolean charging;
    public AppLaunchData appLaunch;
    public List webViewTraces;
}
