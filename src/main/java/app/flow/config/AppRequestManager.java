package app.flow.config;

/**
 * Holds what FlowSettings keeps of how stored flow settings are carried over.
 */
public final class AppRequestManager {
    private AppRequestManager() {
    }

    /** Whether settings kept by an earlier version are carried over. */
    public enum MigrationPolicy {
        ATTEMPT_MIGRATION
    }
}
