package app.reporting;

/**
 * The failure a capture gets when repro screenshots are off: no captor takes it.
 */
public final class NoCaptor extends Exception {
    public NoCaptor(String message) {
        super(message);
    }
}
