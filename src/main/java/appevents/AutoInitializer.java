package appevents;

/**
 * Guards the events SDK's automatic start: the flag is set when the start task is queued, so it is
 * queued at most once per process.
 */
public final class AutoInitializer {

    public static final AutoInitializer INSTANCE = new AutoInitializer();

    public static volatile boolean initialized;

    private AutoInitializer() {
    }
}
