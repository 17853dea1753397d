/*
 * Immutable named boolean flag with value equality over both fields.
 */
package app.gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String str, boolean z) {
        // Rejects a null name by throwing before any field is set.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        if (this.value == gateKeeper.value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // The hash is the name's hash times 31, plus 1 for true or 0 for false. For example, name
        // "a" (hash 97) with true gives 3008. It agrees with equals, which compares both fields.
        int hashCode = this.name.hashCode() * 31;
        boolean z = this.value;
        if (z) {
            i = 1;
        } else {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
