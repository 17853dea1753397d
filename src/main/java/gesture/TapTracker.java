package gesture;

/**
 * A touch target that counts taps: the touch listener records when the last finger lift happened
 * and sets quickTap when a lift follows the previous one within 300 ms, before calling handleTap.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean quickTap;

    public abstract void handleTap();
}
