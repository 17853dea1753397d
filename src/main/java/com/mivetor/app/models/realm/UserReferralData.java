/*
 * Holds a referral's days left to join, discount percent and referrer name as a Realm model. A
 * referral code and two counts sit in plain fields with getters only. The class implements the
 * proxy accessor interface and k5_2, and the six k5_2 methods shown here forward to the same
 * realmGet$/realmSet$ accessors. Because every path ends in those accessors, a managed proxy that
 * overrides them serves both interfaces and the public getters and setters alike. equals and
 * hashCode cover the three accessor-backed fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserReferralDataRealmProxyInterface;
import io.realm.k5_2;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class UserReferralData extends RealmObject implements com_mivetor_app_models_realm_UserReferralDataRealmProxyInterface, k5_2 {
  private double daysLeftToJoin;

  private double discountPercent;

  private String referrerName;

  @Override
  public void realmSet$daysLeftToJoin(double daysLeftToJoin) {
    this.daysLeftToJoin = daysLeftToJoin;
  }

  @Override
  public void realmSet$discountPercent(double discountPercent) {
    this.discountPercent = discountPercent;
  }

  @Override
  public double realmGet$daysLeftToJoin() {
    return daysLeftToJoin;
  }

  @Override
  public double realmGet$discountPercent() {
    return discountPercent;
  }

  @Override
  public void realmSet$referrerName(String referrerName) {
    this.referrerName = referrerName;
  }

  @Override
  public String realmGet$referrerName() {
    return referrerName;
  }

  public UserReferralData(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  // Creates an instance without injecting the Realm object context.
  public UserReferralData(int i) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserReferralData)) return false;
    UserReferralData that = (UserReferralData) o;
    // The doubles are compared with ==, so a NaN value never compares equal, and referrerName goes
    // through Objects.equals; instanceof lets a proxy equal a plain instance.
    return  realmGet$daysLeftToJoin() == that.realmGet$daysLeftToJoin() &&
            realmGet$discountPercent() == that.realmGet$discountPercent() &&
            Objects.equals(realmGet$referrerName(), that.realmGet$referrerName());
  }

  @Override
  public final int hashCode() {
    // Boxes the two doubles and folds all three values with Objects.hash; a null referrerName is
    // accepted.
    return Objects.hash(realmGet$daysLeftToJoin(), realmGet$discountPercent(), realmGet$referrerName());
  }

    public void setDaysLeftToJoin(double value) {
        realmSet$daysLeftToJoin(value);
    }

    public void setDiscountPercent(double value) {
        realmSet$discountPercent(value);
    }

    public void setReferrerName(String value) {
        realmSet$referrerName(value);
    }

    public double getDaysLeftToJoin() {
        return realmGet$daysLeftToJoin();
    }

    public double getDiscountPercent() {
        return realmGet$discountPercent();
    }

    public String getReferrerName() {
        return realmGet$referrerName();
    }

    // Read and written by callers under these names; stored like the fields above.
    private String referralCode;
    /**
     * Both counts are longs that read 0 until set; the code and counts take no part in equals or
     * hashCode.
     */
    private long referralCount;
    private long rewardCount;

    public String getReferralCode() {
        return this.referralCode;
    }

    public long getReferralCount() {
        return this.referralCount;
    }

    public long getRewardCount() {
        return this.rewardCount;
    }

  // The same fields under the letters of k5_2, the shrunk name of this model's proxy interface.
  @Override
  public double N9() {
    // N9 and K7 read and write daysLeftToJoin, W7 and M9 discountPercent, and G5 and q6
    // referrerName, each through the accessors so a proxy's overrides apply.
    return realmGet$daysLeftToJoin();
  }
  @Override
  public void K7(double daysLeftToJoin) {
    realmSet$daysLeftToJoin(daysLeftToJoin);
  }
  @Override
  public double W7() {
    return realmGet$discountPercent();
  }
  @Override
  public void M9(double discountPercent) {
    realmSet$discountPercent(discountPercent);
  }
  @Override
  public String G5() {
    return realmGet$referrerName();
  }
  @Override
  public void q6(String referrerName) {
    realmSet$referrerName(referrerName);
  }
}
