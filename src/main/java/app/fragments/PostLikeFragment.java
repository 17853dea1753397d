/*
 * Holds a post-like payload, parsed from an Apollo ResponseReader: typename, id, like count, the
 * id of the user who liked it, and the like time. Mapper.read reads the five fields in FIELDS
 * order and passes them to the constructor, which rejects null strings. equals, hashCode and
 * toString cover every field and cache their result after the first call.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import java.util.Collections;

public final class PostLikeFragment {
    /**
     * Element order fixes the read order. id is a custom ID scalar, likesCount is an int and
     * likedAt is a double, and all are non-optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("likesCount", "likesCount", null, false, Collections.emptyList()), ResponseField.forString("userIdLiked", "userIdLiked", null, false, Collections.emptyList()), ResponseField.forDouble("likedAt", "likedAt", null, false, Collections.emptyList())};
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public final String typename;
    public final String id;
    public final int likesCount;
    public final String userIdLiked;
    public final double likedAt;

    /**
     * The parameters are not in FIELDS order, since likedAt and likesCount come first. A new call
     * site must follow this signature, not the field list.
     */
    public PostLikeFragment(double likedAt, int likesCount, String typename, String id, String userIdLiked) {
        super();
        // reads a static field so the helper class is initialised
        Object unused = Utils.INSTANCE;
        if(typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if(id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.likesCount = likesCount;
        if(userIdLiked == null) {
            throw new NullPointerException("userIdLiked == null");
        }
        this.userIdLiked = userIdLiked;
        this.likedAt = likedAt;
    }

    public static final class Mapper implements ResponseFieldMapper<PostLikeFragment> {
        @Override  // ResponseFieldMapper
        public final PostLikeFragment map(ResponseReader reader) {
            return Mapper.read(reader);
        }

        public static PostLikeFragment read(ResponseReader reader) {
            String typename = reader.readString(PostLikeFragment.FIELDS[0]);
            // The custom-type read returns Object. The cast assumes the ID scalar arrives as a
            // String.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)PostLikeFragment.FIELDS[1]);
            int likesCount = reader.readInt(PostLikeFragment.FIELDS[2]);
            String userIdLiked = reader.readString(PostLikeFragment.FIELDS[3]);
            double likedAt = reader.readDouble(PostLikeFragment.FIELDS[4]);
            return new PostLikeFragment(likedAt, likesCount, typename, id, userIdLiked);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }
        if(other instanceof PostLikeFragment) {
            PostLikeFragment fragment = (PostLikeFragment)other;
            // result is always true here, so the ternary yields just the field comparison. Doubles
            // are compared by bit pattern, which makes NaN equal to NaN and keeps 0.0 distinct
            // from -0.0.
            return this.typename.equals(fragment.typename) && this.id.equals(fragment.id) && this.likesCount == fragment.likesCount && this.userIdLiked.equals(fragment.userIdLiked) && Double.doubleToLongBits(this.likedAt) == Double.doubleToLongBits(fragment.likedAt) ? result : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if(!this.hashCodeComputed) {
            // ~~1000003 is plain 1000003. Double.valueOf(...).hashCode derives from the same bits
            // that equals compares, so equal objects hash alike.
            this.cachedHashCode = (((((this.typename.hashCode() ^ ~~1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.likesCount) * 1000003 ^ this.userIdLiked.hashCode()) * 1000003 ^ Double.valueOf(this.likedAt).hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if(this.cachedToString == null) {
            // likedAt prints through Java's double formatting, for example 1.5 or 1.0E10.
            this.cachedToString = "PostLikeFragment{__typename=" + this.typename + ", id=" + this.id + ", likesCount=" + this.likesCount + ", userIdLiked=" + this.userIdLiked + ", likedAt=" + this.likedAt + "}";
        }
        return this.cachedToString;
    }
}
