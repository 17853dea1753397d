package session4;

import coresession.SessionProvider;

/**
 * Knows the APM session that is running.
 */
public interface SessionRegistry extends SessionProvider {
}
