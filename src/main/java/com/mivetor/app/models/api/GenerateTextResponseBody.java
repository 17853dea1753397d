/*
 * Response body carrying generated text, with value-style toString, equals and hashCode over its
 * single output field.
 */
package com.mivetor.app.models.api;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateTextResponseBody {
    private String output;

    public final String getOutput() {
        return output;
    }

    @Override
    public final String toString() {
        // Prints null when output is missing, for example GenerateTextResponseBody(output=null).
        return "GenerateTextResponseBody(output=" + output + ")";
    }

    @Override
    public final int hashCode() {
        // Returns 0 when output is missing from the response.
        return this.output == null ? 0 : this.output.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GenerateTextResponseBody)) return false;
        GenerateTextResponseBody textResponseBody = (GenerateTextResponseBody) obj;
        // areEqual treats two null outputs as equal, which matches hashCode returning 0 for both.
        if (!Intrinsics.areEqual(this.output, textResponseBody.output)) return false;
        return true;
    }
}
