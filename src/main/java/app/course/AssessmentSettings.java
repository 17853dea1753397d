/*
 * Holds the assessment settings of one course as an immutable GraphQL input value. It has a
 * required course id and eight optional flags and numbers, each wrapped in Input so that an unset
 * field can be told apart from one set to null. Equality and a memoized hash cover all nine
 * fields. marshaller() passes the instance to AssessmentSettingsWriter, which always writes the id
 * and writes an optional field only when it is defined.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

public final class AssessmentSettings implements InputType {
    /**
     * Required and not wrapped in Input. Both equals and hashCode call methods on this field and
     * on every Input field directly, so a null in any of them makes those methods throw
     * NullPointerException.
     */
    public final String courseId;
    public final Input<Boolean> manualReviewsSkipEndorsment;
    public final Input<Boolean> showHintsAfterAssessmentsCompleted;
    public final Input<Boolean> hideAssessmentsAfterCompleted;
    public final Input<Double> absoluteDeadline;
    public final Input<Double> relativeDeadline;
    public final Input<Double> dueDate;
    public final Input<Double> futureDistribution;
    public final Input<Boolean> softDeadline;
    /**
     * A separate flag is kept so that a computed hash of 0 is still cached rather than treated as
     * not yet computed. Both fields are transient and volatile, and two threads that race past the
     * check each compute the hash from the same final fields.
     */
    public transient volatile boolean hashCodeComputed;
    public transient volatile int hashCodeCache;

    public AssessmentSettings(String courseId, Input<Boolean> manualReviewsSkipEndorsment, Input<Boolean> showHintsAfterAssessmentsCompleted, Input<Boolean> hideAssessmentsAfterCompleted, Input<Double> absoluteDeadline, Input<Double> relativeDeadline, Input<Double> dueDate, Input<Double> futureDistribution, Input<Boolean> softDeadline) {
        this.courseId = courseId;
        this.manualReviewsSkipEndorsment = manualReviewsSkipEndorsment;
        this.showHintsAfterAssessmentsCompleted = showHintsAfterAssessmentsCompleted;
        this.hideAssessmentsAfterCompleted = hideAssessmentsAfterCompleted;
        this.absoluteDeadline = absoluteDeadline;
        this.relativeDeadline = relativeDeadline;
        this.dueDate = dueDate;
        this.futureDistribution = futureDistribution;
        this.softDeadline = softDeadline;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssessmentSettings) {
            AssessmentSettings that = (AssessmentSettings) o;
            // The fields are compared in declaration order, and the comparison stops at the first
            // mismatch.
            return this.courseId.equals(that.courseId) && this.manualReviewsSkipEndorsment.equals(that.manualReviewsSkipEndorsment) && this.showHintsAfterAssessmentsCompleted.equals(that.showHintsAfterAssessmentsCompleted) && this.hideAssessmentsAfterCompleted.equals(that.hideAssessmentsAfterCompleted) && this.absoluteDeadline.equals(that.absoluteDeadline) && this.relativeDeadline.equals(that.relativeDeadline) && this.dueDate.equals(that.dueDate) && this.futureDistribution.equals(that.futureDistribution) && this.softDeadline.equals(that.softDeadline);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and memoized.
        if (!this.hashCodeComputed) {
            // The hash starts from 1000003 ^ courseId's hash; for each later field it multiplies
            // by 1000003 and XORs in that field's hash, and int overflow wraps. With two hashes 1
            // and 2: 1000003 ^ 1 = 1000002, times 1000003 wraps to -722379962, and ^ 2 gives
            // -722379964. Changing the field order changes the result.
            this.hashCodeCache = ((((((((1000003 ^ this.courseId.hashCode()) * 1000003 ^ this.manualReviewsSkipEndorsment.hashCode()) * 1000003 ^ this.showHintsAfterAssessmentsCompleted.hashCode()) * 1000003 ^ this.hideAssessmentsAfterCompleted.hashCode()) * 1000003 ^ this.absoluteDeadline.hashCode()) * 1000003 ^ this.relativeDeadline.hashCode()) * 1000003 ^ this.dueDate.hashCode()) * 1000003 ^ this.futureDistribution.hashCode()) * 1000003 ^ this.softDeadline.hashCode();
            // The flag is written after the cache, so under volatile ordering any reader that sees
            // true also sees the stored hash.
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static final class AssessmentSettingsBuilder {
        /**
         * The three booleans start defined as false, so the writer would send them. The deadline,
         * due date, distribution and softDeadline values start absent, so the writer would skip
         * them.
         */
        public final Input<Boolean> manualReviewsSkipEndorsment = Input.fromNullable(false);
        public final Input<Boolean> showHintsAfterAssessmentsCompleted = Input.fromNullable(false);
        public final Input<Boolean> hideAssessmentsAfterCompleted = Input.fromNullable(false);
        public final Input<Double> absoluteDeadline = Input.absent();
        public final Input<Double> relativeDeadline = Input.absent();
        public final Input<Double> dueDate = Input.absent();
        public final Input<Double> futureDistribution = Input.absent();
        public final Input<Boolean> softDeadline = Input.absent();

        public AssessmentSettingsBuilder() {
        }
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Each call returns a new writer that holds a reference to this instance, so the fields
        // are read when marshal runs.
        return new AssessmentSettingsWriter(this);
    }
}
