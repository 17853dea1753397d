/*
 * Holds five required strings read from one response object: __typename, companyId, courseId,
 * chapterId and actionId. The Mapper reads them from a ResponseReader in FIELDS order and passes
 * them to the constructor, which throws on any null. Equality and hashing cover all five strings,
 * and both the hash and the string form are cached on first use.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class StudyRemovedFragment {
    /**
     * All five entries are non-optional; Mapper.read refers to them by the indices 0 to 4.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
            ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
            ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
            ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList())
    };
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public final String typename;
    public final String companyId;
    public final String courseId;
    public final String chapterId;
    public final String actionId;
    public transient volatile boolean hashCodeMemoized;

    /**
     * Checks the parameters in order and throws NullPointerException for the first null one; for
     * example, a null courseId and a null actionId give "courseId == null".
     */
    public StudyRemovedFragment(String typename, String companyId, String courseId, String chapterId, String actionId) {
        // Reads the utility class field; the value is not used.
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        } else {
            this.typename = typename;
            if (companyId == null) {
                throw new NullPointerException("companyId == null");
            } else {
                this.companyId = companyId;
                if (courseId == null) {
                    throw new NullPointerException("courseId == null");
                } else {
                    this.courseId = courseId;
                    if (chapterId == null) {
                        throw new NullPointerException("chapterId == null");
                    } else {
                        this.chapterId = chapterId;
                        if (actionId == null) {
                            throw new NullPointerException("actionId == null");
                        } else {
                            this.actionId = actionId;
                        }
                    }
                }
            }
        }
    }

    /**
     * Equal only when all five strings match; no null checks are needed because the constructor
     * rules nulls out.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof StudyRemovedFragment) {
                StudyRemovedFragment studyRemovedFragment = (StudyRemovedFragment)other;
                if (this.typename.equals(studyRemovedFragment.typename) && this.companyId.equals(studyRemovedFragment.companyId) && this.courseId.equals(studyRemovedFragment.courseId) && this.chapterId.equals(studyRemovedFragment.chapterId) && this.actionId.equals(studyRemovedFragment.actionId)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Chains the five string hashes with h = (h ^ next) * 1000003, with no multiplication after
     * actionId. If a race makes two threads compute it, both get the same value, since every input
     * is a final String.
     */
    @Override
    public final int hashCode() {
        if (!hashCodeMemoized) {
            cachedHashCode = ((((typename.hashCode() ^ 1000003) * 1000003 ^ companyId.hashCode()) * 1000003 ^ courseId.hashCode()) * 1000003 ^ chapterId.hashCode()) * 1000003 ^ actionId.hashCode();
            // Set after cachedHashCode, so a thread that sees true also sees the hash.
            hashCodeMemoized = true;
        }

        return cachedHashCode;
    }

    @Override
    public final String toString() {
        if (cachedToString == null) {
            cachedToString = new StringBuilder("StudyRemovedFragment{__typename=").append(typename)
                    .append(", companyId=").append(companyId).append(", courseId=").append(courseId)
                    .append(", chapterId=").append(chapterId).append(", actionId=").append(actionId).append("}").toString();
        }

        return cachedToString;
    }

    public final static class Mapper implements ResponseFieldMapper<StudyRemovedFragment> {
        /**
         * Java evaluates arguments left to right, so the reader is queried for FIELDS[0] through
         * FIELDS[4] in order, matching the constructor's parameter order.
         */
        public static StudyRemovedFragment read(ResponseReader reader) {
            return new StudyRemovedFragment(reader.readString(StudyRemovedFragment.FIELDS[0]), reader.readString(StudyRemovedFragment.FIELDS[1]), reader.readString(StudyRemovedFragment.FIELDS[2]), reader.readString(StudyRemovedFragment.FIELDS[3]), reader.readString(StudyRemovedFragment.FIELDS[4]));
        }

        @Override
        public final StudyRemovedFragment map(ResponseReader reader) {
            return read(reader);
        }
    }
}
