package app.reprosteps;

/**
 * The repro steps' batcher, made once on first use (a resumed fragment makes sure it exists).
 */
public final class Batcher {
    private static Batcher instance;

    public static synchronized Batcher getInstance() {
        if (instance == null) {
            instance = new Batcher();
        }
        return instance;
    }
}
