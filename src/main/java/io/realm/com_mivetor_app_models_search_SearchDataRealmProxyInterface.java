package io.realm;

/**
 * The accessors the Realm plugin generates for SearchData: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_search_SearchDataRealmProxyInterface {
    RealmList realmGet$searchList();
    void realmSet$searchList(RealmList searchList);
    long realmGet$timestamp();
    void realmSet$timestamp(long timestamp);
}
