/*
 * Value for a review made of required fields: __typename, a custom ID read as a String, a numeric
 * score, feedback text, a numeric reviewedAt and the reviewer id. The mapper reads the six fields
 * in array order, unboxing the two doubles, and the constructor rejects any null string. equals
 * compares the doubles by bit pattern, which matches how Double.hashCode is used in hashCode; both
 * hashCode and toString are cached after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;
import app.course.CustomType;

public final class ReviewFragment {

    /**
     * Indices 2 and 4 are doubles that the mapper unboxes, so both must be present in the
     * response.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                    Collections.emptyList()),
            ResponseField.forDouble("score", "score", null, false,
                    Collections.emptyList()),
            ResponseField.forString("feedback", "feedback", null, false,
                    Collections.emptyList()),
            ResponseField.forDouble("reviewedAt", "reviewedAt", null, false,
                    Collections.emptyList()),
            ResponseField.forString("reviewerId", "reviewerId", null, false,
                    Collections.emptyList())};

    public final String feedback;

    public final String id;

    /**
     * Primitive double, so it can never be null.
     */
    public final double reviewedAt;

    public final String reviewerId;

    public final double score;

    public final String typename;

    public volatile transient String cachedToString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Null checks run only for the string arguments; score and reviewedAt are primitives and are
     * stored without checks.
     */
    public ReviewFragment(String typename, String id, double score, String feedback, double reviewedAt, String reviewerId)
    {
        Object ignored = Utils.INSTANCE;
        if (typename == null)
        {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (id == null)
        {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.score = score;
        if (feedback == null)
        {
            throw new NullPointerException("feedback == null");
        }
        this.feedback = feedback;
        this.reviewedAt = reviewedAt;
        if (reviewerId == null)
        {
            throw new NullPointerException("reviewerId == null");
        }
        this.reviewerId = reviewerId;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof ReviewFragment)
        {
           ReviewFragment reviewfragment = (ReviewFragment)obj;
            // doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
            // Double.hashCode, so equal values always hash alike.
            return typename.equals(reviewfragment.typename) && id.equals(reviewfragment.id) && Double.doubleToLongBits(score) == Double.doubleToLongBits(reviewfragment.score) && feedback.equals(reviewfragment.feedback) && Double.doubleToLongBits(reviewedAt) == Double.doubleToLongBits(reviewfragment.reviewedAt) && reviewerId.equals(reviewfragment.reviewerId);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        if (!hashCodeComputed)
        {
            // Six fields folded as (hash * 1000003) ^ next hash; Double.valueOf(0.0).hashCode() is
            // 0, while -0.0 gives a different value, in step with equals.
            cachedHashCode = (((((1 * 0xf4243 ^ typename.hashCode()) * 0xf4243 ^ id.hashCode()) * 0xf4243 ^ Double.valueOf(score).hashCode()) * 0xf4243 ^ feedback.hashCode()) * 0xf4243 ^ Double.valueOf(reviewedAt).hashCode()) * 0xf4243 ^ reviewerId.hashCode();
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public final String toString()
    {
        if (cachedToString == null)
        {
            // Doubles are appended in Java's default format, so a score of 4.5 prints as
            // score=4.5.
            cachedToString = (new StringBuilder("ReviewFragment{__typename=")).append(typename).append(", id=").append(id).append(", score=").append(score).append(", feedback=").append(feedback).append(", reviewedAt=").append(reviewedAt).append(", reviewerId=").append(reviewerId).append("}").toString();
        }
        return cachedToString;
    }

    public static final class ReviewFragmentMapper
        implements ResponseFieldMapper<ReviewFragment>
    {

        public static ReviewFragment read(ResponseReader reader)
        {
            // The doubleValue calls unbox the reader's Double results, so a null score or
            // reviewedAt throws NullPointerException before the constructor runs.
            return new ReviewFragment(reader.readString(ReviewFragment.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)ReviewFragment.FIELDS[1]), reader.readDouble(ReviewFragment.FIELDS[2]).doubleValue(), reader.readString(ReviewFragment.FIELDS[3]), reader.readDouble(ReviewFragment.FIELDS[4]).doubleValue(), reader.readString(ReviewFragment.FIELDS[5]));
        }

        @Override
        public final ReviewFragment map(ResponseReader reader)
        {
            return read(reader);
        }
    }


}
