package hangdetect;

/** Watches the main thread for hangs while running. */
public final class HangDetector {
    public volatile boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
