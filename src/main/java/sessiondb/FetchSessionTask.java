package sessiondb;

/**
 * Reads a stored APM session by id for the flows cleanup.
 */
public final class FetchSessionTask extends FindSessionTask {
    public FetchSessionTask(SessionRepository repository, String sessionId) {
        super(repository, sessionId);
    }
}
