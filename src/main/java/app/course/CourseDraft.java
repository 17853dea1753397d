package app.course;

import java.util.List;

/**
 * Immutable holder for seventeen fields, each wrapped in com.apollographql.apollo.api.Input. Every field takes part in equals
 * and hashCode, so a field added here must go into the constructor, the builder, equals and
 * hashCode in the same position.
 */
public final class CourseDraft implements com.apollographql.apollo.api.InputType {
    /**
     * The field order here matches the constructor and builder parameter order. A mismatch between
     * same-typed String fields would compile but silently swap values.
     */
    public final com.apollographql.apollo.api.Input<Integer> number;
    public final com.apollographql.apollo.api.Input<String> firstText;
    public final com.apollographql.apollo.api.Input<String> secondText;
    public final com.apollographql.apollo.api.Input<String> thirdText;
    public final com.apollographql.apollo.api.Input<String> name;
    public final com.apollographql.apollo.api.Input<String> fourthText;
    public final com.apollographql.apollo.api.Input<String> fifthText;
    public final com.apollographql.apollo.api.Input<Boolean> firstFlag;
    public final com.apollographql.apollo.api.Input<String> sixthText;
    public final com.apollographql.apollo.api.Input<String> seventhText;
    public final com.apollographql.apollo.api.Input<String> eighthText;
    public final com.apollographql.apollo.api.Input<Boolean> secondFlag;
    public final com.apollographql.apollo.api.Input<Double> firstDecimal;
    public final com.apollographql.apollo.api.Input<Boolean> thirdFlag;
    public final com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode;
    public final com.apollographql.apollo.api.Input<Double> secondDecimal;
    public final com.apollographql.apollo.api.Input<List<String>> stringList;

    // Lazily computed hash code.
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Every builder field starts as com.apollographql.apollo.api.Input.a(). The fields declared final here cannot be replaced,
     * so build() always passes their initial instances.
     */
    public static final class CourseDraftBuilder {
        public com.apollographql.apollo.api.Input<Integer> number = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> firstText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> secondText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> thirdText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> name = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> fourthText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> fifthText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> firstFlag = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> sixthText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> seventhText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> eighthText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> secondFlag = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Double> firstDecimal = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> thirdFlag = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Double> secondDecimal = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<List<String>> stringList = com.apollographql.apollo.api.Input.absent();

        /**
         * Each call creates a new CourseDraft that shares the builder's current j_2 instances.
         */
        public final CourseDraft build() {
            return new CourseDraft(this.number, this.firstText, this.secondText, this.thirdText, this.name, this.fourthText, this.fifthText, this.firstFlag, this.sixthText, this.seventhText, this.eighthText, this.secondFlag, this.firstDecimal, this.thirdFlag, this.manualReviewMode, this.secondDecimal, this.stringList);
        }
    }

    /**
     * The constructor does no null checks. A null argument is stored as-is and later makes equals
     * and hashCode throw NullPointerException.
     */
    public CourseDraft(com.apollographql.apollo.api.Input<Integer> number, com.apollographql.apollo.api.Input<String> firstText, com.apollographql.apollo.api.Input<String> secondText, com.apollographql.apollo.api.Input<String> thirdText, com.apollographql.apollo.api.Input<String> name, com.apollographql.apollo.api.Input<String> fourthText, com.apollographql.apollo.api.Input<String> fifthText, com.apollographql.apollo.api.Input<Boolean> firstFlag, com.apollographql.apollo.api.Input<String> sixthText, com.apollographql.apollo.api.Input<String> seventhText, com.apollographql.apollo.api.Input<String> eighthText, com.apollographql.apollo.api.Input<Boolean> secondFlag, com.apollographql.apollo.api.Input<Double> firstDecimal, com.apollographql.apollo.api.Input<Boolean> thirdFlag, com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode, com.apollographql.apollo.api.Input<Double> secondDecimal, com.apollographql.apollo.api.Input<List<String>> stringList) {
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.name = name;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstFlag = firstFlag;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.secondFlag = secondFlag;
        this.firstDecimal = firstDecimal;
        this.thirdFlag = thirdFlag;
        this.manualReviewMode = manualReviewMode;
        this.secondDecimal = secondDecimal;
        this.stringList = stringList;
    }

    /**
     * Returns the name wrapper's a value directly, with no check on the wrapper's b member.
     */
    public final String getName() {
        return this.name.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CourseDraft)) {
            return false;
        }
        CourseDraft courseDraft = (CourseDraft) obj;
        // Compares field by field and stops at the first mismatch. Fields are compared through
        // j_2.equals, so wrapper state and value both count.
        if (this.number.equals(courseDraft.number) && this.firstText.equals(courseDraft.firstText) && this.secondText.equals(courseDraft.secondText) && this.thirdText.equals(courseDraft.thirdText) && this.name.equals(courseDraft.name) && this.fourthText.equals(courseDraft.fourthText) && this.fifthText.equals(courseDraft.fifthText) && this.firstFlag.equals(courseDraft.firstFlag) && this.sixthText.equals(courseDraft.sixthText) && this.seventhText.equals(courseDraft.seventhText) && this.eighthText.equals(courseDraft.eighthText) && this.secondFlag.equals(courseDraft.secondFlag) && this.firstDecimal.equals(courseDraft.firstDecimal) && this.thirdFlag.equals(courseDraft.thirdFlag) && this.manualReviewMode.equals(courseDraft.manualReviewMode) && this.secondDecimal.equals(courseDraft.secondDecimal) && this.stringList.equals(courseDraft.stringList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Uses the same multiply-xor chain with 1000003 as OrganizationChange, over all
            // seventeen fields in declaration order. Int overflow wraps and is expected.
            // Reordering the terms changes every hash.
            this.cachedHashCode = ((((((((((((((((((((((((((((((((this.number.hashCode() ^ 1000003) * 1000003) ^ this.firstText.hashCode()) * 1000003) ^ this.secondText.hashCode()) * 1000003) ^ this.thirdText.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.fourthText.hashCode()) * 1000003) ^ this.fifthText.hashCode()) * 1000003) ^ this.firstFlag.hashCode()) * 1000003) ^ this.sixthText.hashCode()) * 1000003) ^ this.seventhText.hashCode()) * 1000003) ^ this.eighthText.hashCode()) * 1000003) ^ this.secondFlag.hashCode()) * 1000003) ^ this.firstDecimal.hashCode()) * 1000003) ^ this.thirdFlag.hashCode()) * 1000003) ^ this.manualReviewMode.hashCode()) * 1000003) ^ this.secondDecimal.hashCode()) * 1000003) ^ this.stringList.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new ContentItemWriter(this);
    }
}
