/*
 * Wraps the "results" list of image hits from a search response, with equality and hash based on
 * that list alone.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashSearchResponse {
  @SerializedName(value="results")
  private List<UnsplashImage> results;

  public final List<UnsplashImage> getResults() {
    return this.results;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UnsplashSearchResponse)) {
      return false;
    }

    UnsplashSearchResponse unsplashSearchResponse = (UnsplashSearchResponse) other;

    // Compares the lists element by element through List.equals, with a null list equal only to
    // another null list.
    if (!Intrinsics.areEqual(results, unsplashSearchResponse.results)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Requires results to be non-null.
    int result = results.hashCode();
    return result;
  }

  @Override public String toString() {
    return "UnsplashSearchResponse("+
        "results="+results+
        ')';
  }
}
