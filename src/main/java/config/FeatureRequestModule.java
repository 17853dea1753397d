package config;

/**
 * The feature-requests module; callers fetch it before reading the form settings so that the
 * module exists.
 */
public final class FeatureRequestModule {
    private static final FeatureRequestModule instance = new FeatureRequestModule();

    public static FeatureRequestModule getInstance() {
        return instance;
    }
}
