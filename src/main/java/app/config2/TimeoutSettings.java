/*
 * Read-only view of whether a timeout setting is on and how long it is, in milliseconds.
 */
package app.config2;

public interface TimeoutSettings {
    boolean isEnabled();
    long getTimeoutMillis();
}
