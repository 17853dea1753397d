/*
 * Holds no fields: equals reports any two instances as equal because it compares two null
 * references, and toString always prints a null composableName.
 */
package compose.spans;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeSpansModel {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComposeSpansModel)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ComposeSpansModel(composableName=null)";
    }
}
