/*
 * Holds one immutable set of flow settings and makes changed copies of it: toBuilder copies every
 * field into a Builder, a setter changes the migration policy or delay, and build checks the
 * required values before making a new instance. Equality accepts any FlowSettings and compares
 * through its getters, so the other object's concrete class does not matter.
 */
package app.flow.config;

/**
 * The value class of FlowSettings, written as AutoValue would generate it (no processor runs in
 * this build); the String properties may be null.
 */
final class AutoValue_FlowSettings extends FlowSettings {
    private final String appName;
    private final long startTime;
    private final String flowId;
    private final String sourceName;
    private final String tag;
    private final AppRequestManager.MigrationPolicy migrationPolicy;
    private final long delayMillis;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a null
     * startTime, migrationPolicy or delayMillis.
     */
    private AutoValue_FlowSettings(String appName, long startTime, String flowId, String sourceName, String tag,
            AppRequestManager.MigrationPolicy migrationPolicy, long delayMillis) {
        this.appName = appName;
        this.startTime = startTime;
        this.flowId = flowId;
        this.sourceName = sourceName;
        this.tag = tag;
        this.migrationPolicy = migrationPolicy;
        this.delayMillis = delayMillis;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public String getFlowId() {
        return flowId;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public AppRequestManager.MigrationPolicy getMigrationPolicy() {
        return migrationPolicy;
    }

    @Override
    public long getDelayMillis() {
        return delayMillis;
    }

    /**
     * Copies each of the seven fields, so building the result unchanged gives an equal object; for
     * example toBuilder().setDelayMillis(500).build() differs from this one only in delayMillis.
     */
    @Override
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.appName = appName;
        builder.startTime = startTime;
        builder.flowId = flowId;
        builder.sourceName = sourceName;
        builder.tag = tag;
        builder.migrationPolicy = migrationPolicy;
        builder.delayMillis = delayMillis;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlowSettings)) {
            return false;
        }
        FlowSettings that = (FlowSettings) o;
        // migrationPolicy is called directly because build never lets it be null; the String
        // fields go through Objects.equals because they may be null.
        return java.util.Objects.equals(appName, that.getAppName()) && startTime == that.getStartTime()
                && java.util.Objects.equals(flowId, that.getFlowId()) && java.util.Objects.equals(sourceName, that.getSourceName())
                && java.util.Objects.equals(tag, that.getTag()) && migrationPolicy.equals(that.getMigrationPolicy())
                && delayMillis == that.getDelayMillis();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal settings always give equal
        // hashes.
        return java.util.Objects.hash(appName, startTime, flowId, sourceName, tag, migrationPolicy, delayMillis);
    }

    static final class Builder {
        String appName;
        /**
         * startTime and delayMillis are boxed so that null can mean not set, which build checks
         * before unboxing them into the instance.
         */
        Long startTime;
        String flowId;
        String sourceName;
        String tag;
        AppRequestManager.MigrationPolicy migrationPolicy;
        Long delayMillis;

        Builder setMigrationPolicy(AppRequestManager.MigrationPolicy migrationPolicy) {
            if (migrationPolicy == null) {
                throw new NullPointerException("Null migrationPolicy");
            }
            this.migrationPolicy = migrationPolicy;
            return this;
        }

        Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        FlowSettings build() {
            // Names every missing property, not just the first; with startTime and delayMillis
            // unset the message reads Missing required properties: startTime delayMillis.
            if (startTime == null || migrationPolicy == null || delayMillis == null) {
                throw new IllegalStateException("Missing required properties:" + (startTime == null ? " startTime" : "")
                        + (migrationPolicy == null ? " migrationPolicy" : "") + (delayMillis == null ? " delayMillis" : ""));
            }
            return new AutoValue_FlowSettings(appName, startTime, flowId, sourceName, tag, migrationPolicy, delayMillis);
        }
    }
}
