package app.course;

import java.util.List;

/**
 * Immutable holder for seventeen fields, each wrapped in h2.j_2. Every field takes part in equals
 * and hashCode, so a field added here must go into the constructor, the builder, equals and
 * hashCode in the same position.
 */
public final class CourseDraft implements h2.k_2 {
    /**
     * The field order here matches the constructor and builder parameter order. A mismatch between
     * same-typed String fields would compile but silently swap values.
     */
    public final h2.j_2<Integer> number;
    public final h2.j_2<String> firstText;
    public final h2.j_2<String> secondText;
    public final h2.j_2<String> thirdText;
    public final h2.j_2<String> name;
    public final h2.j_2<String> fourthText;
    public final h2.j_2<String> fifthText;
    public final h2.j_2<Boolean> firstFlag;
    public final h2.j_2<String> sixthText;
    public final h2.j_2<String> seventhText;
    public final h2.j_2<String> eighthText;
    public final h2.j_2<Boolean> secondFlag;
    public final h2.j_2<Double> firstDecimal;
    public final h2.j_2<Boolean> thirdFlag;
    public final h2.j_2<ManualReviewMode> manualReviewMode;
    public final h2.j_2<Double> secondDecimal;
    public final h2.j_2<List<String>> stringList;

    // Lazily computed hash code.
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Every builder field starts as h2.j_2.a(). The fields declared final here cannot be replaced,
     * so build() always passes their initial instances.
     */
    public static final class CourseDraftBuilder {
        public h2.j_2<Integer> number = h2.j_2.a();
        public h2.j_2<String> firstText = h2.j_2.a();
        public h2.j_2<String> secondText = h2.j_2.a();
        public h2.j_2<String> thirdText = h2.j_2.a();
        public h2.j_2<String> name = h2.j_2.a();
        public final h2.j_2<String> fourthText = h2.j_2.a();
        public h2.j_2<String> fifthText = h2.j_2.a();
        public h2.j_2<Boolean> firstFlag = h2.j_2.a();
        public final h2.j_2<String> sixthText = h2.j_2.a();
        public h2.j_2<String> seventhText = h2.j_2.a();
        public h2.j_2<String> eighthText = h2.j_2.a();
        public h2.j_2<Boolean> secondFlag = h2.j_2.a();
        public h2.j_2<Double> firstDecimal = h2.j_2.a();
        public h2.j_2<Boolean> thirdFlag = h2.j_2.a();
        public final h2.j_2<ManualReviewMode> manualReviewMode = h2.j_2.a();
        public final h2.j_2<Double> secondDecimal = h2.j_2.a();
        public h2.j_2<List<String>> stringList = h2.j_2.a();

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
    public CourseDraft(h2.j_2<Integer> number, h2.j_2<String> firstText, h2.j_2<String> secondText, h2.j_2<String> thirdText, h2.j_2<String> name, h2.j_2<String> fourthText, h2.j_2<String> fifthText, h2.j_2<Boolean> firstFlag, h2.j_2<String> sixthText, h2.j_2<String> seventhText, h2.j_2<String> eighthText, h2.j_2<Boolean> secondFlag, h2.j_2<Double> firstDecimal, h2.j_2<Boolean> thirdFlag, h2.j_2<ManualReviewMode> manualReviewMode, h2.j_2<Double> secondDecimal, h2.j_2<List<String>> stringList) {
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
        return this.name.a;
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
}
