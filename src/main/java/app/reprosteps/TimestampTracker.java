/*
 * Singleton timestamp source that forwards getTimestamp to its own TimestampState, so the value is
 * whatever was last stored there.
 */
package app.reprosteps;

public final class TimestampTracker implements TimestampSource {
    public static final TimestampTracker instance = new TimestampTracker();

    public final TimestampState source = new TimestampState();

    private TimestampTracker() {
    }

    @Override
    public final Long getTimestamp() {
        return this.source.getTimestamp();
    }
}
