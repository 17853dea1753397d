package app.tasks;

/**
 * The app settings per application id. Nothing on this build has a settings server to fetch them
 * from, so there are none (null), and callers keep what they have.
 */
public final class ConfigRepository {
    public static final ConfigRepository INSTANCE = new ConfigRepository();

    private ConfigRepository() {}

    public static ConfigResponse fetchSettings(String applicationId, boolean forceRequest) {
        return null;
    }
}
