package app.control;

/**
 * Whether the SDK's features run.
 */
public enum FeatureMode {
    ENABLED,
    DISABLED
}
