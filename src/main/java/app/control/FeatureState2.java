package app.control;

/**
 * The SDK's own state: being built (started), then enabled or disabled.
 */
public enum FeatureState2 {
    BUILDING,
    ENABLED,
    DISABLED,
    /** Enabled, with its reporting UI shown to the user. */
    INVOKED
}
