/*
 * Maps an image's "full" and "small" url strings from JSON and gives them value equality; only
 * small has a getter.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashUrl {
  @SerializedName(value="full")
  private String full;
  @SerializedName(value="small")
  private String small;

  public final String getSmall() {
    return this.small;
  }

  @Override
  public String toString() {
    return "UnsplashUrl(small="+small+", full="+full+')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UnsplashUrl)) {
      return false;
    }

    UnsplashUrl unsplashUrl = (UnsplashUrl) other;

    // Null-safe comparison of small, then full; both must match for equality.
    if (!Intrinsics.areEqual(small, unsplashUrl.small)) return false;
    if (!Intrinsics.areEqual(full, unsplashUrl.full)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both hashes with the usual multiplier of 31; needs small and full non-null.
    int result = small.hashCode();
    result = 31 * result + full.hashCode();
    return result;
  }
}
