/*
 * Value for an engagement update event: five required strings (__typename, a custom ID type read
 * as a String, company, course and chapter ids) and two optional numbers, engagement and
 * assessmentsStartedAt. The mapper reads the seven fields in array order and passes them to the
 * constructor, which rejects nulls only for the five strings. equals and hashCode treat the two
 * optional fields as null-aware, and hashCode and toString are cached after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;
import app.course.CustomType;

public final class EngagementUpdatedFragment {

    /**
     * Index 1 is a custom scalar mapped through CustomType.ID; indices 5 and 6 are the only
     * optional fields, so the reader may return null for them.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                    Collections.emptyList()),
            ResponseField.forString("companyId", "companyId", null, false,
                    Collections.emptyList()),
            ResponseField.forString("courseId", "courseId", null, false,
                    Collections.emptyList()),
            ResponseField.forString("chapterId", "chapterId", null, false,
                    Collections.emptyList()),
            ResponseField.forInt("engagement", "engagement", null, true,
                    Collections.emptyList()),
            ResponseField.forDouble("assessmentsStartedAt", "assessmentsStartedAt", null, true,
                    Collections.emptyList())};

    /**
     * Boxed and possibly null when the response omits the value.
     */
    public final Double assessmentsStartedAt;

    public final String chapterId;

    public final String companyId;

    public final String courseId;

    /**
     * Boxed and possibly null; the constructor stores it without a check.
     */
    public final Integer engagement;

    public final String id;

    public final String typename;

    public volatile transient String cachedToString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * The five string arguments must be non-null; engagement and assessmentsStartedAt may be null
     * and are stored as given.
     */
    public EngagementUpdatedFragment(String typename, String id, String companyId, String courseId, String chapterId, Integer engagement, Double assessmentsStartedAt)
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
        this.engagement = engagement;
        this.assessmentsStartedAt = assessmentsStartedAt;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Starts true so that a matching non-null assessmentsStartedAt can return it directly.
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof EngagementUpdatedFragment)
        {
            EngagementUpdatedFragment engagementupdatedfragment = (EngagementUpdatedFragment)obj;
            // Any mismatch among the five required strings ends the comparison at once.
            if (!typename.equals(engagementupdatedfragment.typename) || !id.equals(engagementupdatedfragment.id) || !companyId.equals(engagementupdatedfragment.companyId) || !courseId.equals(engagementupdatedfragment.courseId) || !chapterId.equals(engagementupdatedfragment.chapterId))
            {
                return false;
            }
            // A null engagement matches only a null engagement; otherwise Integer.equals decides.
            if (engagement == null ? engagementupdatedfragment.engagement != null : !engagement.equals(engagementupdatedfragment.engagement))
            {
                return false;
            }
            // The non-null case returns true only on an equal value and otherwise falls through to
            // the final false; the null case returns true only when the other side is also null.
            if (assessmentsStartedAt != null)
            {
                if (assessmentsStartedAt.equals(engagementupdatedfragment.assessmentsStartedAt))
                {
                    return flag;
                }
            } else
            {
                flag = engagementupdatedfragment.assessmentsStartedAt == null;
                if (flag)
                {
                    return true;
                }
            }
        } else
        {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        if (!hashCodeComputed)
        {
            // The five required strings are folded in order as (hash * 1000003) ^ next field hash,
            // starting from 1000003 (0xf4243).
            int i = (((((1 * 0xf4243 ^ typename.hashCode()) * 0xf4243) ^ id.hashCode()) * 0xf4243 ^ companyId.hashCode()) * 0xf4243 ^ courseId.hashCode()) * 0xf4243 ^ chapterId.hashCode();
            int j;
            if (engagement != null)
            {
                j = engagement.hashCode();
            } else
            {
                // A null engagement adds 0, the same as an Integer 0, so those two collide in hash
                // but are still told apart by equals.
                j = 0;
            }
            // The engagement hash is XORed in, then the total is multiplied again, ready for the
            // last field; with both optional fields null the result is the five-string hash times
            // 1000003 twice, wrapped to int.
            i = (i * 0xf4243 ^ j) * 0xf4243;
            j = 0;
            if (assessmentsStartedAt != null)
            {
                j = assessmentsStartedAt.hashCode();
            }
            cachedHashCode = j ^ i;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public final String toString()
    {
        if (cachedToString == null)
        {
            // StringBuilder writes null optional fields as the text null, for example
            // engagement=null.
            StringBuilder stringbuilder = (new StringBuilder("EngagementUpdatedFragment{__typename=")).append(typename).append(", id=").append(id).append(", companyId=").append(companyId).append(", courseId=").append(courseId).append(", chapterId=").append(chapterId).append(", engagement=").append(engagement).append(", assessmentsStartedAt=");
            cachedToString = stringbuilder.append(assessmentsStartedAt).append("}").toString();
        }
        return cachedToString;
    }

    public static final class EngagementUpdatedFragmentMapper
        implements ResponseFieldMapper<EngagementUpdatedFragment>
    {
        /**
         * Reads all seven fields in array order; the custom ID is cast to String, and readInt and
         * readDouble pass a missing optional value through as null.
         */
        public static EngagementUpdatedFragment read(ResponseReader reader)
        {
            return new EngagementUpdatedFragment(reader.readString(EngagementUpdatedFragment.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)EngagementUpdatedFragment.FIELDS[1]), reader.readString(EngagementUpdatedFragment.FIELDS[2]), reader.readString(EngagementUpdatedFragment.FIELDS[3]), reader.readString(EngagementUpdatedFragment.FIELDS[4]), reader.readInt(EngagementUpdatedFragment.FIELDS[5]), reader.readDouble(EngagementUpdatedFragment.FIELDS[6]));
        }

        @Override
        public final EngagementUpdatedFragment map(ResponseReader reader)
        {
            // Instance entry point required by ResponseFieldMapper; it forwards to the static
            // read.
            return read(reader);
        }
    }


}
