package io.realm;

/**
 * The accessors the Realm plugin generates for PostCount: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_PostCountRealmProxyInterface {
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    int realmGet$postsCount();
    void realmSet$postsCount(int postsCount);
    int realmGet$contributorsCount();
    void realmSet$contributorsCount(int contributorsCount);
    long realmGet$updated();
    void realmSet$updated(long updated);
}
