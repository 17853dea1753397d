/*
 * Holds a user's full, first and last name, image URL, an int timezone and
 * currentCompanyIdCourseId as a Realm model. The constructor first lets a managed proxy inject its
 * context. It then seeds every string with an empty string and timezone with 0 through the
 * realmSet$ accessors, so a fresh object reads non-null values. Extra getters return the same
 * stored values under other names: getDisplayName gives the full name, and three subscription
 * accessors read or write currentCompanyIdCourseId. The email and push flags and status live in
 * plain fields with getters only.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@SuppressWarnings("all")
public class UserProfile extends RealmObject implements com_mivetor_app_models_realm_UserProfileRealmProxyInterface {

  @Override
  public String realmGet$fullName() {
    return fullName;
  }

  @Override
  public void realmSet$firstName(String firstName) {
    this.firstName = firstName;
  }

  @Override
  public int realmGet$timezone() {
    return timezone;
  }

  @Override
  public String realmGet$lastName() {
    return lastName;
  }

  @Override
  public void realmSet$fullName(String fullName) {
    this.fullName = fullName;
  }

  @Override
  public String realmGet$currentCompanyIdCourseId() {
    return currentCompanyIdCourseId;
  }

  @Override
  public String realmGet$firstName() {
    return firstName;
  }

  @Override
  public void realmSet$currentCompanyIdCourseId(String currentCompanyIdCourseId) {
    this.currentCompanyIdCourseId = currentCompanyIdCourseId;
  }

  @Override
  public void realmSet$timezone(int timezone) {
    this.timezone = timezone;
  }

  @Override
  public void realmSet$lastName(String lastName) {
    this.lastName = lastName;
  }

  public UserProfile(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Runs after the context injection above, so on a proxy these accessor calls happen only once
    // its context is in place; the strings start non-null, which the null checks in equals and
    // hashCode still allow for.
    realmSet$fullName("");
    realmSet$firstName("");
    realmSet$lastName("");
    realmSet$imageUrl("");
    realmSet$timezone(0);
    realmSet$currentCompanyIdCourseId("");
  }

  private String fullName;
  private String firstName;
  private String lastName;
  private String imageUrl;
  private int timezone;
  private String currentCompanyIdCourseId;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UserProfile that = (UserProfile) o;
    // The getClass check keeps proxies and plain instances apart. timezone is compared as an int,
    // and the strings go through Objects.equals, so a null matches only another null.
    if (realmGet$timezone() != that.realmGet$timezone()) return false;
    if (!Objects.equals(realmGet$fullName(), that.realmGet$fullName())) return false;
    if (!Objects.equals(realmGet$firstName(), that.realmGet$firstName())) return false;
    if (!Objects.equals(realmGet$lastName(), that.realmGet$lastName())) return false;
    if (!Objects.equals(realmGet$imageUrl(), that.realmGet$imageUrl())) return false;
    return Objects.equals(realmGet$currentCompanyIdCourseId(), that.realmGet$currentCompanyIdCourseId());
  }

  @Override
  public final int hashCode() {
    // Folds the five strings with multiplier 31, null as 0, and adds timezone as its raw int. For
    // example, with all strings null and timezone 5: 0, 0, 0, 0, then 31*0+5=5, then 31*5+0=155.
    int result = realmGet$fullName() != null ? realmGet$fullName().hashCode() : 0;
    result = 31 * result + (realmGet$firstName() != null ? realmGet$firstName().hashCode() : 0);
    result = 31 * result + (realmGet$lastName() != null ? realmGet$lastName().hashCode() : 0);
    result = 31 * result + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
    result = 31 * result + realmGet$timezone();
    result = 31 * result + (realmGet$currentCompanyIdCourseId() != null ? realmGet$currentCompanyIdCourseId().hashCode() : 0);
    return result;
  }

  @Override
  public String realmGet$imageUrl() {
    return imageUrl;
  }

  @Override
  public void realmSet$imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setFirstName(String value) {
        realmSet$firstName(value);
    }

    public void setLastName(String value) {
        realmSet$lastName(value);
    }

    public void setFullName(String value) {
        realmSet$fullName(value);
    }

    public void setTimezone(int value) {
        realmSet$timezone(value);
    }

    public void setCurrentCompanyIdCourseId(String value) {
        realmSet$currentCompanyIdCourseId(value);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public int getTimezone() {
        return realmGet$timezone();
    }

    public String getCurrentCompanyIdCourseId() {
        return realmGet$currentCompanyIdCourseId();
    }

    // Callers read these fields under these names too.
    public String getDisplayName() {
        return realmGet$fullName();
    }

    /**
     * getCurrentSubscription and getCurrentSubscriptionId both return currentCompanyIdCourseId,
     * and setCurrentSubscriptionId writes it, so they stay in step with
     * getCurrentCompanyIdCourseId.
     */
    public String getCurrentSubscription() {
        return realmGet$currentCompanyIdCourseId();
    }

    public String getCurrentSubscriptionId() {
        return realmGet$currentCompanyIdCourseId();
    }

    public void setCurrentSubscriptionId(String value) {
        realmSet$currentCompanyIdCourseId(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private boolean emailEnabled;
    private boolean pushEnabled;
    private Integer status;

    /**
     * These three fields have no setters or accessors shown and are outside equals and hashCode;
     * status is a boxed Integer, so it can be null, while the two booleans start false.
     */
    public boolean isEmailEnabled() {
        return this.emailEnabled;
    }

    public boolean isPushEnabled() {
        return this.pushEnabled;
    }

    public Integer getStatus() {
        return this.status;
    }
}
