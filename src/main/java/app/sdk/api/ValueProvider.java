/*
 * Supplies a string on demand; StringValue is an implementation that returns a fixed value.
 */
package app.sdk.api;

public interface ValueProvider {
    String getValue();
}
