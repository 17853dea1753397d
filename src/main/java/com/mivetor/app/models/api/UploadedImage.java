/*
 * Maps a single JSON "url" field and gives the object value equality over it, printing as
 * UploadedImage(url=...).
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UploadedImage {
  @SerializedName(value="url")
  private String url;

  public final String getUrl() {
    return this.url;
  }

  @Override public String toString() {
    return "UploadedImage(url="+url+')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UploadedImage)) {
      return false;
    }

    UploadedImage uploadedImage = (UploadedImage) other;
    // Null-safe: two null urls compare equal.
    if (!Intrinsics.areEqual(url, uploadedImage.url)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Calls url.hashCode() directly, so needs url non-null.
    int result = this.url.hashCode();
    return result;
  }
}
