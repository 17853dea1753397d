/*
 * Holds one parsed course-embed update: a course id plus three optional numeric counters read as
 * doubles. Mapper.read pulls the five FIELDS entries in order from a ResponseReader and hands them
 * to the constructor. The constructor rejects a null __typename or courseId but accepts null
 * counters, matching each field's optional flag. Equality and hashing cover every field and treat
 * two nulls as equal, and both cache their string and hash results in volatile fields after the
 * first call.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public final class CourseEmbedDataUpdatedFragment {
    /**
     * Mapper.read uses these entries by index. The fourth argument of each entry is the optional
     * flag, which is false only for __typename and courseId.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forDouble("chaptersCount", "chaptersCount", null, true, Collections.emptyList()), ResponseField.forDouble("actionsCount", "actionsCount", null, true, Collections.emptyList()), ResponseField.forDouble("interactionTime", "interactionTime", null, true, Collections.emptyList())};
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * The flag is written after $hashCode and both are volatile, so a thread that sees the flag
     * set also sees the stored hash. Concurrent first calls may each compute the hash and store
     * it.
     */
    public transient volatile boolean hashCodeMemoized;
    public final Double actionsCount;
    public final Double chaptersCount;

    public final String courseId;

    public final Double interactionTime;
    public final String typename;

    public CourseEmbedDataUpdatedFragment(String typename, String courseId, Double chaptersCount, Double actionsCount, Double interactionTime) {
        // Static read kept for its class-initialization side effect.
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        // The counters are stored without checks, so a null counter stays null.
        this.chaptersCount = chaptersCount;
        this.actionsCount = actionsCount;
        this.interactionTime = interactionTime;
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "CourseEmbedDataUpdatedFragment{__typename=" + this.typename + ", courseId=" + this.courseId + ", chaptersCount=" + this.chaptersCount + ", actionsCount=" + this.actionsCount + ", interactionTime=" + this.interactionTime + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CourseEmbedDataUpdatedFragment)) {
            return false;
        }
        CourseEmbedDataUpdatedFragment other = (CourseEmbedDataUpdatedFragment) obj;
        // typename and courseId are dereferenced directly because the constructor never lets them
        // be null. The three counters need null-aware comparison.
        if (this.typename.equals(other.typename) && this.courseId.equals(other.courseId)) {
            Double ownChapters = this.chaptersCount;
            Double otherChapters = other.chaptersCount;
            // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
            // unlike ==.
            if (ownChapters == null ? otherChapters == null : ownChapters.equals(otherChapters)) {
                Double ownActions = this.actionsCount;
                Double otherActions = other.actionsCount;
                if (ownActions == null ? otherActions == null : ownActions.equals(otherActions)) {
                    Double ownTime = this.interactionTime;
                    Double otherTime = other.interactionTime;
                    if (ownTime == null) {
                        if (otherTime == null) {
                            return true;
                        }
                    } else if (ownTime.equals(otherTime)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Each step XORs in one field's hash and multiplies by 1000003, so field order affects
            // the result. A null counter contributes 0.
            int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.courseId.hashCode()) * 1000003;
            Double chapters = this.chaptersCount;
            int timeHash = 0;
            int hashCode2 = (hashCode ^ (chapters == null ? 0 : chapters.hashCode())) * 1000003;
            Double actions = this.actionsCount;
            int hashCode3 = (hashCode2 ^ (actions == null ? 0 : actions.hashCode())) * 1000003;
            Double time = this.interactionTime;
            if (time != null) {
                timeHash = time.hashCode();
            }
            this.$hashCode = hashCode3 ^ timeHash;
            this.hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CourseEmbedDataUpdatedFragment> {
        /**
         * Static, so it can be called without a Mapper instance; map forwards here. The read order
         * follows the FIELDS indices 0 to 4.
         */
        public static CourseEmbedDataUpdatedFragment read(ResponseReader reader) {
            return new CourseEmbedDataUpdatedFragment(reader.readString(CourseEmbedDataUpdatedFragment.FIELDS[0]), reader.readString(CourseEmbedDataUpdatedFragment.FIELDS[1]), reader.readDouble(CourseEmbedDataUpdatedFragment.FIELDS[2]), reader.readDouble(CourseEmbedDataUpdatedFragment.FIELDS[3]), reader.readDouble(CourseEmbedDataUpdatedFragment.FIELDS[4]));
        }

        @Override
        public CourseEmbedDataUpdatedFragment map(ResponseReader reader) {
            return read(reader);
        }
    }
}
