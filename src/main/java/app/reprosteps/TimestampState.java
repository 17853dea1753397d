/*
 * Mutable timestamp holder; getTimestamp returns null until the timestamp field is assigned.
 */
package app.reprosteps;

public final class TimestampState implements TimestampSource {
    public int count;
    public Long timestamp;

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
