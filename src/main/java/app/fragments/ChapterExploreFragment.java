/*
 * Holds one chapter entry read from a GraphQL response as an immutable value with value equality.
 * The nested Mapper reads the seven fields from a ResponseReader in the order set by
 * $responseFields and hands them to the constructor. The constructor rejects null for every
 * reference field except imageUrl. Because every field is final, hashCode and toString can be
 * computed once and kept for later calls.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.CustomType;
import java.util.Collections;

public final class ChapterExploreFragment {
    public transient volatile String $toString;
    /**
     * Cached hash, valid only once $hashCodeMemoized is true. Both fields are volatile so other
     * threads see the stored value, and a race just computes the same number twice.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public final double actionsCount;
    public final String courseId;
    public final String id;
    public final String imageUrl;
    public final int order;
    public final String title;
    public final String __typename;
    /**
     * Field descriptors in read order; the Mapper indexes this array by position, so reordering it
     * means changing those indexes too. Only imageUrl is marked optional, and id is read through
     * the ID custom type.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()), ResponseField.forInt("order", "order", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forDouble("actionsCount", "actionsCount", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ChapterExploreFragment) {
            ChapterExploreFragment chapterExploreFragment = (ChapterExploreFragment) obj;
            if (this.__typename.equals(chapterExploreFragment.__typename) && this.courseId.equals(chapterExploreFragment.courseId)) {
                String str = this.imageUrl;
                String str2 = chapterExploreFragment.imageUrl;
                // Doubles are compared by their bit patterns, so two NaN counts are equal while
                // 0.0 and -0.0 are not, which matches the Double.hashCode used below.
                if ((str == null ? str2 == null : str.equals(str2)) && this.order == chapterExploreFragment.order && this.title.equals(chapterExploreFragment.title) && Double.doubleToLongBits(this.actionsCount) == Double.doubleToLongBits(chapterExploreFragment.actionsCount) && this.id.equals(chapterExploreFragment.id)) {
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
            // Starts from (typename hash XOR 1000003) times 1000003, then for each field XORs its
            // hash and multiplies by 1000003, letting the int overflow. A null imageUrl
            // contributes 0.
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            String str = this.imageUrl;
            this.$hashCode = ((((((((((hashCode ^ this.courseId.hashCode()) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.order) * 1000003) ^ this.title.hashCode()) * 1000003) ^ Double.valueOf(this.actionsCount).hashCode()) * 1000003) ^ this.id.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("ChapterExploreFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", courseId=");
            sb.append(this.courseId);
            sb.append(", imageUrl=");
            sb.append(this.imageUrl);
            sb.append(", order=");
            sb.append(this.order);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", actionsCount=");
            sb.append(this.actionsCount);
            sb.append(", id=");
            this.$toString = sb.append(this.id).append("}").toString();
        }
        return this.$toString;
    }

    /**
     * The parameter order differs from the field and descriptor order: the two numbers come first,
     * then the strings, so callers must pass actionsCount before order.
     */
    public ChapterExploreFragment(double actionsCount, int order, String __typename, String courseId, String imageUrl, String title, String id) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        // imageUrl is stored without a null check, matching its optional descriptor.
        this.imageUrl = imageUrl;
        this.order = order;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        this.actionsCount = actionsCount;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
    }

    /**
     * Reads a ChapterExploreFragment from one response object; map simply delegates to the static
     * read.
     */
    public static final class Mapper implements ResponseFieldMapper<ChapterExploreFragment> {
        public static ChapterExploreFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = ChapterExploreFragment.$responseFields;
            // All seven values are read in descriptor order, index 0 to 6, before the constructor
            // runs; a null required string is then rejected there.
            String typename = responseReader.readString(responseFieldArr[0]);
            String courseId = responseReader.readString(responseFieldArr[1]);
            String imageUrl = responseReader.readString(responseFieldArr[2]);
            // readInt returns a boxed Integer; a null value here would throw NullPointerException
            // on unboxing, before the constructor is reached.
            int order = responseReader.readInt(responseFieldArr[3]).intValue();
            String title = responseReader.readString(responseFieldArr[4]);
            double actionsCount = responseReader.readDouble(responseFieldArr[5]).doubleValue();
            // The custom ID value is cast to String, so anything else coming back from
            // readCustomType would raise ClassCastException.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[6]);
            return new ChapterExploreFragment(actionsCount, order, typename, courseId, imageUrl, title, id);
        }

        @Override
        public ChapterExploreFragment map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}
