/*
 * Represents a user read from a GraphQL response as a type name, a custom-scalar id and a required
 * profile object. The outer Mapper reads the two scalars, then uses readObject to descend into
 * "profile" and passes that reader to Profile.Mapper. Profile.Mapper reads the profile's type name
 * and hands the same reader to ProfileFragments.Mapper. That mapper calls readFragment with a
 * ProfileFragmentsReaderFromUser built around itself, which calls back to its
 * profileFragmentFieldMapper to build the ProfileFragment2. Each level caches its toString and
 * hashCode after the first call.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class UserBasicFragment {
  /**
   * The order fixes the indexes used in Mapper.map: 0 is the type name, 1 the id as a
   * CustomType.ID scalar, and 2 the profile object.
   */
  public static final ResponseField[] FIELDS =
      new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
          ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())
      };

  public final String __typename;

  public final String id;

  public final Profile profile;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public UserBasicFragment(String __typename, String id, Profile profile) {
    this.__typename = Objects.requireNonNull(__typename, "__typename == null");
    this.id = Objects.requireNonNull(id, "id == null");
    // profile is required, so a user without a profile fails construction with a
    // NullPointerException naming it.
    this.profile = Objects.requireNonNull(profile, "profile == null");
  }

  @Override public String toString() {
    if ($toString == null) {
      $toString = "UserBasicFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "profile=" + profile
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBasicFragment) {
      UserBasicFragment that = (UserBasicFragment) o;
      // Comparing profile delegates through Profile and ProfileFragments down to
      // ProfileFragment2.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.profile.equals(that.profile);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= profile.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserBasicFragment> {
    /**
     * Created once with the mapper and reused by every anonymous ObjectReader made in map.
     */
    public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

    @Override
    public UserBasicFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // readObject supplies a reader positioned on the profile object, and the anonymous reader
      // forwards it to profileFieldMapper.
      final Profile profile = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Profile>() {
        @Override
        public Profile read(ResponseReader reader) {
          return profileFieldMapper.map(reader);
        }
      });
      return new UserBasicFragment(__typename, id, profile);
    }
  }

  /**
   * Holds the profile object: its type name plus the fragment data read from that same object.
   */
  public static final class Profile {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final ProfileFragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Profile(String __typename, ProfileFragments fragments) {
      this.__typename = Objects.requireNonNull(__typename, "__typename == null");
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

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      public final ProfileFragments.Mapper profileFragmentsFieldMapper = new ProfileFragments.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        // Only FIELDS[0] is read by name. The fragment part comes from this same reader, not from
        // a child field.
        final String __typename = reader.readString(FIELDS[0]);
        final ProfileFragments fragments = profileFragmentsFieldMapper.map(reader);
        return new Profile(__typename, fragments);
      }
    }


    /**
     * Holds the one ProfileFragment2 spread on the profile. Its constructor rejects a null
     * fragment.
     */
    public static final class ProfileFragments {

      public final ProfileFragment2 profileFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public ProfileFragments(ProfileFragment2 profileFragment) {

        this.profileFragment = Objects.requireNonNull(profileFragment, "profileFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserBasicFragment.Profile.ProfileFragments) {
          UserBasicFragment.Profile.ProfileFragments that = (UserBasicFragment.Profile.ProfileFragments) o;
          return this.profileFragment.equals(that.profileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // This is a single round of the 1000003 scheme. For example, a fragment hash of 0 gives
          // 1000003.
          h ^= profileFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "profileFragment=" + profileFragment
              + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserBasicFragment.Profile.ProfileFragments> {
        /**
         * A fragment entry keyed on __typename, passed to readFragment as fields[0].
         */
        public static final ResponseField[] fields = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * ProfileFragmentsReaderFromUser reads this public field rather than creating its own
         * mapper.
         */
        public final ProfileFragment2.ProfileFragmentMapper profileFragmentFieldMapper =
                new ProfileFragment2.ProfileFragmentMapper();

        @Override public UserBasicFragment.Profile.ProfileFragments map(final ResponseReader reader) {
          // A new ProfileFragmentsReaderFromUser wraps this mapper on each call. The result must
          // be non-null, or the ProfileFragments constructor throws.
          final ProfileFragment2 profileFragment = reader.readFragment(fields[0], new ProfileFragmentsReaderFromUser(this));
          return new UserBasicFragment.Profile.ProfileFragments(profileFragment);
        }
      }

    }
  }
}
