/*
 * Holds a course's title and join link as a Realm model. The public getters and setters go through
 * the realmGet$/realmSet$ accessors, so a managed proxy subclass can override those accessors and
 * serve its stored row, while an unmanaged instance just uses the two fields. Equality and hashing
 * read the same two values through the accessors, so they agree on what counts as the same course.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserOnboardingCourseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@SuppressWarnings("all")
public class UserOnboardingCourse extends RealmObject implements com_mivetor_app_models_realm_UserOnboardingCourseRealmProxyInterface {

  @Override
  public String realmGet$joinLink() {
    return joinLink;
  }

  @Override
  public void realmSet$joinLink(String joinLink) {
    this.joinLink = joinLink;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  public UserOnboardingCourse(){
    super();
    // Managed proxies need their Realm context set up before use.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  private String title;
  private String joinLink;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof rather than getClass, so a proxy subclass can equal a plain instance holding
    // the same values; Objects.equals lets a null title or link match only another null.
    if (!(o instanceof UserOnboardingCourse)) return false;
    UserOnboardingCourse that = (UserOnboardingCourse) o;
    return Objects.equals(realmGet$title(), that.realmGet$title()) &&
        Objects.equals(realmGet$joinLink(), that.realmGet$joinLink());
  }

  @Override
  public final int hashCode() {
    return java.util.Objects.hash(realmGet$title(), realmGet$joinLink());
  }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setJoinLink(String value) {
        realmSet$joinLink(value);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getJoinLink() {
        return realmGet$joinLink();
    }
}
