/*
 * Declares realmGet$/realmSet$ accessors for a stored URN string and a long timestamp.
 */
package io.realm;

public interface UrnTimestampRealmInterface {
    public long realmGet$timestamp();

    public String realmGet$urn();

    public void realmSet$timestamp(long value);

    public void realmSet$urn(String value);
}
