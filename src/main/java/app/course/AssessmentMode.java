/*
 * Holds assessment settings as an immutable GraphQL input value: two required flags plus four
 * Input-wrapped optional settings whose defined state decides whether they are sent. The Builder
 * gathers values and build() passes them to the constructor. marshaller() hands the object to
 * AssessmentModeWriter for serialization. equals and hashCode cover all six fields, and the hash
 * is computed once and cached in the two volatile fields.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

public final class AssessmentMode implements InputType {
    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true.
     */
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final Input<Boolean> choicesRandomized;
    public final boolean enabled;
    public final Input<Double> limit;
    public final Input<Double> timeLimit;
    public final Input<Boolean> proctoring;
    public final boolean randomized;

    public AssessmentMode(boolean enabled, boolean randomized, Input<Double> limit, Input<Boolean> choicesRandomized, Input<Double> timeLimit, Input<Boolean> proctoring) {
        this.enabled = enabled;
        this.randomized = randomized;
        this.limit = limit;
        this.choicesRandomized = choicesRandomized;
        this.timeLimit = timeLimit;
        this.proctoring = proctoring;
    }

    /**
     * Returns only the wrapped value, so an absent timeLimit and one explicitly set to null both
     * give null; check timeLimit.defined to tell them apart.
     */
    public final Double getTimeLimit() {
        return this.timeLimit.value;
    }

    public static final class Builder {
        public boolean enabled;
        public boolean randomized;
        public Input<Double> limit = Input.absent();
        /**
         * Defaults to a defined false, so a built mode sends choicesRandomized=false unless this
         * is replaced, unlike limit and timeLimit, which start absent and are left out.
         */
        public Input<Boolean> choicesRandomized = Input.fromNullable(Boolean.FALSE);
        public Input<Double> timeLimit = Input.absent();
        /**
         * proctoring is final here, so build() always passes the value from Input.a().
         */
        public final Input<Boolean> proctoring = Input.absent();

        public final AssessmentMode build() {
            return new AssessmentMode(this.enabled, this.randomized, this.limit, this.choicesRandomized, this.timeLimit, this.proctoring);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AssessmentMode)) {
            return false;
        }
        AssessmentMode that = (AssessmentMode) o;
        if (this.enabled != that.enabled || this.randomized != that.randomized || !this.limit.equals(that.limit) || !this.choicesRandomized.equals(that.choicesRandomized) || !this.timeLimit.equals(that.timeLimit) || !this.proctoring.equals(that.proctoring)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Mixes the fields in constructor order with XOR and the 1000003 multiplier, letting
            // int overflow wrap; for enabled=true the first step gives 1231 ^ 1000003 = 1001100.
            this.$hashCode = ((((((((((Boolean.valueOf(this.enabled).hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.randomized).hashCode()) * 1000003) ^ this.limit.hashCode()) * 1000003) ^ this.choicesRandomized.hashCode()) * 1000003) ^ this.timeLimit.hashCode()) * 1000003) ^ this.proctoring.hashCode();
            // Set after $hashCode, so, since both are volatile, a thread that sees the flag also
            // sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new AssessmentModeWriter(this);
    }
}
