/*
 * Holds one study answer record from a GraphQL response as an immutable value with value equality
 * and a lazily cached hash and string. The Mapper reads twelve fields in $responseFields order and
 * passes them straight to the constructor. The constructor rejects null for each of the eight
 * required strings. isAssessmentCorrect stays a boxed Boolean so it can be null, while tries,
 * retriesBlocked and secondsUsed are primitives unboxed on read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class StudyAnswerFragment {
    /**
     * Cached toString text, built on first use; since every field is final, the cached text never
     * goes stale.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * Marks that $hashCode holds the computed value. A hash of 0 is a valid result, so a separate
     * flag is needed rather than testing the hash for zero.
     */
    public transient volatile boolean $hashCodeMemoized;
    public final String actionId;
    public final String answer;
    public final String chapterId;
    public final String comment;
    public final String companyId;
    public final String courseId;
    /**
     * Boxed so an absent assessment result can be held as null; it is the only optional field in
     * the descriptors.
     */
    public final Boolean isAssessmentCorrect;
    public final boolean retriesBlocked;
    public final double secondsUsed;
    public final String thumbnail;
    /**
     * A double rather than an int, matching its forDouble descriptor; equals compares it by bit
     * pattern.
     */
    public final double tries;
    public final String __typename;
    /**
     * The Mapper relies on these index positions, and the constructor parameters follow the same
     * order, so the array and the constructor must change together.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()), ResponseField.forString("answer", "answer", null, false, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, false, Collections.emptyList()), ResponseField.forString("comment", "comment", null, false, Collections.emptyList()), ResponseField.forBoolean("isAssessmentCorrect", "isAssessmentCorrect", null, true, Collections.emptyList()), ResponseField.forDouble("tries", "tries", null, false, Collections.emptyList()), ResponseField.forBoolean("retriesBlocked", "retriesBlocked", null, false, Collections.emptyList()), ResponseField.forDouble("secondsUsed", "secondsUsed", null, false, Collections.emptyList())};

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StudyAnswerFragment) {
            StudyAnswerFragment studyAnswerFragment = (StudyAnswerFragment) obj;
            // The eight required strings are compared first. isAssessmentCorrect is then compared
            // null-safely, and the doubles by doubleToLongBits, so NaN equals NaN but 0.0 differs
            // from -0.0.
            if (this.__typename.equals(studyAnswerFragment.__typename) && this.companyId.equals(studyAnswerFragment.companyId) && this.courseId.equals(studyAnswerFragment.courseId) && this.chapterId.equals(studyAnswerFragment.chapterId) && this.actionId.equals(studyAnswerFragment.actionId) && this.answer.equals(studyAnswerFragment.answer) && this.thumbnail.equals(studyAnswerFragment.thumbnail) && this.comment.equals(studyAnswerFragment.comment)) {
                Boolean bool = this.isAssessmentCorrect;
                Boolean bool2 = studyAnswerFragment.isAssessmentCorrect;
                if ((bool == null ? bool2 == null : bool.equals(bool2)) && Double.doubleToLongBits(this.tries) == Double.doubleToLongBits(studyAnswerFragment.tries) && this.retriesBlocked == studyAnswerFragment.retriesBlocked && Double.doubleToLongBits(this.secondsUsed) == Double.doubleToLongBits(studyAnswerFragment.secondsUsed)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds the eight strings with XOR and multiplication by 1000003, letting the int
            // overflow. The remaining fields are folded below, with 0 for a null
            // isAssessmentCorrect.
            int hash = (((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.companyId.hashCode()) * 1000003) ^ this.courseId.hashCode()) * 1000003) ^ this.chapterId.hashCode()) * 1000003) ^ this.actionId.hashCode()) * 1000003) ^ this.answer.hashCode()) * 1000003) ^ this.thumbnail.hashCode()) * 1000003) ^ this.comment.hashCode()) * 1000003;
            Boolean bool = this.isAssessmentCorrect;
            // Double.hashCode is also built from doubleToLongBits, so doubles that equals treats
            // as equal always give equal hashes.
            this.$hashCode = ((((((hash ^ (bool == null ? 0 : bool.hashCode())) * 1000003) ^ Double.valueOf(this.tries).hashCode()) * 1000003) ^ Boolean.valueOf(this.retriesBlocked).hashCode()) * 1000003) ^ Double.valueOf(this.secondsUsed).hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("StudyAnswerFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", companyId=");
            sb.append(this.companyId);
            sb.append(", courseId=");
            sb.append(this.courseId);
            sb.append(", chapterId=");
            sb.append(this.chapterId);
            sb.append(", actionId=");
            sb.append(this.actionId);
            sb.append(", answer=");
            sb.append(this.answer);
            sb.append(", thumbnail=");
            sb.append(this.thumbnail);
            sb.append(", comment=");
            sb.append(this.comment);
            sb.append(", isAssessmentCorrect=");
            // A null isAssessmentCorrect prints as the text null.
            sb.append(this.isAssessmentCorrect);
            sb.append(", tries=");
            sb.append(this.tries);
            sb.append(", retriesBlocked=");
            sb.append(this.retriesBlocked);
            sb.append(", secondsUsed=");
            sb.append(this.secondsUsed);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    public StudyAnswerFragment(String __typename, String companyId, String courseId, String chapterId, String actionId, String answer, String thumbnail, String comment, Boolean isAssessmentCorrect, double tries, boolean retriesBlocked, double secondsUsed) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.companyId = companyId;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        this.chapterId = chapterId;
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        this.actionId = actionId;
        if (answer == null) {
            throw new NullPointerException("answer == null");
        }
        this.answer = answer;
        if (thumbnail == null) {
            throw new NullPointerException("thumbnail == null");
        }
        this.thumbnail = thumbnail;
        if (comment == null) {
            throw new NullPointerException("comment == null");
        }
        this.comment = comment;
        // The remaining four fields are stored as given; only isAssessmentCorrect can be null
        // here.
        this.isAssessmentCorrect = isAssessmentCorrect;
        this.tries = tries;
        this.retriesBlocked = retriesBlocked;
        this.secondsUsed = secondsUsed;
    }

    public static final class Mapper implements ResponseFieldMapper<StudyAnswerFragment> {
        public static StudyAnswerFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = StudyAnswerFragment.$responseFields;
            // Arguments are read left to right in descriptor order. isAssessmentCorrect is passed
            // boxed, while tries, retriesBlocked and secondsUsed are unboxed and would throw
            // NullPointerException if the reader returned null.
            return new StudyAnswerFragment(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]), responseReader.readString(responseFieldArr[2]), responseReader.readString(responseFieldArr[3]), responseReader.readString(responseFieldArr[4]), responseReader.readString(responseFieldArr[5]), responseReader.readString(responseFieldArr[6]), responseReader.readString(responseFieldArr[7]), responseReader.readBoolean(responseFieldArr[8]), responseReader.readDouble(responseFieldArr[9]).doubleValue(), responseReader.readBoolean(responseFieldArr[10]).booleanValue(), responseReader.readDouble(responseFieldArr[11]).doubleValue());
        }

        @Override
        public StudyAnswerFragment map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}
