/*
 * Models a post-commented event as an immutable value: typename, post id, commenting user id,
 * comment time as a double and comment count. PostCommentedFragmentMapper reads the five fields by
 * position from the response and calls the constructor, whose argument order differs from the
 * field order. Equality, hashing and the cached string form all cover the same five fields.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public final class PostCommentedFragment {
    /**
     * Positions matter: the mapper reads typename, id, userIdCommented, commentedAt and
     * commentsCount at indices 0 to 4. Index 1 is a custom ID type and is read through
     * readCustomType.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("userIdCommented", "userIdCommented", null, false, Collections.emptyList()), ResponseField.forDouble("commentedAt", "commentedAt", null, false, Collections.emptyList()), ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())};
    public transient volatile boolean hashCodeComputed;
    public transient volatile int cachedHashCode;
    public transient volatile String cachedToString;
    public final double commentedAt;
    public final int commentsCount;
    /**
     * Holds the response's id field; toString labels it id.
     */
    public final String postId;
    public final String typename;
    public final String userIdCommented;

    /**
     * The primitives come first in the parameter list: commentedAt, commentsCount, typename, id,
     * userIdCommented. The three strings are null-checked in that order, so when several are null
     * the typename message is the one thrown.
     */
    public PostCommentedFragment(double d, int i, String str, String str2, String str3) {
        Object i2 = Utils.INSTANCE;
        if (str == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = str;
        if (str2 == null) {
            throw new NullPointerException("id == null");
        }
        this.postId = str2;
        if (str3 == null) {
            throw new NullPointerException("userIdCommented == null");
        }
        this.userIdCommented = str3;
        this.commentedAt = d;
        this.commentsCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PostCommentedFragment)) {
            return false;
        }
        PostCommentedFragment postCommentedFragment = (PostCommentedFragment) obj;
        // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ. This
        // keeps equals consistent with the Double hash used in hashCode.
        return this.typename.equals(postCommentedFragment.typename) && this.postId.equals(postCommentedFragment.postId) && this.userIdCommented.equals(postCommentedFragment.userIdCommented) && Double.doubleToLongBits(this.commentedAt) == Double.doubleToLongBits(postCommentedFragment.commentedAt) && this.commentsCount == postCommentedFragment.commentsCount;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Each field's hash is folded in with XOR and a 1000003 multiply, in the order equals
            // checks them. commentsCount is XORed in last without a multiply, so two otherwise
            // equal values with counts 2 and 3 differ only in the lowest bit.
            this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.postId.hashCode()) * 1000003) ^ this.userIdCommented.hashCode()) * 1000003) ^ Double.valueOf(this.commentedAt).hashCode()) * 1000003) ^ this.commentsCount;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if (this.cachedToString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("PostCommentedFragment{__typename=");
            sb.append(this.typename);
            sb.append(", id=");
            sb.append(this.postId);
            sb.append(", userIdCommented=");
            sb.append(this.userIdCommented);
            sb.append(", commentedAt=");
            sb.append(this.commentedAt);
            sb.append(", commentsCount=");
            this.cachedToString = sb.append(this.commentsCount).append("}").toString();
        }
        return this.cachedToString;
    }

    public static final class PostCommentedFragmentMapper implements ResponseFieldMapper<PostCommentedFragment> {
        /**
         * The reader is static so it can parse this fragment without a mapper instance; map just
         * calls it.
         */
        public static PostCommentedFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = PostCommentedFragment.fields;
            String typename = responseReader.readString(responseFieldArr[0]);
            // The cast assumes the ID custom type comes back as a String; any other type throws
            // ClassCastException.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]);
            String userIdCommented = responseReader.readString(responseFieldArr[2]);
            double commentedAt = responseReader.readDouble(responseFieldArr[3]);
            int commentsCount = responseReader.readInt(responseFieldArr[4]);
            // The arguments are reordered here to match the constructor. A null typename, id or
            // userIdCommented from the reader throws NullPointerException.
            return new PostCommentedFragment(commentedAt, commentsCount, typename, id, userIdCommented);
        }

        @Override
        public final PostCommentedFragment map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}
