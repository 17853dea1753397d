/*
 * Declares the accessors a stored user-organization record must provide. The id goes through a
 * realmGet$/realmSet$ pair. The rest use plain getters and setters, including an int licence
 * count, a list of feature-flag strings and a link to a white-labeling record.
 */
package io.realm;

import com.mivetor.app.models.realm.OrganizationWhiteLabeling;

public interface UserOrganizationRealmInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String getName();

    public void setName(String value);

    public String getLogoUrl();

    public void setLogoUrl(String value);

    public int getUsedLicences();

    public void setUsedLicences(int value);

    public String getOrganizationProduct();

    public void setOrganizationProduct(String value);

    public String getOrganizationPlanId();

    public void setOrganizationPlanId(String value);

    public String getOrganizationPlanName();

    public void setOrganizationPlanName(String value);

    public RealmList<String> getFeatureFlags();

    public void setFeatureFlags(RealmList<String> value);

    public OrganizationWhiteLabeling getWhiteLabeling();

    public void setWhiteLabeling(OrganizationWhiteLabeling value);
}
