package settings;

/**
 * The app flows settings: whether flows are recorded.
 */
public interface FlowsSettings {
    boolean isEnabled();
}
