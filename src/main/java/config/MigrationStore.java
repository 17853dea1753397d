package config;

/**
 * The ANR configuration: whether the backend makes ANR reporting available, whether it is on,
 * whether the newer exit-info based ANR capture has taken over (migrated), and when the stored
 * ANRs were last migrated.
 */
public interface MigrationStore extends app.reporting.ReproConfigProvider {
    boolean isAnrAvailable();

    boolean isAnrEnabled();

    boolean isEnabled();

    boolean isMigrated();

    long getLastMigrationTime();

    /** Stores the time up to which the exit infos were read, where the next read starts. */
    void setLastCaptureTime(long time);
}
