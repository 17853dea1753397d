package core;

/**
 * The SDK core's settings holder; callers fetch it before reading core settings so that it
 * exists.
 */
public final class CoreSettings {
    private static CoreSettings instance;

    public static synchronized CoreSettings getInstance() {
        if (instance == null) {
            instance = new CoreSettings();
        }
        return instance;
    }
}
