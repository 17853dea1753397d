/*
 * Holds a study-share comment payload: typename, company, course, chapter and action ids, the
 * message text, and its timestamp. Mapper.read pulls all seven fields from an Apollo
 * ResponseReader and hands them to the constructor, which rejects any null string. equals compares
 * every field, and hashCode and toString are computed once and then served from volatile caches.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import java.util.Collections;

public final class StudyShareCommentedFragment {
    /**
     * Seven non-optional fields: six strings, then messageAt as a double. Indices 0 to 6 line up
     * with the constructor's parameters.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, false, Collections.emptyList()), ResponseField.forDouble("messageAt", "messageAt", null, false, Collections.emptyList())};
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public final String typename;
    public final String companyId;
    public final String courseId;
    public final String chapterId;
    public final String actionId;
    public final String message;
    public final double messageAt;

    /**
     * Checks run in parameter order, so the message names the first null among typename,
     * companyId, courseId, chapterId, actionId and message. messageAt is primitive and needs no
     * check.
     */
    public StudyShareCommentedFragment(String typename, String companyId, String courseId, String chapterId, String actionId, String message, double messageAt) {
        super();
        // reads a static field so the helper class is initialised
        Object unused = Utils.INSTANCE;
        if(typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if(companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.companyId = companyId;
        if(courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        if(chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        this.chapterId = chapterId;
        if(actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        this.actionId = actionId;
        if(message == null) {
            throw new NullPointerException("message == null");
        }
        this.message = message;
        this.messageAt = messageAt;
    }

    public static final class Mapper implements ResponseFieldMapper<StudyShareCommentedFragment> {
        @Override  // ResponseFieldMapper
        public final StudyShareCommentedFragment map(ResponseReader reader) {
            return Mapper.read(reader);
        }

        public static StudyShareCommentedFragment read(ResponseReader reader) {
            // Java evaluates arguments left to right, so the reader is consulted in FIELDS order
            // from 0 through 6. A null string from it throws inside the constructor.
            return new StudyShareCommentedFragment(reader.readString(StudyShareCommentedFragment.FIELDS[0]), reader.readString(StudyShareCommentedFragment.FIELDS[1]), reader.readString(StudyShareCommentedFragment.FIELDS[2]), reader.readString(StudyShareCommentedFragment.FIELDS[3]), reader.readString(StudyShareCommentedFragment.FIELDS[4]), reader.readString(StudyShareCommentedFragment.FIELDS[5]), reader.readDouble(StudyShareCommentedFragment.FIELDS[6]));
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }
        if(other instanceof StudyShareCommentedFragment) {
            StudyShareCommentedFragment fragment = (StudyShareCommentedFragment)other;
            // The comparison stops at the first mismatching field. messageAt is compared by bit
            // pattern, so two NaN timestamps count as equal. result is always true, so the ternary
            // only passes the condition through.
            return this.typename.equals(fragment.typename) && this.companyId.equals(fragment.companyId) && this.courseId.equals(fragment.courseId) && this.chapterId.equals(fragment.chapterId) && this.actionId.equals(fragment.actionId) && this.message.equals(fragment.message) && Double.doubleToLongBits(this.messageAt) == Double.doubleToLongBits(fragment.messageAt) ? result : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if(!this.hashCodeComputed) {
            // Starts from typename hash ^ 1000003, then folds each later field as h = h * 1000003
            // ^ field hash. That makes six multiplications, each of which may wrap in int.
            this.cachedHashCode = (((((((this.typename.hashCode() ^ ~~1000003) * 1000003 ^ this.companyId.hashCode()) * 1000003 ^ this.courseId.hashCode()) * 1000003 ^ this.chapterId.hashCode()) * 1000003 ^ this.actionId.hashCode()) * 1000003 ^ this.message.hashCode()) * 1000003 ^ Double.valueOf(this.messageAt).hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if(this.cachedToString == null) {
            // Built once. message is inserted as is, so commas or braces inside it are not
            // escaped.
            this.cachedToString = "StudyShareCommentedFragment{__typename=" + this.typename + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", chapterId=" + this.chapterId + ", actionId=" + this.actionId + ", message=" + this.message + ", messageAt=" + this.messageAt + "}";
        }
        return this.cachedToString;
    }
}
