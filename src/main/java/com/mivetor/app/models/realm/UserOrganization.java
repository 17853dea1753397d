/*
 * Stores an organization's id, name, logo URL, plan, product, licence count, feature flag strings
 * and white-labeling settings as a Realm model. Every public getter and setter reads or writes
 * through a realmGet$/realmSet$ accessor, which a managed proxy can override to reach its stored
 * row. getFeatureFlagItems maps the stored flag strings through a ModelConverter into Feature2
 * items. getFeatures, getTheme and getType return the flag items, white labeling and product under
 * other names. equals and hashCode cover the same nine persisted values.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserOrganizationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.stream.Collectors;

import app.course.Feature2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.util.ActivityRouter;

import app.feed.ModelConverter;

public class UserOrganization extends RealmObject implements com_mivetor_app_models_realm_UserOrganizationRealmProxyInterface {
  private String id;

  private String name;

  private String logoUrl;

  private String organizationPlanId;

  private String organizationPlanName;

  private String organizationProduct;

  private int usedLicences;

  /**
   * Raw flag strings; getFeatureFlagItems converts them on every call rather than keeping a
   * converted copy.
   */
  private RealmList<String> featureFlags;

  private OrganizationWhiteLabeling whiteLabeling;

  // True when this organization's id is one of the listed ids.
  public final boolean isExemptOrganization() {
    String[] strings = {"AjXRYiADtfrgwpHTe", "zMvzJArRLSbKJ4tR7"};
    // List.contains handles null, so an organization whose id is unset gets false rather than an
    // exception; the array is rebuilt on each call.
    return Arrays.asList(strings).contains(realmGet$id());
  }

  public final List<Feature2> getFeatureFlagItems() {
    // Builds a new list on each call, and the raw cast lets the converter's output be returned as
    // List<Feature2>. stream() is called on the stored list directly, so featureFlags must be set
    // before this runs or a NullPointerException follows.
    return (List) realmGet$featureFlags().stream().map(new ModelConverter(5)).collect(Collectors.toList());
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$logoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  @Override
  public String realmGet$logoUrl() {
    return logoUrl;
  }

  @Override
  public void realmSet$organizationPlanName(String organizationPlanName) {
    this.organizationPlanName = organizationPlanName;
  }

  @Override
  public String realmGet$organizationPlanName() {
    return organizationPlanName;
  }

  @Override
  public void realmSet$usedLicences(int usedLicences) {
    this.usedLicences = usedLicences;
  }

  @Override
  public int realmGet$usedLicences() {
    return usedLicences;
  }

  @Override
  public void realmSet$organizationProduct(String organizationProduct) {
    this.organizationProduct = organizationProduct;
  }

  @Override
  public String realmGet$organizationProduct() {
    return organizationProduct;
  }

  @Override
  public void realmSet$whiteLabeling(OrganizationWhiteLabeling whiteLabeling) {
    this.whiteLabeling = whiteLabeling;
  }

  @Override
  public OrganizationWhiteLabeling realmGet$whiteLabeling() {
    return whiteLabeling;
  }

  @Override
  public void realmSet$organizationPlanId(String organizationPlanId) {
    this.organizationPlanId = organizationPlanId;
  }

  @Override
  public String realmGet$organizationPlanId() {
    return organizationPlanId;
  }

  @Override
  public void realmSet$featureFlags(RealmList<String> featureFlags) {
    this.featureFlags = featureFlags;
  }

  @Override
  public RealmList<String> realmGet$featureFlags() {
    return featureFlags;
  }

  public UserOrganization(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserOrganization)) return false;
    UserOrganization that = (UserOrganization) o;
    // id, name, logoUrl and organizationProduct are compared by calling equals on this instance's
    // values, so those four must be non-null here. The plan id, plan name, flag list and white
    // labeling go through ActivityRouter.objectsEqual instead. usedLicences is a plain int
    // comparison, and instanceof lets a proxy equal a plain instance.
    return  realmGet$id().equals(that.realmGet$id()) &&
            realmGet$name().equals(that.realmGet$name()) &&
            realmGet$logoUrl().equals(that.realmGet$logoUrl()) &&
            realmGet$usedLicences() == (that.realmGet$usedLicences()) &&
            realmGet$organizationProduct().equals(that.realmGet$organizationProduct()) &&
            ActivityRouter.objectsEqual(realmGet$organizationPlanId(), that.realmGet$organizationPlanId()) &&
            ActivityRouter.objectsEqual(realmGet$organizationPlanName(), that.realmGet$organizationPlanName()) &&
            ActivityRouter.objectsEqual(realmGet$featureFlags(), that.realmGet$featureFlags()) &&
            ActivityRouter.objectsEqual(realmGet$whiteLabeling(), that.realmGet$whiteLabeling());
  }

  @Override
  public final int hashCode() {
    // Hashes the same nine values that equals compares, so equal organizations hash alike;
    // Objects.hash accepts null members.
    return Objects.hash(realmGet$id(), realmGet$name(), realmGet$logoUrl(), realmGet$usedLicences(), realmGet$organizationProduct(), realmGet$organizationPlanId(), realmGet$organizationPlanName(), realmGet$featureFlags(), realmGet$whiteLabeling());
  }

    public void setName(String value) {
        realmSet$name(value);
    }

    public void setLogoUrl(String value) {
        realmSet$logoUrl(value);
    }

    public void setUsedLicences(int value) {
        realmSet$usedLicences(value);
    }

    public void setOrganizationProduct(String value) {
        realmSet$organizationProduct(value);
    }

    public void setOrganizationPlanId(String value) {
        realmSet$organizationPlanId(value);
    }

    public void setOrganizationPlanName(String value) {
        realmSet$organizationPlanName(value);
    }

    public void setFeatureFlags(RealmList<String> value) {
        realmSet$featureFlags(value);
    }

    public RealmList<String> getFeatureFlags() {
        return realmGet$featureFlags();
    }

    public void setWhiteLabeling(OrganizationWhiteLabeling value) {
        realmSet$whiteLabeling(value);
    }

    public OrganizationWhiteLabeling getWhiteLabeling() {
        return realmGet$whiteLabeling();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public int getUsedLicences() {
        return realmGet$usedLicences();
    }

    public String getOrganizationProduct() {
        return realmGet$organizationProduct();
    }

    public String getOrganizationPlanId() {
        return realmGet$organizationPlanId();
    }

    public String getOrganizationPlanName() {
        return realmGet$organizationPlanName();
    }

    // Read and written by callers under these names; stored like the fields above.
    private boolean open;

    /**
     * Same list as getFeatureFlagItems, rebuilt on each call.
     */
    public List<Feature2> getFeatures() {
        return getFeatureFlagItems();
    }

    public OrganizationWhiteLabeling getTheme() {
        return realmGet$whiteLabeling();
    }

    /**
     * Returns organizationProduct, the same value getOrganizationProduct gives.
     */
    public String getType() {
        return realmGet$organizationProduct();
    }

    /**
     * open has no setter here and takes no part in equals or hashCode, so two organizations that
     * differ only in open compare equal.
     */
    public boolean isOpen() {
        return this.open;
    }
}
