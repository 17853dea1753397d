package settings;

/**
 * The UI trace settings the service locator keeps.
 */
public final class UiSettings {
    public boolean enabled;
}
