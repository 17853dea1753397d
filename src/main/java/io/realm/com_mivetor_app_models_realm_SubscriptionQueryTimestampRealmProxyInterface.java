package io.realm;

/**
 * The accessors the Realm plugin generates for SubscriptionQueryTimestamp: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_SubscriptionQueryTimestampRealmProxyInterface {
    long realmGet$timestamp();
    String realmGet$userId();
    void realmSet$timestamp(long timestamp);
    void realmSet$userId(String userId);
}
