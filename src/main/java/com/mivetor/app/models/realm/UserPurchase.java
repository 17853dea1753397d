/*
 * Records a purchase as a Realm model: name, subscription id, status, payment type, billing cycle,
 * price and currency, bundle and in-app product ids, and expiresAt, trialExpiresAt and
 * nextPaymentAt values. All of these are reached through realmGet$/realmSet$ accessors. The expiry
 * values are nullable Doubles, and getExpiresAtOrZero and getTrialExpiresAtOrZero turn them into
 * longs, with 0 for null. status has accessors but no public getter or setter. equals and hashCode
 * both cover all twelve fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserPurchaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class UserPurchase extends RealmObject implements com_mivetor_app_models_realm_UserPurchaseRealmProxyInterface {

  @Override
  public String realmGet$priceCurrency() {
    return priceCurrency;
  }

  @Override
  public void realmSet$inappProductId(String inappProductId) {
    this.inappProductId = inappProductId;
  }

  @Override
  public String realmGet$bundleId() {
    return bundleId;
  }

  @Override
  public void realmSet$trialExpiresAt(Double trialExpiresAt) {
    this.trialExpiresAt = trialExpiresAt;
  }

  @Override
  public void realmSet$paymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  @Override
  public String realmGet$paymentType() {
    return paymentType;
  }

  @Override
  public void realmSet$billingCycle(String billingCycle) {
    this.billingCycle = billingCycle;
  }

  @Override
  public void realmSet$bundleId(String bundleId) {
    this.bundleId = bundleId;
  }

  @Override
  public void realmSet$nextPaymentAt(long nextPaymentAt) {
    this.nextPaymentAt = nextPaymentAt;
  }

  @Override
  public String realmGet$subscriptionId() {
    return subscriptionId;
  }

  @Override
  public void realmSet$subscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  @Override
  public Double realmGet$expiresAt() {
    return expiresAt;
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
  public void realmSet$expiresAt(Double expiresAt) {
    this.expiresAt = expiresAt;
  }

  @Override
  public void realmSet$priceCurrency(String priceCurrency) {
    this.priceCurrency = priceCurrency;
  }

  @Override
  public float realmGet$price() {
    return price;
  }

  @Override
  public Double realmGet$trialExpiresAt() {
    return trialExpiresAt;
  }

  @Override
  public String realmGet$billingCycle() {
    return billingCycle;
  }

  @Override
  public long realmGet$nextPaymentAt() {
    return nextPaymentAt;
  }

  @Override
  public void realmSet$price(float price) {
    this.price = price;
  }

  @Override
  public String realmGet$inappProductId() {
    return inappProductId;
  }

  private String name;

  private String subscriptionId;

  private String status;

  public final long getExpiresAtOrZero() {
    // longValue truncates toward zero, so 12.9 gives 12 and -2.5 gives -2. Null also gives 0, so
    // callers cannot tell an unset expiry from a stored 0 through this method.
    return (realmGet$expiresAt() != null ? realmGet$expiresAt().longValue() : 0);
  }

  public final long getTrialExpiresAtOrZero() {
    // Same conversion as getExpiresAtOrZero, applied to trialExpiresAt.
    return (realmGet$trialExpiresAt() != null ? realmGet$trialExpiresAt().longValue() : 0);
  }

  private Double expiresAt;

  private String paymentType;

  private Double trialExpiresAt;

  private String billingCycle;

  /**
   * Primitive, so it reads 0 when unset, unlike the nullable Double expiries.
   */
  private long nextPaymentAt;

  private float price;

  private String priceCurrency;

  private String bundleId;

  private String inappProductId;

  public UserPurchase(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  // Creates an instance without injecting the Realm object context.
  public UserPurchase(int i) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserPurchase)) return false;
    UserPurchase that = (UserPurchase) o;
    // name, both Double expiries, currency and product id are null-safe through Objects.equals.
    // billingCycle, bundleId, paymentType, status and subscriptionId call equals on this
    // instance's value, so those five must be non-null here. price uses float ==, so a NaN price
    // never matches, while the Doubles use Double.equals, where NaN equals NaN. instanceof lets a
    // proxy equal a plain instance.
    return  Objects.equals(realmGet$name(), that.realmGet$name()) &&
            realmGet$nextPaymentAt() == that.realmGet$nextPaymentAt() &&
            realmGet$billingCycle().equals(that.realmGet$billingCycle()) &&
            realmGet$bundleId().equals(that.realmGet$bundleId()) &&
            Objects.equals(realmGet$expiresAt(), that.realmGet$expiresAt()) &&
            Objects.equals(realmGet$trialExpiresAt(), that.realmGet$trialExpiresAt()) &&
            realmGet$paymentType().equals(that.realmGet$paymentType()) &&
            realmGet$status().equals(that.realmGet$status()) &&
            realmGet$subscriptionId().equals(that.realmGet$subscriptionId()) &&
            realmGet$price() == that.realmGet$price() &&
            Objects.equals(realmGet$priceCurrency(), that.realmGet$priceCurrency()) &&
            Objects.equals(realmGet$inappProductId(), that.realmGet$inappProductId());
  }

  @Override
  public final int hashCode() {
    // Covers the same twelve values as equals; Objects.hash boxes nextPaymentAt and price to Long
    // and Float and accepts nulls.
    return Objects.hash(realmGet$name(), realmGet$billingCycle(), realmGet$bundleId(), realmGet$expiresAt(), realmGet$trialExpiresAt(), realmGet$nextPaymentAt(), realmGet$paymentType(), realmGet$status(), realmGet$subscriptionId(), realmGet$price(), realmGet$priceCurrency(), realmGet$inappProductId());
  }

  @Override
  public String realmGet$status() {
    return status;
  }

  @Override
  public void realmSet$status(String status) {
    this.status = status;
  }

    public String getBundleId() {
        return realmGet$bundleId();
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public void setBillingCycle(String value) {
        realmSet$billingCycle(value);
    }

    public void setBundleId(String value) {
        realmSet$bundleId(value);
    }

    public void setExpiresAt(Double value) {
        realmSet$expiresAt(value);
    }

    public void setTrialExpiresAt(Double value) {
        realmSet$trialExpiresAt(value);
    }

    public void setNextPaymentAt(long value) {
        realmSet$nextPaymentAt(value);
    }

    public void setPaymentType(String value) {
        realmSet$paymentType(value);
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public void setPrice(float value) {
        realmSet$price(value);
    }

    public void setPriceCurrency(String value) {
        realmSet$priceCurrency(value);
    }

    public void setInappProductId(String value) {
        realmSet$inappProductId(value);
    }

    public String getPaymentType() {
        return realmGet$paymentType();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public String getBillingCycle() {
        return realmGet$billingCycle();
    }

    public String getPriceCurrency() {
        return realmGet$priceCurrency();
    }

    public float getPrice() {
        return realmGet$price();
    }

    public long getNextPaymentAt() {
        return realmGet$nextPaymentAt();
    }

    public String getInappProductId() {
        return realmGet$inappProductId();
    }

    public Double getExpiresAt() {
        return realmGet$expiresAt();
    }

    public Double getTrialExpiresAt() {
        return realmGet$trialExpiresAt();
    }
}
