package coresession;

import model.SessionEntity;

/**
 * Knows the APM session that is running.
 */
public interface SessionProvider {
    SessionEntity getCurrentSession();
}
