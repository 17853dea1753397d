/*
 * Holds one chat member as read from a GraphQL response: a required type name and user id, plus an
 * optional nested User that in turn requires a Profile whose name and image URL may be absent.
 * Mapper pulls each value from a ResponseReader using the descriptors in the matching
 * $responseFields array, and passes them to constructors that throw NullPointerException for
 * missing required values. Every instance is immutable, so toString and hashCode build their
 * result once on first call and cache it in the transient volatile fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class ChatMemberFragment {

  /**
   * Mapper reads these by position: index 0 is the type name, 1 is userId and 2 is the user
   * object. The fourth argument marks a field optional; only user is optional, which matches the
   * one constructor argument that is not null-checked.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
    ResponseField.forObject("user", "user", null, true, Collections.emptyList())
  };

  // Lazily filled caches for toString() and hashCode().
  public transient volatile String $toString;

  /**
   * Only meaningful once $hashCodeMemoized is true; zero is a legal hash, so a separate flag is
   * needed rather than testing this field for zero.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, so a thread that reads true through this volatile field also
   * sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String userId;

  public final User user;

  /**
   * A null user is accepted and means the response had no user object; a null type name or user id
   * throws before the object is built.
   */
  public ChatMemberFragment(String __typename, String userId, User user) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    this.userId = userId;
    this.user = user;
  }

  @Override
  public final String toString() {
    // Two threads may both build the string at the same time; since every input is final they
    // produce equal strings, so the race only repeats work.
    if ($toString == null) {
      $toString = "ChatMemberFragment{"
        + "__typename=" + __typename + ", "
        + "userId=" + userId + ", "
        + "user=" + user
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatMemberFragment) {
      ChatMemberFragment that = (ChatMemberFragment) o;
      // user is the only nullable field, so it alone gets the null-aware comparison; two members
      // with equal ids and both users null are equal.
      return this.__typename.equals(that.__typename)
       && this.userId.equals(that.userId)
       && (this.user == null ? that.user == null : this.user.equals(that.user));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes fields in the same order equals compares them: start at 1, multiply by 1000003, then
    // XOR in the next field's hash, with int overflow wrapping. A null user adds 0, the same as a
    // user whose hashCode is 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= (user == null) ? 0 : user.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Unlike the member, which may lack a user, a User must have a profile; the constructor throws
   * if it is null.
   */
  public static final class User {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Profile profile;

    public User(String __typename, Profile profile) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (profile == null) {
        throw new NullPointerException("profile == null");
      }
      this.profile = profile;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.profile.equals(that.profile);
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
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * One Profile mapper is reused for every User this mapper reads, and the outer Mapper also
       * reaches into it.
       */
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public final User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null profile from the reader makes the User constructor throw, because profile is
        // declared non-optional.
        final Profile profile = reader.readObject($responseFields[1], FieldReaders.of(profileFieldMapper));
        return new User(__typename, profile);
      }
    }
  }

  /**
   * fullName and imageUrl are declared optional and may stay null; equals treats two nulls as
   * equal, and hashCode adds 0 for a null.
   */
  public static final class Profile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String fullName;

    public final String imageUrl;

    public Profile(String __typename, String fullName, String imageUrl) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fullName = fullName;
      this.imageUrl = imageUrl;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "fullName=" + fullName + ", "
          + "imageUrl=" + imageUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        return this.__typename.equals(that.__typename)
         && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName))
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl));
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
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      @Override
      public final Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fullName = reader.readString($responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        return new Profile(__typename, fullName, imageUrl);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ChatMemberFragment> {
    public final User.Mapper userFieldMapper = new User.Mapper();

    @Override
    public final ChatMemberFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String userId = reader.readString($responseFields[1]);
      // Reads the nested user inline, with the same steps as User.Mapper.map and the same shared
      // profile mapper; the two paths give the same result only while their steps match.
      final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          final String __typename = reader.readString(User.$responseFields[0]);
          final Profile profile = reader.readObject(User.$responseFields[1], FieldReaders.of(userFieldMapper.profileFieldMapper));
          return new User(__typename, profile);
        }
      });
      // A null user from readObject is passed through unchanged, since that field is optional.
      return new ChatMemberFragment(__typename, userId, user);
    }
  }
}
