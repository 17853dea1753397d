/*
 * Holds an immutable user record from a GraphQL response: type name, id, email and a required
 * profile object. UserBasicExtraFragmentMapper reads the three flat fields and then reads the
 * profile through readObject, where ProfileMapper reads the nested type name and fills
 * ProfileFragments from that same nested reader. ProfileFragmentsMapper reads a fragment keyed on
 * __typename through FieldReaders.of applied to a ProfileFragment2 mapper. Each level checks its
 * required values in its constructor and caches toString and hashCode after first use.
 */
package app.fragments;

import app.apollo.FieldReaders;
import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class UserBasicExtraFragment {
  /**
   * All four entries are required (false optional flag), matching the four null checks in the
   * constructor.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String email;

  public final Profile profile;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Checks run in parameter order, so the first null argument is the one named in the exception.
   */
  public UserBasicExtraFragment(String __typename, String id, String email,
      Profile profile) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (email == null) {
      throw new NullPointerException("email == null");
    }
    this.email = email;
    if (profile == null) {
      throw new NullPointerException("profile == null");
    }
    this.profile = profile;
  }

  @Override
  public String toString() {
    // Built once; profile's own toString is called inside, so the nested levels are rendered on
    // that first call too.
    if ($toString == null) {
      $toString = "UserBasicExtraFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "profile=" + profile
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBasicExtraFragment) {
      UserBasicExtraFragment that = (UserBasicExtraFragment) o;
      // profile.equals recurses through Profile and ProfileFragments down to ProfileFragment2, so
      // equality is decided by value at every level.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.email.equals(that.email)
       && this.profile.equals(that.profile);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Four rounds of multiply by 1000003 then XOR, one per field in declaration order;
      // reordering the rounds changes the hash but not equality.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= profile.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class UserBasicExtraFragmentMapper implements ResponseFieldMapper<UserBasicExtraFragment> {
    /**
     * One ProfileMapper per mapper instance, shared by every profile read through the anonymous
     * ObjectReader below.
     */
    public final Profile.ProfileMapper profileMapper = new Profile.ProfileMapper();

    @Override
    public UserBasicExtraFragment map(ResponseReader reader) {
      // Argument order follows FIELDS; the cast on the id read matches the forCustomType entry at
      // index 1.
      return new UserBasicExtraFragment(
          reader.readString(FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
          reader.readString(FIELDS[2]),
          reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Profile>() {
              // readObject passes the profile object's own reader to this callback, so
              // ProfileMapper sees only the nested object's fields.
              @Override
              public Profile read(ResponseReader reader) {
                return profileMapper.map(reader);
              }
            })
      );
    }
  }

  public static final class Profile {
    /**
     * ProfileMapper reads only FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final ProfileFragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Profile(String __typename, ProfileFragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Stored as given; of the two arguments, the constructor checks only __typename.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Set after $hashCode is written; because both are volatile, seeing true here means the
      // stored hash is visible.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
      public final ProfileFragments.ProfileFragmentsMapper fragmentsMapper = new ProfileFragments.ProfileFragmentsMapper();

      @Override
      public Profile map(ResponseReader reader) {
        // Both arguments come from the same reader, so the fragment data is taken from the profile
        // object itself.
        return new Profile(
          reader.readString(FIELDS[0]),
          fragmentsMapper.map(reader)
        );
      }
    }

    public static final class ProfileFragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final ProfileFragment2 profileFragment;

      public ProfileFragments(ProfileFragment2 profileFragment) {
        if (profileFragment == null) {
          throw new NullPointerException("profileFragment == null");
        }
        this.profileFragment = profileFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Labelled "Fragments{" rather than with the class name.
          $toString = "Fragments{"
            + "profileFragment=" + profileFragment
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProfileFragments) {
          ProfileFragments that = (ProfileFragments) o;
          return this.profileFragment.equals(that.profileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // With one field, the hash is 1000003 ^ profileFragment.hashCode().
          h *= 1000003;
          h ^= profileFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ProfileFragmentsMapper implements ResponseFieldMapper<ProfileFragments> {
        /**
         * The one fragment entry passed to readFragment in map.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this mapper and reused for every fragment read.
         */
        public final ProfileFragment2.ProfileFragmentMapper profileFragmentMapper = new ProfileFragment2.ProfileFragmentMapper();

        @Override
        public ProfileFragments map(ResponseReader responseReader) {
          // FieldReaders.of(profileFragmentMapper) supplies the reader for readFragment; the
          // result needs no cast here, and a null result makes the ProfileFragments constructor
          // throw.
          ProfileFragment2 profileFragment = responseReader.readFragment(FIELDS[0], FieldReaders.of(profileFragmentMapper));
          return new ProfileFragments(profileFragment);
        }
      }
    }
  }
}
