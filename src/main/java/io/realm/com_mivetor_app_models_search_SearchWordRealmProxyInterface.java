package io.realm;

/**
 * The accessors the Realm plugin generates for SearchWord: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_search_SearchWordRealmProxyInterface {
    void realmSet$searchWord(String searchWord);
    String realmGet$searchWord();
}
