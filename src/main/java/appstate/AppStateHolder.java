package appstate;

/** Whether the app is in the foreground, as the lifecycle jobs last set it. */
public final class AppStateHolder {
    private static final AppStateHolder INSTANCE = new AppStateHolder();

    public volatile boolean isForeground;

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }
}
