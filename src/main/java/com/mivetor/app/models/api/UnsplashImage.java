/*
 * Maps an image result's "user" and "urls" JSON fields through Gson names and gives the object
 * value equality over both.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashImage {
  @SerializedName(value="user")
  private UnsplashUser user;
  @SerializedName(value="urls")
  private UnsplashUrl urls;

  public final UnsplashUrl getUrls() {
    return this.urls;
  }

  public final UnsplashUser getUser() {
    return this.user;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UnsplashImage)) {
      return false;
    }

    UnsplashImage unsplashImage = (UnsplashImage) other;
    // Intrinsics.areEqual treats two nulls as equal, so equality holds even when a field is
    // missing on both sides.
    if (!Intrinsics.areEqual(urls, unsplashImage.urls)) return false;
    if (!Intrinsics.areEqual(user, unsplashImage.user)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, this dereferences both fields, so it needs urls and user non-null.
    int result = urls.hashCode();
    result = 31 * result + user.hashCode();
    return result;
  }

  @Override public String toString() {
    return "UnsplashImage("+
        "urls="+urls+", "+
        "user="+user+
        ')';
  }
}
