/*
 * Image source entry of a Pexels photo that keeps only the medium URL from the JSON src object,
 * with value-style toString, equals and hashCode over that field.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PexelsSrc {
    @SerializedName("medium")
    private String medium;

    public final String getMedium() {
        return medium;
    }

    @Override
    public final String toString() {
        return "PexelsSrc(medium=" + this.medium + ')';
    }

    @Override
    public final int hashCode() {
        return this.medium.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PexelsSrc)) return false;
        PexelsSrc pexelsSrc = (PexelsSrc) obj;
        // The medium URL alone decides equality, and hashCode likewise uses only medium.
        if (!Intrinsics.areEqual(this.medium, pexelsSrc.medium)) return false;
        return true;
    }
}
