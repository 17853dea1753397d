/*
 * Maps the JSON "name" field of an image's author and compares instances by that name alone.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashUser {
  @SerializedName(value="name")
  private String name;

  public final String getName() {
    return this.name;
  }

  @Override public String toString() {
    return "UnsplashUser(name="+name+')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UnsplashUser)) {
      return false;
    }

    UnsplashUser unsplashUser = (UnsplashUser) other;
    // Two null names count as equal here.
    if (!Intrinsics.areEqual(name, unsplashUser.name)) return false;
    return true;
  }

  public int hashCode() {
    // Uses the name's own hash so equal names give equal hashes; needs name non-null, unlike
    // equals.
    return this.name.hashCode();
  }
}
