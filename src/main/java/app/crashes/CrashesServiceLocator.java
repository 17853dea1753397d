package app.crashes;

import repro.ReproConfig;
import repro.ReproConfigImpl;

/**
 * The crash features' own singletons, built on first use: the fatal-hangs and repro
 * configuration kept in preferences.
 */
public final class CrashesServiceLocator {
    public static final CrashesServiceLocator INSTANCE = new CrashesServiceLocator();
    private static ReproConfig configurationsProvider;

    /** The listener that applies the crash features' configuration to getConfigurationsProvider(). */
    public static final kotlin.Lazy reproConfigListener = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new FatalHangsConfigListener(getConfigurationsProvider());
        }
    });

    private static FatalHangsHandler fatalHangsHandler;
    private static HangStateStore hangStateStore;

    /** Sends the stored fatal hangs. */
    public synchronized HangStateStore getHangStateStore() {
        if (hangStateStore == null) {
            hangStateStore = new HangStateStore();
        }
        return hangStateStore;
    }

    /** Stores the fatal hangs the detector reports. */
    public static synchronized FatalHangsHandler getFatalHangsHandler() {
        if (fatalHangsHandler == null) {
            fatalHangsHandler = new FatalHangsHandler();
        }
        return fatalHangsHandler;
    }

    private CrashesServiceLocator() {
    }

    public static synchronized ReproConfig getConfigurationsProvider() {
        if (configurationsProvider == null) {
            configurationsProvider = new ReproConfigImpl();
        }
        return configurationsProvider;
    }
}
