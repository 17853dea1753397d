/*
 * Holds the fields of a post unlike result read from a GraphQL response: type name, custom-typed
 * id, a likes count and a userIdLiked string. Mapper.read pulls the four values from a
 * ResponseReader by their position in $responseFields. The constructor throws NullPointerException
 * for any null string, so every instance has all fields set. Because every field is final,
 * toString and hashCode compute their result once and cache it.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.CustomType;
import java.util.Collections;

public final class PostUnlikeFragment {

  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forInt("likesCount", "likesCount", null, false, Collections.emptyList()),
    ResponseField.forString("userIdLiked", "userIdLiked", null, false, Collections.emptyList())
  };

  // Lazily filled caches for toString() and hashCode().
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String id;

  public final int likesCount;

  public final String userIdLiked;

  public PostUnlikeFragment(String __typename, String id, int likesCount, String userIdLiked) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    this.likesCount = likesCount;
    if (userIdLiked == null) {
      throw new NullPointerException("userIdLiked == null");
    }
    this.userIdLiked = userIdLiked;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      $toString = "PostUnlikeFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "likesCount=" + likesCount + ", "
        + "userIdLiked=" + userIdLiked
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostUnlikeFragment) {
      PostUnlikeFragment that = (PostUnlikeFragment) o;
      // likesCount is a primitive, so it is compared with ==; counts 5 and 4 make otherwise equal
      // fragments unequal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.likesCount == that.likesCount
       && this.userIdLiked.equals(that.userIdLiked);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // An int is its own hash, so likesCount is XORed in directly, with no hashCode call.
      h ^= likesCount;
      h *= 1000003;
      h ^= userIdLiked.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PostUnlikeFragment> {
    /**
     * Static, so other readers can build this fragment without a Mapper instance; map only
     * forwards here.
     */
    public static PostUnlikeFragment read(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The custom-type value is cast to String; an adapter returning any other type makes this
      // cast throw ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final int likesCount = reader.readInt($responseFields[2]);
      final String userIdLiked = reader.readString($responseFields[3]);
      return new PostUnlikeFragment(__typename, id, likesCount, userIdLiked);
    }

    @Override
    public final PostUnlikeFragment map(ResponseReader reader) {
      return read(reader);
    }
  }
}
