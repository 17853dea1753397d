/*
 * Value for a study unshare event: five required strings (__typename and the company, course,
 * chapter and action ids) plus an unsharedAt double. The mapper reads the six fields in array
 * order and unboxes the double. The constructor rejects null strings, so the other methods can
 * dereference every field. equals compares unsharedAt by bit pattern, consistent with the
 * Double.hashCode used in hashCode, and both hashCode and toString are cached on first use.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class StudyUnsharedFragment {

    /**
     * Field order here fixes the order of the mapper's reads and of the constructor's arguments;
     * every entry is non-optional.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forString("companyId", "companyId", null, false,
                    Collections.emptyList()),
            ResponseField.forString("courseId", "courseId", null, false,
                    Collections.emptyList()),
            ResponseField.forString("chapterId", "chapterId", null, false,
                    Collections.emptyList()),
            ResponseField.forString("actionId", "actionId", null, false,
                    Collections.emptyList()),
            ResponseField.forDouble("unsharedAt", "unsharedAt", null, false,
                    Collections.emptyList())};

    public final String actionId;

    public final String chapterId;

    public final String companyId;

    public final String courseId;

    public final String typename;

    /**
     * Primitive double unboxed by the mapper; it is never null once constructed.
     */
    public final double unsharedAt;

    public volatile transient String cachedToString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Checks run in argument order, so the exception names the first null among typename,
     * companyId, courseId, chapterId and actionId.
     */
    public StudyUnsharedFragment(String typename, String companyId, String courseId, String chapterId, String actionId, double unsharedAt)
    {
        Object ignored = Utils.INSTANCE;
        if (typename == null)
        {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (companyId == null)
        {
            throw new NullPointerException("companyId == null");
        }
        this.companyId = companyId;
        if (courseId == null)
        {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        if (chapterId == null)
        {
            throw new NullPointerException("chapterId == null");
        }
        this.chapterId = chapterId;
        if (actionId == null)
        {
            throw new NullPointerException("actionId == null");
        }
        this.actionId = actionId;
        this.unsharedAt = unsharedAt;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof StudyUnsharedFragment)
        {
            StudyUnsharedFragment studyunsharedfragment = (StudyUnsharedFragment)obj;
            // The strings are compared first and short-circuit; unsharedAt matches only on
            // identical bits, so NaN equals NaN and 0.0 differs from -0.0.
            return typename.equals(studyunsharedfragment.typename) && companyId.equals(studyunsharedfragment.companyId) && courseId.equals(studyunsharedfragment.courseId) && chapterId.equals(studyunsharedfragment.chapterId) && actionId.equals(studyunsharedfragment.actionId) && Double.doubleToLongBits(unsharedAt) == Double.doubleToLongBits(studyunsharedfragment.unsharedAt);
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
            // Fields are folded in declaration order as (hash * 1000003) ^ next hash, with int
            // overflow wrapping; reordering the terms changes every stored hash.
            cachedHashCode = (((((1 * 0xf4243 ^ typename.hashCode()) * 0xf4243 ^ companyId.hashCode()) * 0xf4243 ^ courseId.hashCode()) * 0xf4243 ^ chapterId.hashCode()) * 0xf4243 ^ actionId.hashCode()) * 0xf4243 ^ Double.valueOf(unsharedAt).hashCode();
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public final String toString()
    {
        if (cachedToString == null)
        {
            // unsharedAt prints in default double form, so 1.5 shows as unsharedAt=1.5.
            cachedToString = (new StringBuilder("StudyUnsharedFragment{__typename=")).append(typename).append(", companyId=").append(companyId).append(", courseId=").append(courseId).append(", chapterId=").append(chapterId).append(", actionId=").append(actionId).append(", unsharedAt=").append(unsharedAt).append("}").toString();
        }
        return cachedToString;
    }

    public static final class StudyUnsharedFragmentMapper
        implements ResponseFieldMapper<StudyUnsharedFragment>
    {

        public static StudyUnsharedFragment read(ResponseReader reader)
        {
            // readDouble's result is unboxed with doubleValue, so a null unsharedAt throws
            // NullPointerException here rather than in the constructor.
            return new StudyUnsharedFragment(reader.readString(StudyUnsharedFragment.FIELDS[0]), reader.readString(StudyUnsharedFragment.FIELDS[1]), reader.readString(StudyUnsharedFragment.FIELDS[2]), reader.readString(StudyUnsharedFragment.FIELDS[3]), reader.readString(StudyUnsharedFragment.FIELDS[4]), reader.readDouble(StudyUnsharedFragment.FIELDS[5]).doubleValue());
        }

        @Override
        public final StudyUnsharedFragment map(ResponseReader reader)
        {
            // Instance form required by ResponseFieldMapper; it forwards to the static read.
            return read(reader);
        }
    }


}
