package app.course;

import h2.j_2;
import h2.k_2;

/**
 * Single optional flag wrapped as a value object; the hash is memoized after first computation.
 */
public final class DistributionStatus implements k_2 {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final j_2<Boolean> distributionStatusUpdates;

    public DistributionStatus(j_2<Boolean> distributionStatusUpdates) {
        this.distributionStatusUpdates = distributionStatusUpdates;
    }

    public static final class Builder {
        /**
         * The result of j_2.a() is discarded; this builder holds no fields.
         */
        public Builder() {
            // result is not kept
            j_2.a();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DistributionStatus) {
            return this.distributionStatusUpdates.equals(((DistributionStatus) o).distributionStatusUpdates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // With one field the fold reduces to 1000003 XOR the wrapper's hash.
            this.$hashCode = 1000003 ^ this.distributionStatusUpdates.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
