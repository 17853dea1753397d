package app.telemetry;

/**
 * Enum to represent different types of application launch stages.
 */
public enum LaunchStageType {
    /**
     * Order of constants matches launch order; ordinal-based code would shift if reordered.
     */
    APP_CREATION,       // Application creation stage
    ACTIVITY_CREATION,  // Activity creation stage
    ACTIVITY_START      // Activity start stage
}
