package config;

/**
 * The feature-request form's settings: whether it asks for the user's email, and whether the email
 * must be given.
 */
public final class FeatureRequestConfig {
    private static final FeatureRequestConfig instance = new FeatureRequestConfig();

    public volatile boolean emailEnabled = true;
    public volatile boolean emailRequired = true;

    public static FeatureRequestConfig getInstance() {
        return instance;
    }
}
