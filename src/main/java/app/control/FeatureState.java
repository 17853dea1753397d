package app.control;

/**
 * Whether an SDK feature is on or off.
 */
public enum FeatureState {
    ENABLED,
    DISABLED
}
