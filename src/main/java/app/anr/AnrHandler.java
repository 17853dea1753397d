package app.anr;

/**
 * The owner of an ANR detector thread (AnrDetectorThread.plugin): the delegate that started it.
 */
public interface AnrHandler {
}
