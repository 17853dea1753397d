/*
 * Models a like on a post: a required type name, the likedAt number and an optional nested
 * UserLiked whose content comes from a UserBasicFragment. Mapper.map reads FIELDS in index order.
 * When the user object is present, it goes to UserLiked.Mapper, which reads its __typename and
 * passes the same reader to Fragments.Mapper to read the fragment from that object. Every level is
 * immutable and caches toString and hashCode in transient volatile fields, computing each once.
 */
package app.fragments;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class PostUserLikeFragment {
  /**
   * The true argument marks userLiked as optional, which is why it alone may be null below.
   * likedAt is declared as a floating-point field and read with readDouble.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("likedAt", "likedAt", null, false, Collections.emptyList()), ResponseField.forObject("userLiked", "userLiked", null, true, Collections.emptyList())};

  public final String __typename;

  /**
   * Being a primitive, this field can never be null. Mapper.map unboxes the Double returned by
   * readDouble straight into it.
   */
  public final double likedAt;

  public final UserLiked userLiked;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PostUserLikeFragment(String __typename, double likedAt,
      UserLiked userLiked) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.likedAt = likedAt;
    // userLiked may be null, matching its optional field. hashCode, equals and toString each
    // handle the null case explicitly.
    this.userLiked = userLiked;
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "PostUserLikeFragment{__typename=" + this.__typename + ", " + "likedAt=" + this.likedAt + ", " + "userLiked=" + this.userLiked + "}";
    }
    return this.$toString;
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // Boxing to Double uses Double.hashCode, which is derived from the same bit pattern that
      // equals compares through doubleToLongBits.
      h ^= Double.valueOf(this.likedAt).hashCode();
      h *= 1000003;
      // A missing userLiked contributes 0. Two likes with no user and equal other fields therefore
      // hash alike.
      h ^= (this.userLiked == null) ? 0 : this.userLiked.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostUserLikeFragment) {
      PostUserLikeFragment that = (PostUserLikeFragment)o;
      // Comparing doubleToLongBits makes NaN equal to itself and 0.0 unequal to -0.0. This keeps
      // equals consistent with the Double hash used in hashCode.
      return (this.__typename.equals(that.__typename) && Double.doubleToLongBits(this.likedAt) == Double.doubleToLongBits(that.likedAt) && ((this.userLiked == null) ? (that.userLiked == null) : this.userLiked.equals(that.userLiked)));
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<PostUserLikeFragment> {
    public final PostUserLikeFragment.UserLiked.Mapper userLikedFieldMapper = new PostUserLikeFragment.UserLiked.Mapper();

    @Override
    public PostUserLikeFragment map(ResponseReader reader) {
      // For the optional userLiked field, a null read result is passed through to the constructor,
      // which accepts it. Any other result comes from the anonymous reader forwarding to
      // userLikedFieldMapper.
      return new PostUserLikeFragment(reader.readString(PostUserLikeFragment.FIELDS[0]), reader.readDouble(PostUserLikeFragment.FIELDS[1]), (PostUserLikeFragment.UserLiked)reader.readObject(PostUserLikeFragment.FIELDS[2], new ResponseReader.ObjectReader<PostUserLikeFragment.UserLiked>() {
            @Override
            public PostUserLikeFragment.UserLiked read(ResponseReader reader) {
              return PostUserLikeFragment.Mapper.this.userLikedFieldMapper.map(reader);
            }
          }));
    }
  }

  public static final class UserLiked {
    /**
     * UserLiked.Mapper reads entry 0 for __typename. The fragment content is read through the
     * $responseFields of Fragments.Mapper instead of through this array.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final PostUserLikeFragment.UserLiked.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserLiked(String __typename,
        PostUserLikeFragment.UserLiked.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Unlike __typename, fragments has no null check here. hashCode and equals call methods on
      // it, and UserLiked.Mapper always passes one built by Fragments.Mapper.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "UserLiked{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserLiked) {
        PostUserLikeFragment.UserLiked that = (PostUserLikeFragment.UserLiked)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<PostUserLikeFragment.UserLiked> {
      public final PostUserLikeFragment.UserLiked.Fragments.Mapper fragmentsFieldMapper = new PostUserLikeFragment.UserLiked.Fragments.Mapper();

      @Override
      public PostUserLikeFragment.UserLiked map(ResponseReader reader) {
        // The same reader is handed on without entering a child object, so the fragment's fields
        // are read from the user object itself.
        return new PostUserLikeFragment.UserLiked(reader.readString(PostUserLikeFragment.UserLiked.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Wraps the single fragment read from the liking user. The constructor requires the
     * UserBasicFragment to be present.
     */
    public static class Fragments {
      public final UserBasicFragment userBasicFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserBasicFragment userBasicFragment) {
        if (userBasicFragment == null) {
          throw new NullPointerException("userBasicFragment == null");
        }
        this.userBasicFragment = userBasicFragment;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{" + "userBasicFragment=" + this.userBasicFragment + "}";
        }
        return this.$toString;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the fragment's hash. For example, a fragment
          // hash of 5 gives 1000006.
          h ^= this.userBasicFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          PostUserLikeFragment.UserLiked.Fragments that = (PostUserLikeFragment.UserLiked.Fragments)o;
          return this.userBasicFragment.equals(that.userBasicFragment);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<PostUserLikeFragment.UserLiked.Fragments> {
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final UserBasicFragment.Mapper userBasicFragmentFieldMapper = new UserBasicFragment.Mapper();

        @Override
        public PostUserLikeFragment.UserLiked.Fragments map(ResponseReader reader) {
          // readFragment runs the anonymous reader on the current object. That reader reaches the
          // enclosing Mapper's userBasicFragmentFieldMapper through Mapper.this.
          UserBasicFragment userBasicFragment = (UserBasicFragment)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserBasicFragment>() {
                @Override
                public UserBasicFragment read(ResponseReader reader) {
                  return PostUserLikeFragment.UserLiked.Fragments.Mapper.this.userBasicFragmentFieldMapper.map(reader);
                }
              });
          // A null fragment makes this constructor throw, failing the parse of a present user even
          // though userLiked itself is optional.
          return new PostUserLikeFragment.UserLiked.Fragments(userBasicFragment);
        }
      }
    }
  }
}
