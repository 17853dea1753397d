/*
 * Keeps a policy document's id, title, document URL and version as a Realm model. The public
 * getters and setters go through the realmGet$/realmSet$ accessors, so a managed proxy can back
 * them with its stored row. The id is read through getPolicyId, and since no public setter for it
 * is shown, it is written only through realmSet$id. equals and hashCode cover id, title and
 * documentUrl but not version.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserPolicyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@SuppressWarnings("all")
public class UserPolicy extends RealmObject implements com_mivetor_app_models_realm_UserPolicyRealmProxyInterface {

  private String id;
  private String title;
  private String documentUrl;

  @Override
  public String realmGet$documentUrl() {
    return documentUrl;
  }

  @Override
  public void realmSet$documentUrl(String documentUrl) {
    this.documentUrl = documentUrl;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public String realmGet$title() {
    return title;
  }


  public UserPolicy(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  // Creates an instance without injecting the Realm object context.
  public UserPolicy(int i) {
  }

  @Override
  public String realmGet$id() {
    return this.id;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    // The getClass check means a proxy subclass never equals a plain UserPolicy, even when every
    // compared value matches.
    if (o == null || getClass() != o.getClass()) return false;
    final UserPolicy that = (UserPolicy) o;

    if (!Objects.equals(realmGet$id(), that.realmGet$id())) return false;
    if (!Objects.equals(realmGet$title(), that.realmGet$title())) return false;
    return Objects.equals(realmGet$documentUrl(), that.realmGet$documentUrl());
  }

  @Override
  public final int hashCode() {
    // Folds id, title and URL with multiplier 31, and a null counts as 0; for example, with all
    // three null the result goes 0, 31*0+0=0, 31*0+0=0, giving 0.
    int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
    result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
    result = 31 * result + (realmGet$documentUrl() != null ? realmGet$documentUrl().hashCode() : 0);
    return result;
  }

    public String getTitle() {
        return realmGet$title();
    }

    public String getDocumentUrl() {
        return realmGet$documentUrl();
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setDocumentUrl(String value) {
        realmSet$documentUrl(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private String version;

    public String getPolicyId() {
        return realmGet$id();
    }

    /**
     * version is left out of equals and hashCode, so two policies that differ only in version
     * compare equal.
     */
    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String value) {
        realmSet$version(value);
    }

    public String realmGet$version() {
        return this.version;
    }

    public void realmSet$version(String version) {
        this.version = version;
    }
}
