package io.realm;

/**
 * The accessors the Realm plugin generates for ChatQueryTimestamp: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChatQueryTimestampRealmProxyInterface {
    long realmGet$timestamp();
    String realmGet$urn();
    void realmSet$timestamp(long timestamp);
    void realmSet$urn(String urn);
}
