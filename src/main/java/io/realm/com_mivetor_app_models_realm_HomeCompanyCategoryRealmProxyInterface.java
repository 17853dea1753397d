package io.realm;

import com.mivetor.app.models.realm.Company;

/**
 * The accessors the Realm plugin generates for HomeCompanyCategory: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_HomeCompanyCategoryRealmProxyInterface {
    void realmSet$companies(RealmList<Company> companies);
    RealmList<Company> realmGet$companies();
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$order(int order);
    int realmGet$order();
    void realmSet$combinedId(String combinedId);
    String realmGet$combinedId();
    void realmSet$id(String id);
    String realmGet$id();
}
