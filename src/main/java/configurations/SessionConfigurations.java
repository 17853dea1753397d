package configurations;

/**
 * The sessions sync settings.
 */
public interface SessionConfigurations {
    int getSyncBatchSize();

    int getDroppedSessionsCount();

    boolean isDebugModeEnabled();
}
