package io.realm;

/**
 * The accessors the Realm plugin generates for ClientSubscriptionData: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxyInterface {
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);
}
