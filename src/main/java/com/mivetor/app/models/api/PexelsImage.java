/*
 * One photo from a Pexels search result, holding the src object with its image URL and the
 * photographer name, with value-style toString, equals and hashCode over both fields.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PexelsImage {
    @SerializedName("src")
    private PexelsSrc src;

    public final PexelsSrc getSrc() {
        return src;
    }

    @SerializedName("photographer")
    private String photographer;

    public final String getPhotographer() {
        return photographer;
    }

    @Override
    public final String toString() {
        return "PexelsImage(src=" + this.src + ", photographer=" + this.photographer + ')';
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the src hash plus the photographer hash, over the same two fields that
        // equals compares, so equal images hash alike. For example, hashes 2 and 5 give 67.
        int result = this.src.hashCode() * 31;
        return result + this.photographer.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PexelsImage)) return false;
        PexelsImage pexelsImage = (PexelsImage) other;
        // areEqual delegates to PexelsSrc.equals, so two images are equal when their medium URLs
        // and photographers match.
        if (!Intrinsics.areEqual(this.src, pexelsImage.src)) return false;
        if (!Intrinsics.areEqual(this.photographer, pexelsImage.photographer)) return false;
        return true;
    }
}
