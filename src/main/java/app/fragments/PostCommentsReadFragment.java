/*
 * Holds one GraphQL fragment made of three required strings, __typename, id and userIdRead, and
 * builds it from an Apollo response. The nested mapper reads the three values from a
 * ResponseReader in the order given by FIELDS and passes them to the constructor, which rejects
 * any null. Instances are immutable. equals compares all three strings, while hashCode and
 * toString compute their result once and cache it in volatile fields.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class PostCommentsReadFragment {
    /**
     * Read positions matter: the mapper takes index 0 as __typename, index 1 as id through the ID
     * custom type, and index 2 as userIdRead. Each false flag marks its field as required.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("userIdRead", "userIdRead", null, false, Collections.emptyList())};
    // Memoized toString and hashCode values.
    public volatile transient String $toString;

    public final String id;
    /**
     * Cached hash, which is valid only once shouldHash is true.
     */
    public volatile transient int sh;
    public volatile transient boolean shouldHash;
    public final String typename;
    public final String userIdRead;

    public PostCommentsReadFragment(String typename, String id, String userIdRead) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (userIdRead == null) {
            throw new NullPointerException("userIdRead == null");
        }
        this.userIdRead = userIdRead;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PostCommentsReadFragment) {
            PostCommentsReadFragment postCommentsReadFragment = (PostCommentsReadFragment) obj;
            return this.typename.equals(postCommentsReadFragment.typename) && this.id.equals(postCommentsReadFragment.id) && this.userIdRead.equals(postCommentsReadFragment.userIdRead);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.shouldHash) {
            // Folds the three hash codes together by XOR and by multiplying by 1000003, in int
            // arithmetic that wraps. For example, a typename hash of 0 gives 1000003 * 1000003,
            // which overflows to -721379959 before id is mixed in.
            this.sh = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.userIdRead.hashCode();
            this.shouldHash = true;
        }
        return this.sh;
    }

    @Override
    public final String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("PostCommentsReadFragment{__typename=");
            sb.append(this.typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", userIdRead=");
            this.$toString = sb.append(this.userIdRead).append("}").toString();
        }
        return this.$toString;
    }

    public static final class PostCommentsReadMapper implements ResponseFieldMapper<PostCommentsReadFragment> {
        @Override
        public final PostCommentsReadFragment map(ResponseReader reader) {
            return read(reader);
        }

        public static PostCommentsReadFragment read(ResponseReader reader) {
            ResponseField[] fields = FIELDS;
            String typename = reader.readString(fields[0]);
            // The custom-type result is cast to String, so the ID adapter must yield a String here
            // or the cast throws ClassCastException.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            String userIdRead = reader.readString(fields[2]);
            return new PostCommentsReadFragment(typename, id, userIdRead);
        }
    }
}
