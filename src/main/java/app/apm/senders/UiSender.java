package app.apm.senders;

/**
 * Sends the UI traces of the APM core.
 */
public interface UiSender {
}
