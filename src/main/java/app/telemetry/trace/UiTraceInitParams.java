package app.telemetry.trace;

import java.util.Objects;

/**
 * Data class to hold initial parameters for a UI trace.
 *
 * @param traceId The unique ID for the trace.
 * @param timeStampMicros The timestamp when the trace was initiated.
 * @param startTimeMicro The start time of the trace in microseconds.
 * @param batteryLevel The battery level at the start of the trace.
 * @param isPowerSaveModeEnabled Boolean indicating if power save mode is enabled (nullable).
 * @param screenOrientation String representation of screen orientation.
 * @param name The name of the trace.
 * @param screenTitle The title of the screen.
 * Flag isUserDefined indicates if this is a user-defined trace; it is always false here.
 */
public final class UiTraceInitParams {
    public final long traceId;
    public final long timeStampMicros;
    public final long startTimeMicro;
    public final int batteryLevel;
    public final Boolean isPowerSaveModeEnabled;
    public final String screenOrientation;
    public final String name;
    public final String screenTitle;
    /**
     * Always false, set in the constructor with no parameter to change it.
     */
    public final boolean isUserDefined;
    /** The screen's container (fragment host) name, set by the caller when known. */
    public String containerName;
    /** The display refresh rate at the start, set by the caller when known. */
    public int refreshRate;

    public UiTraceInitParams(long traceId, long timeStampMicros, long startTimeMicro, int batteryLevel,
                             Boolean isPowerSaveModeEnabled, String screenOrientation, String name, String screenTitle) {
        this.traceId = traceId;
        this.timeStampMicros = timeStampMicros;
        this.startTimeMicro = startTimeMicro;
        this.batteryLevel = batteryLevel;
        this.isPowerSaveModeEnabled = isPowerSaveModeEnabled;
        this.screenOrientation = screenOrientation;
        this.name = name;
        this.screenTitle = screenTitle;
        // Kept in equals and hashCode even though it cannot differ between instances.
        this.isUserDefined = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiTraceInitParams)) {
            return false;
        }
        UiTraceInitParams other = (UiTraceInitParams) o;
        if (traceId != other.traceId) {
            return false;
        }
        if (timeStampMicros != other.timeStampMicros) {
            return false;
        }
        if (startTimeMicro != other.startTimeMicro) {
            return false;
        }
        if (batteryLevel != other.batteryLevel) {
            return false;
        }
        if (!Objects.equals(isPowerSaveModeEnabled, other.isPowerSaveModeEnabled)) {
            return false;
        }
        if (!Objects.equals(screenOrientation, other.screenOrientation)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(screenTitle, other.screenTitle)) {
            return false;
        }
        return isUserDefined == other.isUserDefined;
    }

    @Override
    public final int hashCode() {
        long id = this.traceId;
        long timeStamp = this.timeStampMicros;
        long startTime = this.startTimeMicro;
        // Long fields are folded by xoring their halves, then mixed with factor 31 in declaration
        // order.
        int result = ((((int) (id ^ id >>> 32) * 31 + (int) (timeStamp ^ timeStamp >>> 32)) * 31
                + (int) (startTime ^ startTime >>> 32)) * 31 + batteryLevel) * 31;
        Boolean powerSave = this.isPowerSaveModeEnabled;
        // Null Boolean hashes to 0, distinct from Boolean.FALSE which hashes to 1237.
        result = (result + (powerSave == null ? 0 : powerSave.hashCode())) * 31;
        result = (result + (screenOrientation == null ? 0 : screenOrientation.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
        // Boolean adds 1 or 0 rather than Boolean.hashCode, matching equals on the primitive.
        return result + (isUserDefined ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MilaTiaInitParams(traceId=" + traceId + ", timeStampMicros=" + timeStampMicros + ", startTimeMicro=" + startTimeMicro
                + ", batteryLevel=" + batteryLevel + ", isPowerSaveModeEnabled=" + isPowerSaveModeEnabled + ", screenOrientation="
                + screenOrientation + ", name=" + name + ", screenTitle=" + screenTitle + ", isUserDefined=" + isUserDefined + ")";
    }
}
