/*
 * Immutable AutoValue type for a flow's settings: app name, start time, flow id, source name, tag,
 * migration policy and delay in milliseconds; toBuilder returns the generated builder.
 */
package app.flow.config;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FlowSettings {

    public static final int DEFAULT_FLAGS = 0;

    static {
        // Runs once at class load; the value built here, with start time 0, ATTEMPT_MIGRATION and
        // zero delay, is not kept anywhere.
        AutoValue_FlowSettings.Builder builder = new AutoValue_FlowSettings.Builder();
        builder.startTime = 0L;
        builder.setMigrationPolicy(AppRequestManager.MigrationPolicy.ATTEMPT_MIGRATION);

        builder.setDelayMillis(0L);

        builder.build();
    }

    public abstract String getAppName();

    public abstract long getStartTime();

    public abstract String getFlowId();

    public abstract String getSourceName();

    public abstract String getTag();

    public abstract AppRequestManager.MigrationPolicy getMigrationPolicy();

    public abstract long getDelayMillis();

    public abstract AutoValue_FlowSettings.Builder toBuilder();

    @AutoValue.Builder
    public abstract static class FlowSettingsBuilder {}
}
