package app.telemetry;

import java.util.Objects;

/**
 * Data class to hold details about a single stage of the app launch.
 */
public final class AppLaunchStageDetails {
    /**
     * Time stamp when the stage started in microseconds.
     */
    public long stageStartTimeStampMicro;

    /**
     * Time since app start when the stage started in microseconds.
     */
    public long stageStartTimeMicro;

    /**
     * Time stamp when the stage finished in microseconds.
     */
    public long stageEndTimeMicro;

    /**
     * Name of the screen associated with this stage (if applicable).
     */
    public final String stageScreenName;

    /**
     * Mask 15 sets bits 1, 2 and 8, so every field starts at 0 or null.
     */
    public AppLaunchStageDetails() {
        this(0L, 0L, null, 15);
    }

    // bits 1, 2 and 8 of defaultsMask replace the matching argument with its default;
    // the end time always starts at 0
    public AppLaunchStageDetails(long stageStartTimeStampMicro, long stageStartTimeMicro, String stageScreenName, int defaultsMask) {
        // Bit 4 is not read, so a mask of 4 changes nothing.
        long startTimeStamp = (defaultsMask & 1) != 0 ? 0L : stageStartTimeStampMicro;
        long startTime = (defaultsMask & 2) != 0 ? 0L : stageStartTimeMicro;
        String screenName = (defaultsMask & 8) != 0 ? null : stageScreenName;
        this.stageStartTimeStampMicro = startTimeStamp;
        this.stageStartTimeMicro = startTime;
        // End time is never taken from the arguments; callers set it after the stage ends.
        this.stageEndTimeMicro = 0L;
        this.stageScreenName = screenName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppLaunchStageDetails)) {
            return false;
        }
        AppLaunchStageDetails other = (AppLaunchStageDetails) o;
        if (stageStartTimeStampMicro != other.stageStartTimeStampMicro) {
            return false;
        }
        if (stageStartTimeMicro != other.stageStartTimeMicro) {
            return false;
        }
        if (stageEndTimeMicro != other.stageEndTimeMicro) {
            return false;
        }
        // Screen name is the only nullable field, so it is compared with Objects.equals.
        return Objects.equals(stageScreenName, other.stageScreenName);
    }

    @Override
    public final int hashCode() {
        long startTimeStamp = this.stageStartTimeStampMicro;
        long startTime = this.stageStartTimeMicro;
        long endTime = this.stageEndTimeMicro;
        String screenName = this.stageScreenName;
        // Each long is folded to an int by xoring its high and low halves, then combined with
        // factor 31 in field order, matching equals.
        return (((int) (startTimeStamp ^ startTimeStamp >>> 32) * 31 + (int) (startTime ^ startTime >>> 32)) * 31
                + (int) (endTime ^ endTime >>> 32)) * 31
                + (screenName == null ? 0 : screenName.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppLaunchStageDetails(stageStartTimeStampMicro=").append(stageStartTimeStampMicro)
                .append(", stageStartTimeMicro=").append(stageStartTimeMicro).append(", stageEndTimeMicro=").append(stageEndTimeMicro)
                .append(", stageScreenName=").append(stageScreenName).append(')').toString();
    }
}
