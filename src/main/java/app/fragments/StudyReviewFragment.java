/*
 * Represents a study review read from a GraphQL response: a type name and an optional list of
 * assessments, each with an id, reviewer id, numeric score and feedback text.
 * StudyReviewFragmentMapper reads the type name, then walks the "assessments" list item by item,
 * asking each item reader for an object that it hands to one shared AssessmentMapper. A missing
 * list stays null, and the outer equals and hashCode treat null as a value of its own. Each string
 * field of Assessment is required and rejected as null by its constructor. toString and hashCode
 * results are cached on first call.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StudyReviewFragment {
    /**
     * The list entry is flagged optional (true), and the constructor accepts a null list to match.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("assessments", "assessments", null, true, Collections.emptyList())
    };

    public final String __typename;
    public final List<StudyReviewFragment.Assessment> assessments;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public StudyReviewFragment(String __typename, List<StudyReviewFragment.Assessment> assessments) {
        this.__typename = Objects.requireNonNull(__typename, "__typename == null");
        this.assessments = assessments;
    }

    public String toString() {
        if(this.$toString == null) {
            this.$toString = "StudyReviewFragment{__typename=" + this.__typename + ", assessments=" + this.assessments + "}";
        }

        return this.$toString;
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof StudyReviewFragment) {
            StudyReviewFragment that = (StudyReviewFragment)o;
            // This is a null-safe comparison for the optional list: two nulls are equal, and a
            // null list never equals a non-null one. Otherwise List.equals compares the elements
            // in order.
            return this.__typename.equals(that.__typename) && (this.assessments == null?that.assessments == null:this.assessments.equals(that.assessments));
        } else {
            return false;
        }
    }

    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // A null list contributes 0 to the last round instead of calling hashCode on it.
            h ^= this.assessments == null?0:this.assessments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public static final class StudyReviewFragmentMapper implements ResponseFieldMapper<StudyReviewFragment> {
        /**
         * Shared by every list item within a map call and across calls.
         */
        public final StudyReviewFragment.Assessment.AssessmentMapper assessmentFieldMapper = new StudyReviewFragment.Assessment.AssessmentMapper();

        public StudyReviewFragmentMapper() {
        }

        public StudyReviewFragment map(ResponseReader reader) {
            String __typename = reader.readString(StudyReviewFragment.FIELDS[0]);
            // readList calls this ListReader once per element, and each element is read as an
            // object and mapped by assessmentFieldMapper. A null from readList is stored as is.
            List assessments = reader.readList(StudyReviewFragment.FIELDS[1], new ResponseReader.ListReader<StudyReviewFragment.Assessment>() {
                public StudyReviewFragment.Assessment read(ResponseReader.ListItemReader listItemReader) {
                    return (StudyReviewFragment.Assessment)listItemReader.readObject(new ResponseReader.ObjectReader<StudyReviewFragment.Assessment>() {
                        public StudyReviewFragment.Assessment read(ResponseReader reader) {
                            return StudyReviewFragmentMapper.this.assessmentFieldMapper.map(reader);
                        }
                    });
                }
            });
            return new StudyReviewFragment(__typename, assessments);
        }
    }

    /**
     * Holds one reviewer's assessment. AssessmentMapper reads its FIELDS by position.
     */
    public static final class Assessment {
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("reviewerId", "reviewerId", null, false, Collections.emptyList()),
            ResponseField.forDouble("score", "score", null, false, Collections.emptyList()),
            ResponseField.forString("feedback", "feedback", null, false, Collections.emptyList())
        };

        public final String __typename;
        public final String id;
        public final String reviewerId;
        /**
         * This is a primitive double, so it cannot be null. The mapper unboxes the response value
         * into it.
         */
        public final double score;
        public final String feedback;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Assessment(String __typename, String id, String reviewerId, double score, String feedback) {
            this.__typename = Objects.requireNonNull(__typename, "__typename == null");
            this.id = Objects.requireNonNull(id, "id == null");
            this.reviewerId = Objects.requireNonNull(reviewerId, "reviewerId == null");
            this.score = score;
            this.feedback = Objects.requireNonNull(feedback, "feedback == null");
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Assessment{__typename=" + this.__typename + ", id=" + this.id + ", reviewerId=" + this.reviewerId + ", score=" + this.score + ", feedback=" + this.feedback + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof StudyReviewFragment.Assessment) {
                StudyReviewFragment.Assessment that = (StudyReviewFragment.Assessment)o;
                // Scores are compared by bit pattern through doubleToLongBits, so NaN equals NaN
                // but 0.0 and -0.0 differ. This is the same rule that Double.hashCode follows
                // below.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.reviewerId.equals(that.reviewerId) && Double.doubleToLongBits(this.score) == Double.doubleToLongBits(that.score) && this.feedback.equals(that.feedback);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.reviewerId.hashCode();
                h *= 1000003;
                // Double.hashCode XORs the high and low 32 bits of the value's bit pattern. For a
                // score of 1.0 (bits 0x3FF0000000000000), that is 0x3FF00000, or 1072693248.
                h ^= Double.valueOf(this.score).hashCode();
                h *= 1000003;
                h ^= this.feedback.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class AssessmentMapper implements ResponseFieldMapper<StudyReviewFragment.Assessment> {
            public AssessmentMapper() {
            }

            public StudyReviewFragment.Assessment map(ResponseReader reader) {
                String __typename = reader.readString(StudyReviewFragment.Assessment.FIELDS[0]);
                // id is a CustomType.ID custom scalar, so it needs the CustomTypeField cast and
                // readCustomType. Its value is taken as a String.
                String id = reader.readCustomType((ResponseField.CustomTypeField)StudyReviewFragment.Assessment.FIELDS[1]);
                String reviewerId = reader.readString(StudyReviewFragment.Assessment.FIELDS[2]);
                // readDouble returns a boxed Double. Unboxing it with doubleValue throws
                // NullPointerException if the reader returns null for this required field.
                double score = reader.readDouble(StudyReviewFragment.Assessment.FIELDS[3]).doubleValue();
                String feedback = reader.readString(StudyReviewFragment.Assessment.FIELDS[4]);
                return new StudyReviewFragment.Assessment(__typename, id, reviewerId, score, feedback);
            }
        }
    }
}
