/*
 * Search response whose JSON photos array is read into results. Equality and hashing follow the
 * list, and therefore each PexelsImage in order.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PexelsResponse {
    @SerializedName("photos")
    private List<PexelsImage> results;

    public final List<PexelsImage> getResults() {
        return results;
    }

    @Override
    public final int hashCode() {
        // A list's hashCode depends on its elements' hashes and their order, so two responses with
        // the same images in the same order hash alike.
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "PexelsResponse(results=" + this.results + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PexelsResponse)) return false;
        PexelsResponse p = (PexelsResponse) o;
        if (!Intrinsics.areEqual(this.results, p.results)) return false;
        return true;
    }
}
