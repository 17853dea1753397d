package io.realm;

/**
 * The accessors the Realm plugin generates for LandingPageSettings: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_LandingPageSettingsRealmProxyInterface {
    String realmGet$landingPageUrl();
    void realmSet$bannerImageUrl(String bannerImageUrl);
    void realmSet$landingPageEnabled(boolean landingPageEnabled);
    boolean realmGet$landingPageEnabled();
    void realmSet$organizationId(String organizationId);
    String realmGet$organizationId();
    String realmGet$bannerImageUrl();
    void realmSet$landingPageUrl(String landingPageUrl);
    String realmGet$companyId();
    void realmSet$companyId(String companyId);
}
