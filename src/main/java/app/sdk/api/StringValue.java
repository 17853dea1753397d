/*
 * ValueProvider that returns the string it was built with, which may be null.
 */
package app.sdk.api;

public final class StringValue implements ValueProvider {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
