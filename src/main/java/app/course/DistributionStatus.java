/*
 * Wraps one optional flag, distributionStatusUpdates, as a GraphQL input value. Its equality, its
 * cached hash and its serialization through DistributionStatusWriter all depend on that single
 * Input.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

public final class DistributionStatus implements InputType {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final Input<Boolean> distributionStatusUpdates;

    public DistributionStatus(Input<Boolean> distributionStatusUpdates) {
        this.distributionStatusUpdates = distributionStatusUpdates;
    }

    public static final class Builder {
        /**
         * The result of Input.a() is discarded; this builder holds no fields.
         */
        public Builder() {
            // result is not kept
            Input.absent();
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
            // With one field the hash is just 1000003 XOR the Input's hash, with no multiply step.
            this.$hashCode = 1000003 ^ this.distributionStatusUpdates.hashCode();
            // Stored after the hash so that, both being volatile, a reader seeing true also sees
            // the value.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new DistributionStatusWriter(this);
    }
}
