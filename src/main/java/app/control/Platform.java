package app.control;

/**
 * The platform the SDK runs on (native Android here); callers touch INSTANCE before reading
 * platform-dependent settings.
 */
public final class Platform {
    public static final Platform INSTANCE = new Platform();
    /** The same platform, under the name the notification code reads. */
    public static final Platform instance = INSTANCE;

    private Platform() {
    }
}
