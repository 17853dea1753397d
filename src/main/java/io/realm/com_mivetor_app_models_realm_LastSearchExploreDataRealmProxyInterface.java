package io.realm;

/**
 * The accessors the Realm plugin generates for LastSearchExploreData: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_LastSearchExploreDataRealmProxyInterface {
    String realmGet$searchTerm();
    void realmSet$searchTerm(String searchTerm);
    long realmGet$timestamp();
    void realmSet$timestamp(long timestamp);
}
