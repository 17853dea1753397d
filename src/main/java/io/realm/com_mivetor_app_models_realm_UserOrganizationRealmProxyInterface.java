/*
 * Declares getter and setter pairs for a UserOrganization: its id, name and plan strings, an int
 * usedLicences, one linked OrganizationWhiteLabeling and a list of feature-flag strings.
 */
package io.realm;

import com.mivetor.app.models.realm.OrganizationWhiteLabeling;

/**
 * The accessors the Realm plugin generates for UserOrganization: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserOrganizationRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$logoUrl(String logoUrl);
    String realmGet$logoUrl();
    void realmSet$organizationPlanName(String organizationPlanName);
    String realmGet$organizationPlanName();
    void realmSet$usedLicences(int usedLicences);
    int realmGet$usedLicences();
    void realmSet$organizationProduct(String organizationProduct);
    String realmGet$organizationProduct();
    /**
     * whiteLabeling holds one linked object, not a list, and as a reference type its getter may
     * return null.
     */
    void realmSet$whiteLabeling(OrganizationWhiteLabeling whiteLabeling);
    OrganizationWhiteLabeling realmGet$whiteLabeling();
    void realmSet$organizationPlanId(String organizationPlanId);
    String realmGet$organizationPlanId();
    /**
     * featureFlags is a RealmList of plain strings, not of model objects.
     */
    void realmSet$featureFlags(RealmList<String> featureFlags);
    RealmList<String> realmGet$featureFlags();
}
