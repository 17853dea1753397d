/*
 * Holds a key/value pair with value equality. Two flags are equal when their keys match and their
 * values match, and two null values count as equal. The type is Serializable and its fields are
 * final.
 */
package featureflag;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlag implements Serializable {
    /**
     * A shared instance of the nested Marker type, built through its public constructor.
     */
    public static final Marker MARKER = new Marker(0);
    public final String key;
    public final String value;

    public FeatureFlag(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "IBGFeatureFlag(key=" + this.key + ", value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        // Multiplies the key's hash by 31 and adds the value's hash, using 0 for a null value. For
        // example, a key hash of 2 with a null value gives 62. A null key throws here.
        return this.key.hashCode() * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureFlag)) {
            return false;
        } else {
            FeatureFlag flag = (FeatureFlag)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so keys
            // are compared first and then values.
            if (!Intrinsics.areEqual(this.key, flag.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, flag.value);
            }
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(int unused) {
            this();
        }
    }

}
