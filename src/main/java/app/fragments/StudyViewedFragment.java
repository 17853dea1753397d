/*
 * Holds a record read from a GraphQL response: five required strings (typename plus the company,
 * course, chapter and action ids), an int viewed value and a double viewedAtFirst value. Its
 * mapper reads them in fieldDefs order and passes them to the constructor, numbers first. Equality
 * and hashing cover all seven fields, and the hash code and the string form are cached after first
 * use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class StudyViewedFragment {
    /**
     * Every field here is declared required. Indexes 5 and 6 are the numeric ones, read with
     * readInt and readDouble.
     */
    public static final ResponseField[] fieldDefs = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
            ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
            ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
            ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
            ResponseField.forInt("viewed", "viewed", null, false, Collections.emptyList()),
            ResponseField.forDouble("viewedAtFirst", "viewedAtFirst", null, false, Collections.emptyList())
    };

    public final String typename;
    public final String companyId;
    public final String courseId;
    public final String chapterId;
    public final String actionId;
    public final int viewed;
    public final double viewedAtFirst;
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * The two numbers come first in the parameter list, unlike the fieldDefs order. Each string is
     * checked just before it is assigned, so the first null one names itself in the exception and
     * the later checks never run.
     */
    public StudyViewedFragment(double viewedAtFirst, int viewed, String typename, String companyId, String courseId, String chapterId, String actionId) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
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
        this.viewed = viewed;
        this.viewedAtFirst = viewedAtFirst;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StudyViewedFragment)) {
            return false;
        }
        StudyViewedFragment studyViewedFragment = (StudyViewedFragment) obj;
        // viewedAtFirst is compared by its bit pattern, so NaN equals NaN while 0.0 and -0.0
        // differ. This matches the Double hash used in hashCode.
        if (this.typename.equals(studyViewedFragment.typename) && this.companyId.equals(studyViewedFragment.companyId) && this.courseId.equals(studyViewedFragment.courseId) && this.chapterId.equals(studyViewedFragment.chapterId) && this.actionId.equals(studyViewedFragment.actionId) && this.viewed == studyViewedFragment.viewed && Double.doubleToLongBits(this.viewedAtFirst) == Double.doubleToLongBits(studyViewedFragment.viewedAtFirst)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Uses the same XOR-multiply fold over the fields in declared order, with viewed XORed
            // in as its own int value. The final step XORs Double's hash of viewedAtFirst without
            // a further multiply.
            this.cachedHashCode = (((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.companyId.hashCode()) * 1000003) ^ this.courseId.hashCode()) * 1000003) ^ this.chapterId.hashCode()) * 1000003) ^ this.actionId.hashCode()) * 1000003) ^ this.viewed) * 1000003 ^ Double.valueOf(this.viewedAtFirst).hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            StringBuilder builder = new StringBuilder("StudyViewedFragment{__typename=");
            builder.append(this.typename);
            builder.append(", companyId=");
            builder.append(this.companyId);
            builder.append(", courseId=");
            builder.append(this.courseId);
            builder.append(", chapterId=");
            builder.append(this.chapterId);
            builder.append(", actionId=");
            builder.append(this.actionId);
            builder.append(", viewed=");
            builder.append(this.viewed);
            builder.append(", viewedAtFirst=");
            builder.append(this.viewedAtFirst);
            builder.append("}");
            this.cachedToString = builder.toString();
        }
        return this.cachedToString;
    }

    public static final class StudyViewedFragmentMapper implements ResponseFieldMapper<StudyViewedFragment> {
        /**
         * Static, so it can be called without a mapper instance; map delegates here.
         */
        public static StudyViewedFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = StudyViewedFragment.fieldDefs;
            String typename = responseReader.readString(responseFieldArr[0]);
            String companyId = responseReader.readString(responseFieldArr[1]);
            String courseId = responseReader.readString(responseFieldArr[2]);
            String chapterId = responseReader.readString(responseFieldArr[3]);
            String actionId = responseReader.readString(responseFieldArr[4]);
            int viewed = responseReader.readInt(responseFieldArr[5]);
            double viewedAtFirst = responseReader.readDouble(responseFieldArr[6]);
            // The arguments are reordered here to match the constructor, with viewedAtFirst and
            // viewed ahead of the strings.
            return new StudyViewedFragment(viewedAtFirst, viewed, typename, companyId, courseId, chapterId, actionId);
        }

        @Override
        public final StudyViewedFragment map(ResponseReader reader) {
            return read(reader);
        }
    }
}
