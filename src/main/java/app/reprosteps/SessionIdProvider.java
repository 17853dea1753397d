/*
 * Singleton TimestampSource that reads the timestamp from TimestampTracker.instance's source on
 * each call, so each read reflects the current value.
 */
package app.reprosteps;

public final class SessionIdProvider implements TimestampSource {

    public static final SessionIdProvider INSTANCE = new SessionIdProvider();
    public final TimestampTracker source = TimestampTracker.instance;

    private SessionIdProvider() {
    }

    @Override
    public final Long getTimestamp() {
        return source.source.timestamp;
    }
}
