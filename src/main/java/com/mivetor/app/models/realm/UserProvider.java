/*
 * Holds a provider's id, name and profile URL, plus two flags that forbid email or name changes,
 * as a Realm model. Values are read and written through realmGet$/realmSet$ accessors that a
 * managed proxy can override. Only the name and the two flags have public getters, and no public
 * setters are shown, so values are written through the realmSet$ accessors. equals and hashCode
 * both cover all five fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserProviderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class UserProvider extends RealmObject implements com_mivetor_app_models_realm_UserProviderRealmProxyInterface {
  private String id;

  private String name;

  private String profileUrl;

  /**
   * Both flags are primitives, so they read false until set on an unmanaged instance.
   */
  private boolean forbidEmailChange;

  private boolean forbidNameChange;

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
  public void realmSet$profileUrl(String profileUrl) {
    this.profileUrl = profileUrl;
  }

  @Override
  public String realmGet$profileUrl() {
    return profileUrl;
  }

  @Override
  public void realmSet$forbidEmailChange(boolean forbidEmailChange) {
    this.forbidEmailChange = forbidEmailChange;
  }

  @Override
  public boolean realmGet$forbidEmailChange() {
    return forbidEmailChange;
  }

  @Override
  public void realmSet$forbidNameChange(boolean forbidNameChange) {
    this.forbidNameChange = forbidNameChange;
  }

  @Override
  public boolean realmGet$forbidNameChange() {
    return forbidNameChange;
  }

  public UserProvider(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * id, name and profileUrl are compared null-safely.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check means a proxy subclass never equals a plain UserProvider with the same
    // values.
    if (o == null || getClass() != o.getClass()) return false;
    UserProvider that = (UserProvider) o;
    if (!Objects.equals(realmGet$id(), that.realmGet$id()))
      return false;
    if (!Objects.equals(realmGet$name(), that.realmGet$name()))
      return false;
    if (realmGet$forbidEmailChange() != that.realmGet$forbidEmailChange())
      return false;
    if (realmGet$forbidNameChange() != that.realmGet$forbidNameChange())
      return false;
    return Objects.equals(realmGet$profileUrl(), that.realmGet$profileUrl());
  }

  /**
   * Booleans map to 1 or 0 in the chain. Null strings hash as 0 here.
   */
  @Override
  public final int hashCode() {
    // For example, with id, name and URL null, forbidEmailChange true and forbidNameChange false:
    // 0, 0, 0, then 31*0+1=1, then 31*1+0=31.
    int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    result = 31 * result + (realmGet$profileUrl() != null ? realmGet$profileUrl().hashCode() : 0);
    result = 31 * result + (realmGet$forbidEmailChange() ? 1 : 0);
    result = 31 * result + (realmGet$forbidNameChange() ? 1 : 0);
    return result;
  }

    public boolean isForbidEmailChange() {
        return realmGet$forbidEmailChange();
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isForbidNameChange() {
        return realmGet$forbidNameChange();
    }
}
