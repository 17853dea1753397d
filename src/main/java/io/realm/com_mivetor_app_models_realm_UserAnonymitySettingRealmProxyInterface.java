package io.realm;

/**
 * The accessors the Realm plugin generates for UserAnonymitySetting: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserAnonymitySettingRealmProxyInterface {
    String realmGet$companyId();
    void realmSet$companyId(String companyId);
    String realmGet$anonymities();
    void realmSet$anonymities(final String anonymities);
}
