package session4;

/**
 * The APM session controller's roles: it runs the session tasks and knows the current session.
 */
public interface AppRequestManager extends SessionTaskRunner, SessionRegistry {
}
