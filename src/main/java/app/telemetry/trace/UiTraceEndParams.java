package app.telemetry.trace;

import java.util.Objects;

/**
 * Data class to hold parameters captured at the end of a UI trace.
 *
 * @param refreshRate       Display refresh rate.
 * @param elapsedTimeMicro  Elapsed time in microseconds.
 * @param activityClassName The class name of the activity.
 * @param moduleName        Module name (can be null).
 */
public final class UiTraceEndParams {
    public final String activityClassName;
    public final String moduleName;
    public final int refreshRate;
    public final long elapsedTimeMicro;
    /** The battery level at the end; -1 when unknown. */
    public int batteryLevel = -1;
    /** Whether power save mode was on at the end; null when unknown. */
    public Boolean powerSaveMode;

    public UiTraceEndParams(int refreshRate, long elapsedTimeMicro, String activityClassName, String moduleName) {
        this.activityClassName = activityClassName;
        this.moduleName = moduleName;
        this.refreshRate = refreshRate;
        this.elapsedTimeMicro = elapsedTimeMicro;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiTraceEndParams)) {
            return false;
        }
        UiTraceEndParams other = (UiTraceEndParams) o;
        if (!Objects.equals(activityClassName, other.activityClassName)) {
            return false;
        }
        if (!Objects.equals(moduleName, other.moduleName)) {
            return false;
        }
        if (refreshRate != other.refreshRate) {
            return false;
        }
        return elapsedTimeMicro == other.elapsedTimeMicro;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when activityClassName is null, although equals accepts null
        // there.
        int result = activityClassName.hashCode() * 31;
        String module = this.moduleName;
        // Fields are combined with factor 31 in the same order equals compares them.
        result = ((result + (module == null ? 0 : module.hashCode())) * 31 + refreshRate) * 31;
        long elapsed = this.elapsedTimeMicro;
        // Folds the long by xoring high and low 32 bits.
        return result + (int) (elapsed ^ elapsed >>> 32);
    }

    @Override
    public final String toString() {
        return "MilaTiaEndParams(activityClassName=" + activityClassName + ", moduleName=" + moduleName + ", refreshRate=" + refreshRate
                + ", elapsedTimeMicro=" + elapsedTimeMicro + ")";
    }
}
