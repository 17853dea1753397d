package session4;

/**
 * Runs the APM session work: the service locator hands it out as the task scheduler.
 */
public interface SessionTaskRunner {
}
