/*
 * Value holder pairing a composable name with its serialized spans JSON; equality and hashing use
 * both fields and accept null in either.
 */
package compose.spans;

import kotlin.jvm.internal.Intrinsics;

public final class SpansCacheModel {

    public final String name;
    public final String spansJsonString;

    public SpansCacheModel(String composableName, String spansJsonString) {
        this.name = composableName;
        this.spansJsonString = spansJsonString;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpansCacheModel)) {
            return false;
        }
        SpansCacheModel spansCacheModel = (SpansCacheModel) object;

        if (!Intrinsics.areEqual(this.name, spansCacheModel.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.spansJsonString, spansCacheModel.spansJsonString);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(name) + hash(spansJsonString), with null counting as 0; two null
        // fields give 0, and equal objects always get equal hashes.
        return ((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.spansJsonString != null ?
                this.spansJsonString.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ComposeSpansCacheModel(name=").append(this.name)
                .append(", spansJsonString=").append(this.spansJsonString).append(')').toString();
    }
}
