/*
 * Holds one landing-page configuration row as a Realm object: company and organization
 * identifiers, a banner image URL, a landing page URL and an enabled flag. Every read, including
 * those inside equals and hashCode, goes through the realmGet$ accessors, so the same logic works
 * for a plain instance and for a proxy that overrides them. equals and hashCode both cover all
 * five values.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_LandingPageSettingsRealmProxyInterface;

import java.util.Objects;

/**
 * Realm model holding one landing-page configuration row. The realmGet$/realmSet$ accessors
 * implement the generated com_mivetor_app_models_realm_LandingPageSettingsRealmProxyInterface interface, and a managed proxy subclass overrides them to read and
 * write the database instead of these fields.
 */
public class LandingPageSettings extends RealmObject implements com_mivetor_app_models_realm_LandingPageSettingsRealmProxyInterface {
    /**
     * companyId is compared first in equals and seeds the hash in hashCode; a null value is
     * allowed and contributes 0 to the hash.
     */
    private String companyId;

    private String organizationId;
    private String bannerImageUrl;
    private String landingPageUrl;
    private boolean landingPageEnabled;

    /**
     * Only a RealmObjectProxy gets its object context injected here, so a plain instance keeps
     * Java defaults: null strings and a false flag.
     */
    public LandingPageSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$landingPageUrl() {
        return landingPageUrl;
    }

    @Override
    public void realmSet$bannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    @Override
    public void realmSet$landingPageEnabled(boolean landingPageEnabled) {
        this.landingPageEnabled = landingPageEnabled;
    }

    @Override
    public boolean realmGet$landingPageEnabled() {
        return landingPageEnabled;
    }

    @Override
    public void realmSet$organizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String realmGet$organizationId() {
        return organizationId;
    }

    @Override
    public String realmGet$bannerImageUrl() {
        return bannerImageUrl;
    }

    @Override
    public void realmSet$landingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy subclass instance never equals a plain
        // LandingPageSettings, even when all five values agree.
        if (o == null || getClass() != o.getClass()) return false;
        LandingPageSettings that = (LandingPageSettings) o;
        if (!Objects.equals(realmGet$companyId(), that.realmGet$companyId())) return false;
        if (!Objects.equals(realmGet$landingPageUrl(), that.realmGet$landingPageUrl())) return false;
        if (!Objects.equals(realmGet$organizationId(), that.realmGet$organizationId())) return false;
        if (!Objects.equals(realmGet$bannerImageUrl(), that.realmGet$bannerImageUrl())) return false;
        return realmGet$landingPageEnabled() == that.realmGet$landingPageEnabled();
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same five values that equals compares, so equal
        // objects always hash alike. Null strings add 0, and the flag adds 1 or 0.
        int result = realmGet$companyId() != null ? realmGet$companyId().hashCode() : 0;
        result = 31 * result + (realmGet$landingPageUrl() != null ? realmGet$landingPageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$organizationId() != null ? realmGet$organizationId().hashCode() : 0);
        result = 31 * result + (realmGet$bannerImageUrl() != null ? realmGet$bannerImageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$landingPageEnabled() ? 1 : 0);
        return result;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    // The home's group rows read the landing page url, banner and enabled flag under these names.
    public String getCompanyName() {
        return realmGet$landingPageUrl();
    }

    public String getCompanyAddress() {
        return realmGet$bannerImageUrl();
    }

    public boolean isCompanyVerified() {
        return realmGet$landingPageEnabled();
    }
}
