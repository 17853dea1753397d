/*
 * Contract for a source of an optional timestamp; getTimestamp may return null.
 */
package app.reprosteps;

public interface TimestampSource {
    Long getTimestamp();

    public final class TimestampSourceHolder {
        public static final TimestampSourceHolder instance = new TimestampSourceHolder();

        private TimestampSourceHolder() {
        }
    }
}
