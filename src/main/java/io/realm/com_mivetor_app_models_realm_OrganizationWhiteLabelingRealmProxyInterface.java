package io.realm;

/**
 * The accessors the Realm plugin generates for OrganizationWhiteLabeling: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_OrganizationWhiteLabelingRealmProxyInterface {
    void realmSet$primaryColor(String primaryColor);
    void realmSet$accentColor(String accentColor);
    String realmGet$accentColor();
    void realmSet$backgroundColor(String backgroundColor);
    String realmGet$backgroundColor();
    String realmGet$primaryColor();
}
