/*
 * Holds custom-trace configuration, made up of an enabled switch, a maximum trace count, and
 * launch- and feature-trace recording switches. Equality, hashing and the string form cover only
 * these four final fields, so the two mutable thread flags never affect comparison.
 */
package app.tracing;

public final class CustomTracesSettings {
    public final boolean enabled;
    public final int maxCount;
    public final boolean recordFeatureTrace;
    public final boolean recordLaunchTrace;
    /** Whether traces may be started from builder threads (the feature gate reads it). */
    public boolean allowBuilderThreads;
    /** Whether traces may be started from content-provider init threads (the feature gate reads it). */
    public boolean allowCpInitThreads;

    /**
     * Defaults are a max count of 15 with every switch false; the mutable thread flags also start
     * false.
     */
    public CustomTracesSettings() {
        this(15, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTracesSettings)) {
            return false;
        }
        CustomTracesSettings settings = (CustomTracesSettings) obj;
        // The two mutable thread flags are not compared, so settings that differ only in them are
        // equal.
        if (this.enabled == settings.enabled && this.maxCount == settings.maxCount && this.recordLaunchTrace == settings.recordLaunchTrace && this.recordFeatureTrace == settings.recordFeatureTrace) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((enabled*31 + maxCount)*31 + launch)*31 + feature; enabled=true,
        // maxCount=15, launch=false, feature=true gives (46*31 + 0)*31 + 1 = 44207.
        return (this.recordFeatureTrace ? 1 : 0) + (((this.recordLaunchTrace ? 1 : 0) + ((this.maxCount + ((this.enabled ? 1 : 0) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CustomTracesSettings(enabled=" + this.enabled + ", maxCount=" + this.maxCount + ", recordLaunchTrace=" + this.recordLaunchTrace + ", recordFeatureTrace=" + this.recordFeatureTrace + ')';
    }

    /**
     * maxCount comes first here, although the fields declare enabled first.
     */
    public CustomTracesSettings(int maxCount, boolean enabled, boolean recordLaunchTrace, boolean recordFeatureTrace) {
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.recordLaunchTrace = recordLaunchTrace;
        this.recordFeatureTrace = recordFeatureTrace;
    }
}
