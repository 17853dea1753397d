/*
 * Immutable request body holding the input text for text generation, with value-style toString,
 * equals and hashCode over that one field.
 */
package com.mivetor.app.models.api;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateTextRequestBody {
    private final String input;

    public GenerateTextRequestBody(String input) {
        this.input = input;
    }

    @Override
    public final String toString() {
        return "GenerateTextRequestBody(input=" + input + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the input string's own hash, so equal inputs give equal hashes, as equals requires.
        return this.input.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GenerateTextRequestBody)) return false;
        GenerateTextRequestBody body = (GenerateTextRequestBody) obj;
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        if (!Intrinsics.areEqual(this.input, body.input)) return false;
        return true;
    }
}
