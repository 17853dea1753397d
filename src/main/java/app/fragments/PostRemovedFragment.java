/*
 * Holds one parsed GraphQL response object made of seven required strings: a typename, an id, and
 * user, company, course, chapter and action ids. It builds that object from an Apollo response
 * reader. The mapper's static read takes the fields in FIELDS order and passes them straight to
 * the constructor, which throws NullPointerException for the first null; map just calls read.
 * equals, hashCode and toString use all seven fields, and hashCode and toString are cached after
 * the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.CustomType;
import java.util.Collections;

/**
 * Equality is by value over all seven strings.
 */
public final class PostRemovedFragment {
    /**
     * Indexes 0 to 6 follow the constructor's parameter order, and the mapper reads by index.
     */
    public static final ResponseField[] FIELDS;
    public final String __typename;
    public final String actionId;
    public final String chapterId;
    public final String companyId;
    public final String courseId;
    public final String id;
    public final String userId;
    /**
     * Hash cache and its flag. Transient keeps them out of Java serialization, and volatile lets
     * another thread see the value once it sees the flag.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    
    /**
     * Checks in parameter order and reports the first null by name, so a partially filled object
     * is never built.
     */
    public PostRemovedFragment(final String __typename, final String id, final String userId, final String companyId, final String courseId, final String chapterId, final String actionId) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.userId = userId;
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
    }
    
    @Override
    public boolean equals(final Object o) {
        // Starts from true for the same reference. A non-instance or null gives false. Otherwise
        // all seven strings must be equal, checked in field order.
        boolean b = true;
        if (o != this) {
            if (o instanceof PostRemovedFragment) {
                final PostRemovedFragment postRemovedFragment = (PostRemovedFragment)o;
                if (!this.__typename.equals(postRemovedFragment.__typename) || !this.id.equals(postRemovedFragment.id) || !this.userId.equals(postRemovedFragment.userId) || !this.companyId.equals(postRemovedFragment.companyId) || !this.courseId.equals(postRemovedFragment.courseId) || !this.chapterId.equals(postRemovedFragment.chapterId) || !this.actionId.equals(postRemovedFragment.actionId)) {
                    b = false;
                }
                return b;
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        int $hashCode;
        if (!this.$hashCodeMemoized) {
            // The seed is the typename hash xor 1000003, followed by six
            // multiply-by-1000003-then-xor rounds, one for each remaining id. Products wrap in
            // int: a zero typename hash already becomes -721379959 after the first multiply.
            this.$hashCode = (((((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.userId.hashCode()) * 1000003 ^ this.companyId.hashCode()) * 1000003 ^ this.courseId.hashCode()) * 1000003 ^ this.chapterId.hashCode()) * 1000003 ^ this.actionId.hashCode());
            // Written after the value, so a reader that sees the flag also sees the hash.
            this.$hashCodeMemoized = true;
            $hashCode = this.$hashCode;
        }
        else {
            $hashCode = this.$hashCode;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            // Built once with a StringBuilder and cached. Concurrent first calls may each build an
            // equal string.
            this.$toString = new StringBuilder("PostRemovedFragment{__typename=").append(this.__typename).append(", id=").append(this.id).append(", userId=").append(this.userId).append(", companyId=").append(this.companyId).append(", courseId=").append(this.courseId).append(", chapterId=").append(this.chapterId).append(", actionId=").append(this.actionId).append("}").toString();
        }
        return this.$toString;
    }
    
    static {
        // The id is read through the ID custom type and the other six fields as plain strings. All
        // are required, with no arguments or conditions.
        FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("userId", "userId", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()) };
    }
    
    /**
     * Has no fields, so a single instance can serve any number of map calls.
     */
    public static final class PostRemovedFragmentMapper implements ResponseFieldMapper<PostRemovedFragment>
    {
        // Builds the fragment from any reader positioned on it
        public static PostRemovedFragment read(final ResponseReader responseReader) {
            // Argument i comes from FIELDS[i] for i from 0 to 6. Arguments evaluate left to right,
            // so the reader is consumed in FIELDS order and the id custom value is cast to String.
            return new PostRemovedFragment(responseReader.readString(PostRemovedFragment.FIELDS[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField)PostRemovedFragment.FIELDS[1]), responseReader.readString(PostRemovedFragment.FIELDS[2]), responseReader.readString(PostRemovedFragment.FIELDS[3]), responseReader.readString(PostRemovedFragment.FIELDS[4]), responseReader.readString(PostRemovedFragment.FIELDS[5]), responseReader.readString(PostRemovedFragment.FIELDS[6]));
        }
        
        @Override
        public PostRemovedFragment map(final ResponseReader fieldValueReader) {
            // Gives the same result as the static read; read lets callers build the fragment
            // without a mapper instance.
            return read(fieldValueReader);
        }
    }
}
